/*
 * Integer ranks 1 to 3 for AdConfig's order fields; lower ranks first.
 */
package com.prirara.freefire.new2019.ads;

public class AdOrder {
    public static final int FIRST = 1;
    public static final int SECOND = 2;
    public static final int THIRD = 3;
}
