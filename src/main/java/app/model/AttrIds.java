/*
 * Holds three public int arrays of attribute ids: five in themeAttrs, and one each in buttonAttrs
 * and cardAttrs.
 */
package app.model;

/**
 * Styleable attribute id arrays.
 */
public abstract class AttrIds {

    public static final int[] themeAttrs = {
            16842755,
            2130968578,
            2130968974,
            2130968975,
            2130969770
    };

    public static final int[] buttonAttrs = {
            2130969482
    };

    public static final int[] cardAttrs = {
            2130969155
    };
}
