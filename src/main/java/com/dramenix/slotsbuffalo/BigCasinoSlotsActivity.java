/*
 * Hosts a cocos2d slot game in a full-screen OpenGL view and links it to in-app billing,
 * server-driven ads, ad mediation and Google Play Games leaderboards. onCreate reads the billing
 * key, builds the BillingProcessor and the purchase Handler, starts the director with the main
 * menu scene and sets up the ad managers. The lifecycle overrides then forward to the server ad
 * manager, sound and director. A coin purchase goes through VegaSlotHandlerIAP, which stores the
 * requested amount in the coins field that onProductPurchased later adds to the saved balance.
 * HighScore moves the saved coin total into an outbox and submits it when signed in.
 */
package com.dramenix.slotsbuffalo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import com.appninja.serveradsmanager.CustomAdsActivty;
import com.appninja.serveradsmanager.ServerManager;
import com.appninja.serveradsmanager.WebvViewFromServer;
import com.appsflyer.AppsFlyerLib;
import com.awesomegames.bigcasinoslots.Layers.CoinsView;
import com.awesomegames.bigcasinoslots.Layers.GameLayer;
import com.awesomegames.bigcasinoslots.Layers.MainMenuLayer;
import com.awesomegames.bigcasinoslots.basegameutils.BaseGameActivity;
import com.awesomegames.bigcasinoslots.common.Macros;
import com.awesomegames.bigcasinoslots.common.SharedPref;
import com.awesomegames.bigcasinoslots.common.SoundManager;
import com.google.android.gms.games.Games;
import com.iap.billing.util.BillingProcessor;
import com.social.Amazon.AmazonIAP;
import com.supersonic.mediationsdk.sdk.Supersonic;
import com.supersonic.mediationsdk.sdk.SupersonicFactory;
import com.supersonicads.sdk.SSAAdvertiser;
import com.supersonicads.sdk.SSAFactory;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.sound.SoundEngine;
import org.cocos2d.types.CGSize;

public class BigCasinoSlotsActivity extends BaseGameActivity {

    AccomplishmentsOutbox mOutbox = new AccomplishmentsOutbox();
    /**
     * buyFeatureCoin maps a coin amount to one of these product ids; an unlisted amount gives an
     * empty id.
     */
    public static final String sku_coin1000 = "reg_app_coin1000";
    public static final String sku_coin3200 = "reg_app_coin3200";
    public static final String sku_coin8000 = "reg_app_coin8000";
    public static final String sku_coin20000 = "reg_app_coin20000";
    public static final String sku_coin80000 = "reg_app_coin80000";
    public static final String sku_coin200000 = "reg_app_coin200000";
    /**
     * Static and shared by the ad methods: showIntersialAds writes it, and the posted runnable
     * reads whatever value it holds when it runs on the UI thread.
     */
    private static String m_placement = "";
    private CCGLSurfaceView mGLSurfaceView;
    /**
     * Stays false until the billing callback reports initialization; VegaSlotHandlerIAP refuses
     * purchases before then.
     */
    private boolean readyToPurchase = false;
    public String PRODUCT_ID = "";
    private BillingProcessor bp;
    public CoinsView buyCoinLayer;

    public ServerManager serverManager;
    /**
     * Amount of the last requested coin pack, set by VegaSlotHandlerIAP and read by
     * onProductPurchased, so a purchase credits whatever amount was requested most recently.
     */
    private int coins = 0;
    public VegaSlotHandlerIAP handlerIAP;
    int finalScore;
    private String BASE_KEY = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // set cannot show title flag
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // hide the status bar
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        AppsFlyerLib.getInstance().startTracking(this.getApplication(),"YOUR_APPSFLYER_DEV_KEY");
        // Automatic connection is off; within this activity sign-in is only started from
        // HighScore.
        getGameHelper().setConnectOnStart(false);
        super.onCreate(savedInstanceState);

        // Must be read before initBilling, which passes BASE_KEY to the BillingProcessor.
        BASE_KEY = getResources().getString(R.string.BASE_KEY_64_Bit);
        initBilling();
        initSocial(); // Initi Social Object

        mGLSurfaceView = new CCGLSurfaceView(this);

