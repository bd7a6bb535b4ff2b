/*
 * Robolectric tests that launch the game activity fresh before each test and drive it through its
 * scene graph, its dialogs and its lifecycle. Results are checked through the fields the stub
 * libraries record. Helpers find the running layer, tap menu items by index, read the coin label
 * and click dialog buttons.
 */
package com.dramenix.slotsbuffalo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Message;
import android.view.WindowManager;

import com.appninja.serveradsmanager.*;
import com.appsflyer.AppsFlyerLib;
import com.awesomegames.bigcasinoslots.Layers.*;
import com.awesomegames.bigcasinoslots.common.SharedPref;
import com.google.android.gms.games.Games;
import com.iap.billing.util.BillingProcessor;
import com.supersonic.mediationsdk.sdk.SupersonicFactory;
import com.supersonicads.sdk.SSAFactory;

import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.nodes.*;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.sound.SoundEngine;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BigCasinoSlotsActivityTest {
    private ActivityController<BigCasinoSlotsActivity> controller;
    private BigCasinoSlotsActivity activity;
    private final ServerManager ads = ServerManager.getInstance(null);

    @Before
    public void launch() {
        // setup() runs create, start and resume and makes the activity visible, so the main menu
        // is already running.
        controller = Robolectric.buildActivity(BigCasinoSlotsActivity.class).setup();
        activity = controller.get();
    }

    private static void idle(long millis) {
        // Advances the main looper clock and runs the tasks that fall due; idle(0) runs only what
        // is already due, such as posted handler messages.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static CCNode layer() {
        // Assumes the layer is the running scene's first child.
        return CCDirector.sharedDirector().getRunningScene().getChildren().get(0);
    }

    // a tap on the index-th item of the layer's menu, its last child
    private static void tap(CCNode layer, int index) {
        List<CCNode> children = layer.getChildren();
        ((CCMenuItem) children.get(children.size() - 1).getChildren().get(index)).activate();
        // Lets messages posted by the tap, such as a purchase request, be handled before the test
        // asserts.
        idle(0);
    }

    private static String coinsLabel() {
        // Both menu and game layers add their coin label as their first child.
        return ((CCLabel) layer().getChildren().get(0)).getString();
    }

    private static void click(int buttonId) {
        // Clicks a button on the newest dialog and requires the click to have dismissed it.
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(buttonId).performClick();
        assertFalse(dialog.isShowing());
    }

    private BillingProcessor billing() throws Exception {
        // bp is private, so the billing stub is read by reflection to check its purchase and
        // release state.
        java.lang.reflect.Field bp = BigCasinoSlotsActivity.class.getDeclaredField("bp");
        bp.setAccessible(true);
        return (BillingProcessor) bp.get(activity);
    }

    @Test
    public void launchesToTheMainMenu() {
        assertNotEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        assertTrue(shadowOf(activity).getContentView() instanceof CCGLSurfaceView);
        assertTrue(layer() instanceof MainMenuLayer);
        // No coins are stored at a fresh launch.
        assertEquals("0", coinsLabel());
        assertEquals(R.raw.background_music, SoundEngine.sharedEngine().playing);
        assertFalse(SoundEngine.sharedEngine().paused);
        assertEquals(Receiver.class.getName(), shadowOf(activity).getNextStartedService().getComponent().getClassName());
        assertSame(activity, ads.activity);
        assertSame(activity, SSAFactory.getAdvertiserInstance().started);
        assertSame(activity.getApplication(), AppsFlyerLib.getInstance().tracked);
        // The stub client signs in on any connect, so this holds only if nothing connected during
        // launch.
        assertFalse("signed in at start", activity.isSignedIn());
    }

    @Test
    public void mainMenuAsksToRateTheAppUntilRated() {
        // Gives the rating dialog that follows the main menu's entry time to appear.
        idle(100);
        click(R.id.btnLater);
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Shows the rating dialog again for the next choice.
        AppRater.app_launched(activity);
        idle(100);
        // With activity checks on, starting an activity that nothing resolves throws, so this Rate
        // click must cope with no store and still close the dialog.
        shadowOf(activity.getApplication()).checkActivities(true); // no store app
        click(R.id.btnRate);
        shadowOf(activity.getApplication()).checkActivities(false);
        AppRater.app_launched(activity);
        idle(100);
        click(R.id.btnRate);
        // The second Rate, with a store present, opens the store page.
        assertEquals("market://details?id=com.dramenix.slotsbuffalo", shadowOf(activity).getNextStartedActivity().getDataString());
        android.app.Dialog rated = ShadowDialog.getLatestDialog();
        AppRater.app_launched(activity);
        idle(100);
        // Once rated, a launch shows no new dialog, so the latest dialog is still the old one.
        assertSame(rated, ShadowDialog.getLatestDialog());
    }

    @Test
    public void videoDialogShowsMoreAppsOrTheInterstitial() {
        activity.showAlertDialogForVideo();
        // The ads stub keeps only the last request, so each assertion reads what the click just
        // before it asked for.
        click(R.id.btnViewYes);
        assertEquals("moreapps:applovin", ads.shown);
        activity.showAlertDialogForVideo();
        click(R.id.btnViewNo);
        assertEquals("ads:game_launch", ads.shown);
    }

    @Test
    public void customAdsAndWebViewStartTheirActivities() {
        activity.showCustomAds("banner");
        android.content.Intent custom = shadowOf(activity).getNextStartedActivity();
        assertEquals(CustomAdsActivty.class.getName(), custom.getComponent().getClassName());
        assertEquals("banner", custom.getStringExtra("customAd"));
        activity.showWebView();
        assertEquals(WebvViewFromServer.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void playShowsTheGameWithTheCoins() {
        // Stored before play, so the GameLayer's new label reads 70 while the menu's label still
        // showed 0.
        SharedPref.putValue("coins", 70);
        tap(layer(), 0);
        assertTrue(layer() instanceof GameLayer);
        assertEquals("70", coinsLabel());
    }

    @Test
    public void buyingCoinsAddsOnlyWhatIsPaid() throws Exception {
        // The first tap hits play on the main menu; the second hits the GameLayer's buy button.
        tap(layer(), 0);
        tap(layer(), 0);
        // CoinsView is the third child, after the label and the buy menu.
        assertSame(activity.buyCoinLayer, layer().getChildren().get(2));
        // Item 0 is the 1000 pack, which is not marked paid, so billing reports an error and no
        // coins are added.
        tap(activity.buyCoinLayer, 0);
        BillingProcessor.markPaid(BigCasinoSlotsActivity.sku_coin3200);
        // Item 1 is the 3200 pack, paid once, so coins go from 0 to 3200 and the purchase is
        // consumed.
        tap(activity.buyCoinLayer, 1);
        assertEquals(3200, SharedPref.getIntValue("coins", 0));
        assertEquals("3200", GameLayer.displayCoins.getString());
        assertFalse(billing().isPurchased(BigCasinoSlotsActivity.sku_coin3200));

        // A kind that is not a pack amount leaves the coins unchanged.
        Message msg = new Message();
        msg.getData().putInt("BUYCOIN_KIND", 5);
        activity.handlerIAP.sendMessage(msg);
        idle(0);
        assertEquals(3200, SharedPref.getIntValue("coins", 0));
    }

    @Test
    public void coinsFromAdsShowOnTheScreen() {
        // 250 then 50 from 0 gives 300, shown on the main menu's label.
        activity.updatecoinsbyAds(250);
        activity.updatecoinsbyAds(50);
        assertEquals(300, SharedPref.getIntValue("coins", 0));
        assertEquals("300", coinsLabel());
        // After play, the GameLayer's label is the one coinsLabel built last, so the next reward
        // shows there as 350.
        tap(layer(), 0);
        activity.updatecoinsbyAds(50);
        assertEquals("350", coinsLabel());
    }

    @Test
    public void leaderboardSubmitsTheCoins() {
        SharedPref.putValue("coins", 420);
        // Item 1 of the main menu is the leaderboard button.
        tap(layer(), 1);
        assertEquals(Long.valueOf(420), Games.Leaderboards.scores.get(activity.getString(R.string.leaderboard_easy)));
        assertEquals(5001, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        assertEquals(-1, activity.getSharedPreferences("outbox", 0).getInt("mEasyModeScore", 0));
    }

    @Test
    public void lifecycleReachesEveryPart() throws Exception {
        // Fetched before destroy, because its released flag is read afterwards.
        BillingProcessor billing = billing();
        controller.pause();
        assertTrue(SoundEngine.sharedEngine().paused && CCDirector.sharedDirector().paused);
        assertTrue(SupersonicFactory.getInstance().paused);
        assertEquals("pause", ads.state);
        controller.resume();
        assertFalse(SoundEngine.sharedEngine().paused || CCDirector.sharedDirector().paused);
        assertFalse(SupersonicFactory.getInstance().paused);
        // Stop follows pause, as Android's lifecycle requires.
        controller.pause().stop();
        assertEquals("stop", ads.state);
        controller.destroy();
        // Destroy stops the music, ends the director and releases billing.
        assertEquals(0, SoundEngine.sharedEngine().playing);
        assertTrue(CCDirector.sharedDirector().ended && billing.released);
    }
}
