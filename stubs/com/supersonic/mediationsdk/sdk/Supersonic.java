// Stand-in for the Supersonic mediation agent: keeps whether it is paused.
package com.supersonic.mediationsdk.sdk;

import android.app.Activity;

public class Supersonic {
    public boolean paused;

    public void onPause(Activity activity) {
        paused = true;
    }

    public void onResume(Activity activity) {
        paused = false;
    }
}
