/*
 * Pairs an icon resource id with a title for one menu entry.
 */
package com.dalladex.menabseditor.bodyshape.controls;

public class MenuInfo {
    public int iconResource;
    public String title;

    public MenuInfo(int iconId, String mTitle) {
        this.iconResource = iconId;
        this.title = mTitle;
    }
}
