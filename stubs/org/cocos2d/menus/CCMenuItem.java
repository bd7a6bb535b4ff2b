// Stand-in for cocos2d-android's CCMenuItem: activate() calls the target's
// selector, a public method taking the item as sender, by name.
package org.cocos2d.menus;

import org.cocos2d.nodes.CCNode;

public class CCMenuItem extends CCNode {
    private Object target;
    private String selector;

    public static CCMenuItem item(Object target, String selector) {
        CCMenuItem item = new CCMenuItem();
        item.target = target;
        item.selector = selector;
        return item;
    }

    public void activate() {
        try {
            target.getClass().getMethod(selector, Object.class).invoke(target, this);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public String toString() {
        return super.toString() + " " + selector;
    }
}
