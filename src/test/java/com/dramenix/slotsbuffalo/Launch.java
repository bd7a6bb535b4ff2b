/*
 * Runs the activity through its launch lifecycle under Robolectric and prints the running scene
 * tree, each node through its toString.
 */
package com.dramenix.slotsbuffalo;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Starts the game as Android would and prints what its screen holds.
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void launch() {
        Robolectric.buildActivity(BigCasinoSlotsActivity.class).setup();
        print(CCDirector.sharedDirector().getRunningScene(), "");
    }

    /**
     * Depth-first: each node prints before its children, which are indented two more spaces in the
     * order they were added.
     */
    private static void print(CCNode node, String indent) {
        System.out.println(indent + node);
        for (CCNode child : node.getChildren()) print(child, indent + "  ");
    }
}
