/*
 * Game screen that shows the stored coin count and a buy button. The button opens a CoinsView on
 * top of this layer and records it as the activity's buyCoinLayer.
 */
package com.awesomegames.bigcasinoslots.Layers;

import com.awesomegames.bigcasinoslots.common.Macros;
import com.dramenix.slotsbuffalo.BigCasinoSlotsActivity;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.nodes.CCLabel;

public class GameLayer extends CCLayer {
    public static CCLabel displayCoins;

    public GameLayer() {
        // coinsLabel also makes this label the one that MainMenuLayer.updatecoinsbyAds refreshes,
        // so coins from ads show here while the game runs.
        displayCoins = MainMenuLayer.coinsLabel(600);
        addChild(displayCoins);
        addChild(CCMenu.menu(Macros.place(CCMenuItem.item(this, "buy"), 880, 600)));
    }

    public void buy(Object sender) {
        BigCasinoSlotsActivity activity = MainMenuLayer.activity();
        activity.buyCoinLayer = new CoinsView();
        addChild(activity.buyCoinLayer);
    }
}
