// Stand-in for cocos2d-android's CCLabel: keeps its text; draws nothing.
package org.cocos2d.nodes;

public class CCLabel extends CCNode {
    private String string;

    /**
     * Ignores fontname and fontSize, which cocos2d-android uses to render the text.
     */
    public static CCLabel makeLabel(String string, String fontname, float fontSize) {
        CCLabel label = new CCLabel();
        label.setString(string);
        return label;
    }

    public void setString(String string) {
        this.string = string;
    }

    public String getString() {
        return string;
    }

    @Override
    public String toString() {
        return super.toString() + " \"" + string + "\"";
    }
}
