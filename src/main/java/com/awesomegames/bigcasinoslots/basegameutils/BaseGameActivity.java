/*
 * Activity base that creates one GameHelper on first use, with itself as listener, and starts it
 * in onStart, so a sign-in may begin as the activity starts.
 */
package com.awesomegames.bigcasinoslots.basegameutils;

import android.app.Activity;

import com.google.android.gms.common.api.GoogleApiClient;

public abstract class BaseGameActivity extends Activity implements GameHelper.GameHelperListener {
    private GameHelper mHelper;

    public GameHelper getGameHelper() {
        if (mHelper == null) mHelper = new GameHelper(this);
        return mHelper;
    }

    @Override
    protected void onStart() {
        super.onStart();
        getGameHelper().onStart();
    }

    /**
     * These read mHelper directly, so getGameHelper or onStart must have run before any of them.
     */
    public GoogleApiClient getApiClient() {
        return mHelper.getApiClient();
    }

    public boolean isSignedIn() {
        return mHelper.isSignedIn();
    }

    public void beginUserInitiatedSignIn() {
        mHelper.beginUserInitiatedSignIn();
    }
}
