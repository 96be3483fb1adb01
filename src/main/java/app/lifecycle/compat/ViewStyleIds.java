/*
 * Attribute id arrays: fillAttrs and checkedAttrs each hold android.R.attr.name, and itemAttrs
 * holds one raw attribute id.
 */
package app.lifecycle.compat;

public abstract class ViewStyleIds {
    public static final int[] fillAttrs = {android.R.attr.name};
    public static final int[] checkedAttrs = {android.R.attr.name};
    public static final int[] itemAttrs = {2130968982};
}
