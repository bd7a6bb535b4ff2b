/*
 * Service that can be started but refuses binding, since onBind returns null.
 */
package com.dramenix.slotsbuffalo;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class Receiver extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
