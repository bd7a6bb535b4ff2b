/*
 * One shared manager over the cocos2d SoundEngine. initialize starts the background music looping
 * from the director's activity, so that activity must be attached first; pause and stop then act
 * on the same engine.
 */
package com.awesomegames.bigcasinoslots.common;

import com.dramenix.slotsbuffalo.R;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.sound.SoundEngine;

public class SoundManager {
    private static final SoundManager sharedManager = new SoundManager();

    public static SoundManager sharedSoundManager() {
        return sharedManager;
    }

    public void initialize() {
        SoundEngine.sharedEngine().playSound(CCDirector.sharedDirector().getActivity(), R.raw.background_music, true);
    }

    public void pauseMusic() {
        SoundEngine.sharedEngine().pauseSound();
    }

    public void stopMusic() {
        SoundEngine.sharedEngine().stopSound();
    }
}
