/*
 * Wraps a GoogleApiClient for sign-in. onStart connects unless connect-on-start was turned off,
 * and beginUserInitiatedSignIn connects only when not yet connected. The client's connected
 * callback reports success to the listener, and signed-in simply means the client reports
 * connected.
 */
package com.awesomegames.bigcasinoslots.basegameutils;

import com.google.android.gms.common.api.GoogleApiClient;

public class GameHelper {
    public interface GameHelperListener {
        void onSignInFailed();

        void onSignInSucceeded();
    }

    private final GameHelperListener mListener;
    private final GoogleApiClient mGoogleApiClient;
    private boolean mConnectOnStart = true;

    public GameHelper(GameHelperListener listener) {
        mListener = listener;
        mGoogleApiClient = new GoogleApiClient(connectionHint -> mListener.onSignInSucceeded());
    }

    public void setConnectOnStart(boolean connectOnStart) {
        // Has effect only when called before onStart.
        mConnectOnStart = connectOnStart;
    }

    public void onStart() {
        if (mConnectOnStart) mGoogleApiClient.connect();
    }

    public void beginUserInitiatedSignIn() {
        if (!isSignedIn()) mGoogleApiClient.connect();
    }

    public boolean isSignedIn() {
        return mGoogleApiClient.isConnected();
    }

    public GoogleApiClient getApiClient() {
        return mGoogleApiClient;
    }
}
