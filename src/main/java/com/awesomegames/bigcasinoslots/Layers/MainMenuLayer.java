/*
 * Main menu that shows the stored coin count with play and leaderboard buttons, and asks the
 * activity for its alert dialog each time it enters. Its static helpers serve the other layers
 * too: coinsLabel builds a label and makes it the one updatecoinsbyAds refreshes, and activity()
 * casts the director's activity.
 */
package com.awesomegames.bigcasinoslots.Layers;

import com.awesomegames.bigcasinoslots.common.Macros;
import com.awesomegames.bigcasinoslots.common.SharedPref;
import com.dramenix.slotsbuffalo.BigCasinoSlotsActivity;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;

public class MainMenuLayer extends CCLayer {
    private static CCLabel displayCoins;

    public MainMenuLayer() {
        addChild(coinsLabel(560));
        addChild(CCMenu.menu(Macros.place(CCMenuItem.item(this, "play"), 480, 320),
                Macros.place(CCMenuItem.item(this, "leaderboard"), 480, 180)));
    }

    @Override
    public void onEnter() {
        super.onEnter();
        activity().showAlertDialog();
    }

    public void play(Object sender) {
        CCScene scene = CCScene.node();
        scene.addChild(new GameLayer());
        CCDirector.sharedDirector().replaceScene(scene);
    }

    public void leaderboard(Object sender) {
        activity().HighScore();
    }

    /**
     * Adds the reward to the stored total and shows it on the label coinsLabel built last; for
     * example, 300 stored plus 50 shows 350. displayCoins is null until coinsLabel has run.
     */
    public static void updatecoinsbyAds(int coins) {
        int total = SharedPref.getIntValue("coins", 0) + coins;
        SharedPref.putValue("coins", total);
        displayCoins.setString(String.format("%d", total));
    }

    static CCLabel coinsLabel(float y) {
        String coins = String.format("%d", SharedPref.getIntValue("coins", 0));
        return displayCoins = Macros.place(CCLabel.makeLabel(coins, "Arial", 40 * Macros.m_fScaleY), 480, y);
    }

    static BigCasinoSlotsActivity activity() {
        return (BigCasinoSlotsActivity) CCDirector.sharedDirector().getActivity();
    }
}
