// Stand-in for Supersonic's advertiser: keeps the context it was started from.
package com.supersonicads.sdk;

import android.content.Context;

public class SSAAdvertiser {
    public Context started;

    public void reportAppStarted(Context context) {
        started = context;
    }
}
