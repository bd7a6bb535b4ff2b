/*
 * Shows a coin shop: a menu with one buy item per coin pack, each item tagged with its coin
 * amount. A tap hands that amount to the activity's purchase handler as a message.
 */
package com.awesomegames.bigcasinoslots.Layers;

import android.os.Bundle;
import android.os.Message;

import com.awesomegames.bigcasinoslots.common.Macros;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.nodes.CCNode;

public class CoinsView extends CCLayer {
    private static final int[] PACKS = {1000, 3200, 8000, 20000, 80000, 200000};

    public CoinsView() {
        CCMenu menu = CCMenu.menu();
        for (int i = 0; i < PACKS.length; i++) {
            CCMenuItem item = CCMenuItem.item(this, "buy");
            item.setTag(PACKS[i]);
            // Stacks the items 90 units apart at x 480 on the 960x640 layout, so y runs 540, 450
            // and on down to 90 for the sixth pack.
            menu.addChild(Macros.place(item, 480, 540 - 90 * i));
        }
        addChild(menu);
    }

    public void buy(Object sender) {
        Bundle bundle = new Bundle();
        bundle.putInt("BUYCOIN_KIND", ((CCNode) sender).getTag());
        Message msg = new Message();
        msg.setData(bundle);
        // The purchase runs later, when the handler's looper takes the message, and not during the
        // tap.
        MainMenuLayer.activity().handlerIAP.sendMessage(msg);
    }
}
