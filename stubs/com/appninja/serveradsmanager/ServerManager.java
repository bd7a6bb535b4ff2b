// Stand-in for the server ads manager: keeps the activity it serves, its last
// lifecycle call and the ad it was last asked to show; shows none.
package com.appninja.serveradsmanager;

import android.app.Activity;
import android.content.Context;

public class ServerManager {
    private static final ServerManager instance = new ServerManager();
    public Activity activity;
    public String state, shown;

    public static ServerManager getInstance(Context context) {
        return instance;
    }

    public void initads(Activity activity) {
        this.activity = activity;
    }

    public void showAds(Activity activity, String placement) {
        shown = "ads:" + placement;
    }

    public void showMoreApps(Activity activity, String placement) {
        shown = "moreapps:" + placement;
    }

    public void onStart(Activity activity) {
        state = "start";
    }

    public void onPause(Activity activity) {
        state = "pause";
    }

    public void onResume(Activity activity) {
        state = "resume";
    }

    public void onStop(Activity activity) {
        state = "stop";
    }

    public void onDestroy(Activity activity) {
        state = "destroy";
    }
}