        /// attach the OpenGL view to a window
        CCDirector director = CCDirector.sharedDirector();
        director.attachInView(mGLSurfaceView);

        //set portrait mode
        director.setDeviceOrientation(1);

        setContentView(mGLSurfaceView);
        CGSize size = CCDirector.sharedDirector().winSize();
        // Logs the window size as the director reports it before setScreenSize is called with 960
        // by 640.
        Log.i("size =", String.format("width = %f, height = %f", size.width, size.height));
        director.setScreenSize(960, 640);

        // set frame interval is 60fps
        CCDirector.sharedDirector().setAnimationInterval((float) (1.0 / 60.0));

        CCDirector.sharedDirector().setDisplayFPS(false);
        Macros.INIT_SIZE_SCALE();

        SharedPref.initialize();
        SoundManager.sharedSoundManager().initialize();

        // init main menu scene
        CCScene _gameScene = CCScene.node();

        _gameScene.addChild(new MainMenuLayer());
        CCDirector.sharedDirector().runWithScene(_gameScene);

        startService(new Intent(this,Receiver.class));

        serverManager=ServerManager.getInstance(null);
        // The null check lets startup continue when no instance is returned.
        if(serverManager != null){
            serverManager.initads(BigCasinoSlotsActivity.this);
        }

        // Create the Supersonic Mediation sdk instance

