/*
 * Plain data holder for one wheel segment's icon, texts and color.
 */
package com.prirara.freefire.new2019.model;

public class LuckyItem {
    public int icon;
    public String topText;
    public String secondaryText;
    public int color;
    public int secondaryTextOrientation;
}
