// Stand-in for cocos2d-android's SoundEngine: keeps which sound plays and
// whether it is paused; plays nothing.
package org.cocos2d.sound;

import android.content.Context;

public class SoundEngine {
    private static final SoundEngine shared = new SoundEngine();
    public int playing;
    public boolean paused;

    public static SoundEngine sharedEngine() {
        return shared;
    }

    /**
     * loop is ignored here; cocos2d-android repeats the sound when it is true.
     */
    public void playSound(Context context, int resId, boolean loop) {
        playing = resId;
        paused = false;
    }

    public void pauseSound() {
        paused = true;
    }

    public void resumeSound() {
        paused = false;
    }

    public void stopSound() {
        playing = 0;
    }
}