        mMediationAgent = SupersonicFactory.getInstance();
        mSSAAdvertiser = SSAFactory.getAdvertiserInstance();
        // Reports the app start to the advertiser SDK once per activity creation.
        mSSAAdvertiser.reportAppStarted(this);
    }

    public void showCustomAds(String a_placement){
        Log.i("new acivity" ,"test");
        Intent i = new Intent(this, CustomAdsActivty.class);
        i.putExtra("customAd", a_placement);
        startActivity(i);
    }
    public void showWebView(){
        Log.i("new acivity" ,"test");
        Intent i = new Intent(this, WebvViewFromServer.class);

        startActivity(i);
    }

    /**
     * Synchronized on the activity, it records the placement and posts the ad request to the UI
     * thread, so it can be called from another thread.
     */
    public synchronized void showIntersialAds(String placement){
        m_placement=placement;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                serverManager.showAds(BigCasinoSlotsActivity.this, m_placement);
            }
        });
    }
    public int showMoreApps(String placement){
        m_placement=placement;
        serverManager.showMoreApps(BigCasinoSlotsActivity.this, m_placement);
        // Always returns 0; the result carries no status from the ad manager.
        return 0;
    }

    public void showAlertDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // AppRater may post its rate dialog 100 ms later, so that prompt is shown after
                // this alert dialog.
                AppRater.app_launched(BigCasinoSlotsActivity.this);
                AlertDialogue();
            }
        });
    }

    private void initBilling() {
        bp = new BillingProcessor(this, BASE_KEY, new BillingProcessor.IBillingHandler() {
            @Override
            public void onProductPurchased(String productId) {
                // Credits the pending amount: with 500 saved coins and a 3200-coin pack, the
                // stored and displayed balance becomes 3700. The productId argument is not
                // consulted.
                int currentCoins = SharedPref.getIntValue("coins", 0);
                currentCoins = currentCoins + coins;
                SharedPref.putValue("coins", currentCoins);

                GameLayer.displayCoins.setString(String.format("%d", currentCoins));
            }

            @Override
            public void onPurchaseHistoryRestored() {
            }

            @Override
            public void onBillingError(int errorCode, Throwable error) {
            }

            @Override
            public void onBillingInitialized() {
                readyToPurchase = true;
            }
        });
    }

    /**
     * Created in initSocial during onCreate, so its messages run on the main thread's looper.
     */
    public class VegaSlotHandlerIAP extends Handler {
        @Override
        public void handleMessage(Message msg) {
            Bundle bundle = msg.getData();
            // The message bundle carries the coin amount under BUYCOIN_KIND; for 8000 the product
            // id becomes reg_app_coin8000.
            coins = bundle.getInt("BUYCOIN_KIND");
            PRODUCT_ID = buyFeatureCoin(coins);
            if (!readyToPurchase) {

                showToast("Billing not initialized.");
            } else {
                bp.purchase(PRODUCT_ID);

                super.handleMessage(msg);
                // If the store already reports the product as owned, it is consumed so the same
                // coin pack can be bought again.
                if (bp.isPurchased(PRODUCT_ID))
                    bp.consumePurchase(PRODUCT_ID);
            }
        }
    }

    private void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    // ======================================================================Buy Amazon Purchase

    public void initSocial() {
        AmazonIAP.s_activity = this;
        handlerIAP = new VegaSlotHandlerIAP();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The billing processor sees each result first; only results it does not handle, such as
        // the leaderboard screen's, reach the base class.
        if (!bp.handleActivityResult(requestCode, resultCode, data))
            super.onActivityResult(requestCode, resultCode, data);

    }

    private String buyFeatureCoin(int type) {
        String _featureId = "";
        if (type == 1000) {
            _featureId = sku_coin1000;
        } else if (type == 3200) {
            _featureId = sku_coin3200;
        } else if (type == 8000) {
            _featureId = sku_coin8000;
        } else if (type == 20000) {
            _featureId = sku_coin20000;
        } else if (type == 80000) {
            _featureId = sku_coin80000;
        } else if (type == 200000) {
            _featureId = sku_coin200000;
        }

        return _featureId;
    }

    //======================================================================Server Ads Manager
    @Override
    public void onStart() {
        super.onStart();

        serverManager.onStart(BigCasinoSlotsActivity.this);
        // Flips to true on the first start and stays true for this instance; nothing else happens
        // in the branch.
        if (!isShowed) {
            isShowed = true;


        }

    }

    @Override
    public void onPause() {

        // The ad manager is paused first, then music and the director, and the mediation agent
        // last, after the base pause.
        serverManager.onPause(BigCasinoSlotsActivity.this);

        SoundManager.sharedSoundManager().pauseMusic();
        CCDirector.sharedDirector().onPause();
        super.onPause();
        if (mMediationAgent != null) {
            mMediationAgent.onPause(this);
        }
    }

    @Override
    public void onStop() {
        serverManager.onStop(BigCasinoSlotsActivity.this);

        super.onStop();

    }

    @Override
    public void onResume() {
        serverManager.onResume(BigCasinoSlotsActivity.this);
        // Sound resumes through SoundEngine here, while onPause paused music through SoundManager.
        SoundEngine.sharedEngine().resumeSound();

        CCDirector.sharedDirector().onResume();
        super.onResume();
        if (mMediationAgent != null) {
            mMediationAgent.onResume(this);
        }
    }

    @Override
    public void onDestroy() {
        serverManager.onDestroy(BigCasinoSlotsActivity.this);
        SoundManager.sharedSoundManager().stopMusic();
        CCDirector.sharedDirector().end();

        //======================================================Release Memmory
        try {
            // Release errors are only logged; the finally block clears bp either way.
            bp.release();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            bp = null;
        }

        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public static void slider(Activity activity) {
    }
    private Dialog alertDialog;
    boolean startAppLoad=false;
    boolean mobilCoreLoad=false;
    boolean mobilCoreOfferLoad=false;
    boolean isShowed=false;
    private Supersonic mMediationAgent;
    SSAAdvertiser mSSAAdvertiser;

    boolean rewardedorinstertial=false;
    /**
     * The dialog is only posted to the UI thread, so the value returned is the answer from an
     * earlier dialog, or false before any answer.
     */
    public boolean showAlertDialogForVideo() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialogue();
            }
        });
        return rewardedorinstertial;
    }

    public void AlertDialogue() {
        alertDialog=new Dialog(BigCasinoSlotsActivity.this, android.R.style.Theme_Translucent);
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.setContentView(R.layout.alertdialog);
        Button yesbtn=(Button)alertDialog.findViewById(R.id.btnViewYes);
        yesbtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Yes sets the flag and opens the more-apps offer; No clears it and shows the
                // game_launch interstitial. Both then dismiss the dialog.
                rewardedorinstertial=true;
                showMoreApps("applovin");

                alertDialog.dismiss();
            }
        });
        Button nobtn=(Button)alertDialog.findViewById(R.id.btnViewNo);
        nobtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                rewardedorinstertial=false;
                showIntersialAds("game_launch");
                alertDialog.dismiss();

            }
        });
        alertDialog.show();
    }

    public static void requestFacebookLogin() {

    }
    public void updatecoinsbyAds(int coins){
        int coin =SharedPref.getIntValue("coins", 0);
        // The saved balance is read only for the log; the new amount is passed to MainMenuLayer,
        // which handles the update.
        Log.i("Coins before",""+coin);
        MainMenuLayer.updatecoinsbyAds(coins);
    }



    // ======================================================================Cloud API (google)
    public void HighScore(){

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                beginUserInitiatedSignIn();
                // The score submitted is the saved coin balance.
                finalScore =SharedPref.getIntValue("coins", 0);
                updateLeaderboards(finalScore);
                // If isSignedIn is false at this point, the score stays in the in-memory outbox
                // and no leaderboard screen opens.
                if (isSignedIn()) {
                    pushAccomplishments();
                }
                onShowLeaderboardsRequested();
            }
        });
    }
    private void updateLeaderboards(int score) {
        // Compares against finalScore but stores score; HighScore passes finalScore, so both hold
        // the same value. mHardMode is never changed, so only the easy slot is updated: from -1
        // with 5000 coins it becomes 5000, and a lower total before the next push leaves it
        // unchanged.
        if (mHardMode && mOutbox.mHardModeScore < finalScore) {
            mOutbox.mHardModeScore = score;

        } else if (!mHardMode && mOutbox.mEasyModeScore < finalScore) {
            mOutbox.mEasyModeScore = score;


        }
    }
    private boolean mHardMode = false; // whether to use Hard Mode (false = Easy Mode)
    private void pushAccomplishments() {
        // The not-signed-in branch keeps pending scores by saving them to preferences.
        if (!isSignedIn()) {
            // can't push to the cloud, so save locally
            mOutbox.saveLocal(this);
            return;
        }
        // -1 marks no pending score; each submitted score is reset to -1 so it is not sent twice,
        // and the reset values are then saved.
        if (mOutbox.mEasyModeScore >= 0) {
            Games.Leaderboards.submitScore(getApiClient(), getString(R.string.leaderboard_easy),
                    mOutbox.mEasyModeScore);
            mOutbox.mEasyModeScore = -1;
        }
        if (mOutbox.mHardModeScore >= 0) {
            Games.Leaderboards.submitScore(getApiClient(), getString(R.string.leaderboard_hard),
                    mOutbox.mHardModeScore);
            mOutbox.mHardModeScore = -1;
        }
        mOutbox.saveLocal(this);
    }
    /**
     * Request code for the leaderboard screen; its result goes through onActivityResult, where the
     * billing processor checks it first.
     */
    private int RC_UNUSED = 5001;
    private void onShowLeaderboardsRequested() {
        if (isSignedIn()) {
            startActivityForResult(Games.Leaderboards.getAllLeaderboardsIntent(getApiClient()),
                    RC_UNUSED);
        }
    }
    /**
     * Holds scores waiting for submission, with -1 meaning none. The achievement flags and step
     * count feed only isEmpty.
     */
    class AccomplishmentsOutbox {
        boolean mPrimeAchievement = false;
        boolean mHumbleAchievement = false;
        boolean mLeetAchievement = false;
        boolean mArrogantAchievement = false;
        int mBoredSteps = 0;
        int mEasyModeScore = -1;
        int mHardModeScore = -1;

        boolean isEmpty() {
            return !mPrimeAchievement && !mHumbleAchievement && !mLeetAchievement &&
                    !mArrogantAchievement && mBoredSteps == 0 && mEasyModeScore < 0 &&
                    mHardModeScore < 0;
        }

        /**
         * Only the two scores are stored, in the private outbox preferences.
         */
        public void saveLocal(Context ctx) {
            ctx.getSharedPreferences("outbox", Context.MODE_PRIVATE).edit()
                    .putInt("mEasyModeScore", mEasyModeScore)
                    .putInt("mHardModeScore", mHardModeScore).commit();
        }

        public void loadLocal(Context ctx) {
        }
    }

    @Override
    public void onSignInFailed() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });

    }

    @Override
    public void onSignInSucceeded() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

}
