// Stand-in for AppsFlyer attribution: keeps the application it tracks; sends nothing.
package com.appsflyer;

import android.app.Application;

public class AppsFlyerLib {
    private static final AppsFlyerLib instance = new AppsFlyerLib();
    public Application tracked;

    public static AppsFlyerLib getInstance() {
        return instance;
    }

    public void startTracking(Application application, String devKey) {
        tracked = application;
    }
}
