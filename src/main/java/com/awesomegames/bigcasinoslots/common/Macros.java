package com.awesomegames.bigcasinoslots.common;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGSize;

public class Macros {
    // the layers are laid out on a 960x640 screen and scaled to the window
    public static float m_fScaleX = 1;
    public static float m_fScaleY = 1;

    /**
     * Must run once the director knows the window size. On a 1920x1280 window both scales become
     * 2, so place(node, 480, 320) lands at (960, 640).
     */
    public static void INIT_SIZE_SCALE() {
        CGSize size = CCDirector.sharedDirector().winSize();
        m_fScaleX = size.width / 960;
        m_fScaleY = size.height / 640;
    }

    // places the node at (x, y) of the 960x640 screen
    public static <T extends CCNode> T place(T node, float x, float y) {
        node.setPosition(x * m_fScaleX, y * m_fScaleY);
        return node;
    }
}
