/*
 * A shared static table of twelve integer attribute ids; each id is found by its index in the
 * array.
 */
package app.ui.styles;

public abstract class AttributeIds {
    public static final int[] attributeIds = {16842948, 16842987, 16842993, 2130969089, 2130969090, 2130969091, 2130969092,
            2130969093, 2130969261, 2130969588, 2130969670, 2130969692};
}
