/*
 * Fills, once at class initialization, an int array indexed by ExpectedInputType ordinal: the
 * eight listed constants receive 1 through 8 in the order written, and any constant not listed
 * keeps the array default 0.
 */
package ui.inputtype;

import app.domain.entities.ExpectedInputType;

// Lookup table from ExpectedInputType ordinals to switch case labels.
public abstract class ExpectedInputTypeMapping {
    public static final int[] $SwitchMap$app$domain$entities$ExpectedInputType;

    static {
        // Sized from values() so every ordinal is a valid index; for example, the slot at
        // SELFIE.ordinal() receives 5.
        int[] mapping = new int[ExpectedInputType.values().length];
        // Each entry is skipped if the constant is missing at runtime.
        try {
            mapping[ExpectedInputType.PRODUCT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ExpectedInputType.PRODUCT_PICTURE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ExpectedInputType.PRODUCT_LOGO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ExpectedInputType.PRODUCT_PRODUCT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ExpectedInputType.SELFIE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ExpectedInputType.SELFIE_SELFIE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ExpectedInputType.SELFIE_BACKGROUND.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ExpectedInputType.SELFIE_LOGO.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        // Assigned only after every entry has been attempted, so readers always see the finished
        // table.
        $SwitchMap$app$domain$entities$ExpectedInputType = mapping;
    }
}
