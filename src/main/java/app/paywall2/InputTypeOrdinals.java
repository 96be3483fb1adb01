/*
 * Builds a table once, at class load, that maps each ExpectedInputType ordinal to a fixed case
 * number from 1 to 18, so code can switch on plain ints. Each assignment sits in its own try
 * block, so a constant missing at run time (NoSuchFieldError) leaves its slot at 0 instead of
 * failing class initialisation. Any constant that is not listed also reads 0.
 */
package app.paywall2;

import app.domain.entities.ExpectedInputType;

// Maps ExpectedInputType ordinals to switch case indices.
public abstract class InputTypeOrdinals {
    /**
     * Indexed by ordinal(). It holds 1 to 18 for the listed constants and 0 for any other.
     */
    public static final int[] $SwitchMap$app$domain$entities$ExpectedInputType;

    static {
        // Sized from values().length, so every ordinal is a valid index even if the enum gains
        // constants; the new ones stay 0.
        int[] ordinals = new int[ExpectedInputType.values().length];
        try {
            // For example, table[SELFIE.ordinal()] is 1, and the switch then takes its case 1.
            ordinals[ExpectedInputType.SELFIE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ExpectedInputType.LOGO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ExpectedInputType.BACKGROUND.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ExpectedInputType.OBJECT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ExpectedInputType.PRODUCT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ExpectedInputType.PRODUCT_LOGO.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ExpectedInputType.PICTURE_LOGO.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ExpectedInputType.SELFIE_LOGO.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ExpectedInputType.PICTURE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ExpectedInputType.PICTURE_PICTURE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            // EMPTY still gets a nonzero number (11), because 0 is kept for unmapped constants.
            ordinals[ExpectedInputType.EMPTY.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ExpectedInputType.PRODUCT_PRODUCT.ordinal()] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ExpectedInputType.SELFIE_SELFIE.ordinal()] = 13;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ExpectedInputType.PRODUCT_PICTURE.ordinal()] = 14;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ExpectedInputType.SELFIE_BACKGROUND.ordinal()] = 15;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ExpectedInputType.SELFIE_NO_HINT.ordinal()] = 16;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ExpectedInputType.SELFIE_PETS_NO_HINT.ordinal()] = 17;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ExpectedInputType.ABSTRACT_NO_HINT.ordinal()] = 18;
        } catch (NoSuchFieldError e) {
        }
        // The table is published only after every slot has been filled.
        $SwitchMap$app$domain$entities$ExpectedInputType = ordinals;
    }
}
