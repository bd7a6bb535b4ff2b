/*
 * Static access to int values in the activity's private preferences. initialize must run after the
 * director holds the activity and before any get or put.
 */
package com.awesomegames.bigcasinoslots.common;

import android.content.Context;
import android.content.SharedPreferences;

import org.cocos2d.nodes.CCDirector;

public class SharedPref {
    private static SharedPreferences prefs;

    public static void initialize() {
        prefs = CCDirector.sharedDirector().getActivity().getPreferences(Context.MODE_PRIVATE);
    }

    public static int getIntValue(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public static void putValue(String key, int value) {
        prefs.edit().putInt(key, value).commit();
    }
}
