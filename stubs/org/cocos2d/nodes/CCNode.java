// Stand-in for cocos2d-android's CCNode: children, a tag and a position; draws nothing.
package org.cocos2d.nodes;

import java.util.ArrayList;
import java.util.List;

public class CCNode {
    private final List<CCNode> children = new ArrayList<>();
    private int tag;
    private float x, y;

    /**
     * Only appends, whereas cocos2d-android also sets the child's parent and enters it when
     * running.
     */
    public void addChild(CCNode child) {
        children.add(child);
    }

    public List<CCNode> getChildren() {
        return children;
    }

    public void onEnter() {
        for (CCNode child : children) child.onEnter();
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public int getTag() {
        return tag;
    }

    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public String toString() {
        return String.format("%s at (%.0f, %.0f)", getClass().getSimpleName(), x, y);
    }
}
