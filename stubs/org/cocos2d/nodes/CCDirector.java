// Stand-in for cocos2d-android's CCDirector: keeps the activity, the window size,
// the running scene and whether it is paused or ended; renders nothing.
package org.cocos2d.nodes;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;

import org.cocos2d.layers.CCScene;
import org.cocos2d.types.CGSize;

public class CCDirector {
    private static final CCDirector shared = new CCDirector();
    private Activity activity;
    private CGSize winSize;
    private CCScene runningScene;
    public boolean paused, ended;

    public static CCDirector sharedDirector() {
        return shared;
    }

    public void attachInView(View view) {
        activity = (Activity) view.getContext();
        DisplayMetrics metrics = view.getResources().getDisplayMetrics();
        winSize = CGSize.make(metrics.widthPixels, metrics.heightPixels);
        runningScene = null;
        paused = ended = false;
    }

    public Activity getActivity() {
        return activity;
    }

    public CGSize winSize() {
        return winSize;
    }

    /**
     * These setters are empty here; in cocos2d-android they set device orientation, screen size,
     * frame interval and the on-screen FPS counter.
     */
    public void setDeviceOrientation(int orientation) {
    }

    public void setScreenSize(float width, float height) {
    }

    public void setAnimationInterval(double interval) {
    }

    public void setDisplayFPS(boolean display) {
    }

    public void runWithScene(CCScene scene) {
        replaceScene(scene);
    }

    public void replaceScene(CCScene scene) {
        runningScene = scene;
        scene.onEnter();
    }

    public CCScene getRunningScene() {
        return runningScene;
    }

    public void onPause() {
        paused = true;
    }

    public void onResume() {
        paused = false;
    }

    public void end() {
        ended = true;
        runningScene = null;
    }
}
