/*
 * Immutable state for the picker's buttons: video availability, three prices and thirteen boolean
 * flags. getActionButtonStyle and mode each turn the flags into one choice by testing them in a
 * fixed priority order, and the two orders differ. When isCustomStyle and isVideoAvailable are
 * both set, the button is DAM but the mode is PHOTO_VIDEO. copy builds a modified instance, and a
 * mask picks which fields are kept from the old state. equals and hashCode cover all sixteen
 * fields, and toString prints them under the label PickerButtonsUiState.
 */
package app.ui.picker;

import com.google.android.gms.internal.measurement.b2_2;

import hashbool.BooleanHashCombiner;

import hashing.HashCombiner;

public final class PickerUiState {
    public final boolean isVideoAvailable;
    /**
     * The three prices are plain ints with no range check; neither getActionButtonStyle nor mode
     * reads them.
     */
    public final int priceForPhoto;
    public final int priceForVideo;
    public final int priceForFinetune;
    public final boolean isProStyle;
    public final boolean isFineTunable;
    public final boolean isFineTunableRequired;
    public final boolean isTryStyleEnabled;
    public final boolean isEnhanced;
    public final boolean isCustomStyle;
    public final boolean isTwoPhotosStyle;
    public final boolean isTextTemplate;
    public final boolean canProcessPhoto;
    public final boolean hasPurchases;
    public final boolean enableSelfieForPro;
    public final boolean isGroupPhoto;

    public PickerUiState(boolean isVideoAvailable, int priceForPhoto, int priceForVideo, int priceForFinetune,
            boolean isProStyle, boolean isFineTunable, boolean isFineTunableRequired, boolean isTryStyleEnabled,
            boolean isEnhanced, boolean isCustomStyle, boolean isTwoPhotosStyle, boolean isTextTemplate,
            boolean canProcessPhoto, boolean hasPurchases, boolean enableSelfieForPro, boolean isGroupPhoto) {
        this.isVideoAvailable = isVideoAvailable;
        this.priceForPhoto = priceForPhoto;
        this.priceForVideo = priceForVideo;
        this.priceForFinetune = priceForFinetune;
        this.isProStyle = isProStyle;
        this.isFineTunable = isFineTunable;
        this.isFineTunableRequired = isFineTunableRequired;
        this.isTryStyleEnabled = isTryStyleEnabled;
        this.isEnhanced = isEnhanced;
        this.isCustomStyle = isCustomStyle;
        this.isTwoPhotosStyle = isTwoPhotosStyle;
        this.isTextTemplate = isTextTemplate;
        this.canProcessPhoto = canProcessPhoto;
        this.hasPurchases = hasPurchases;
        this.enableSelfieForPro = enableSelfieForPro;
        this.isGroupPhoto = isGroupPhoto;
    }

    /**
     * The buttons the preview shows under the item (app.core.PreviewContent), from its kind: a group photo, a custom
     * style or two photos (whose button starts the two-photos flow), an enhancement and a fine-tune have their own;
     * a pro style without purchases is subscribed to, one that can't be processed yet is bought; the rest offer
     * photos, and videos where they are available.
     */
    public ActionButtonStyle getActionButtonStyle() {
        // A group photo wins over every other flag: with isGroupPhoto and isCustomStyle both set,
        // the result is CYLEDEX.
        if (isGroupPhoto) return ActionButtonStyle.CYLEDEX;
        if (isCustomStyle || isTwoPhotosStyle) return ActionButtonStyle.DAM;
        if (isEnhanced) return ActionButtonStyle.ENHANCE;
        // Here either fine-tune flag is enough, while mode tests only isFineTunable.
        if (isFineTunable || isFineTunableRequired) return ActionButtonStyle.FINETUNE;
        // With isProStyle and hasPurchases both true, this test fails and control goes on; if
        // canProcessPhoto is then false, the result is BUY.
        if (isProStyle && !hasPurchases) return ActionButtonStyle.SUBSCRIBE;
        if (!canProcessPhoto) return ActionButtonStyle.BUY;
        // Video availability is tested only after every other flag here, whereas mode tests it
        // before text templates and custom styles.
        return isVideoAvailable ? ActionButtonStyle.VIDEOS : ActionButtonStyle.PHOTOS;
    }

    /** The style can be tried with the user's own edits (the preview's edit-style button). */
    public boolean isEditable() {
        return isTryStyleEnabled;
    }

    // Each set bit of the mask keeps the current value of the matching field.
    public static PickerUiState copy(PickerUiState state, boolean isVideoAvailable, int priceForPhoto,
            int priceForVideo, int priceForFinetune, boolean isProStyle, boolean isFineTunable,
            boolean isFineTunableRequired, boolean isTryStyleEnabled, boolean isEnhanced, boolean isCustomStyle,
            boolean isTwoPhotosStyle, boolean isTextTemplate, boolean canProcessPhoto, boolean hasPurchases,
            boolean enableSelfieForPro, boolean isGroupPhoto, int mask) {
        // Bit positions follow the constructor order, from 1 for isVideoAvailable up to 0x8000 for
        // isGroupPhoto; higher bits have no effect. With mask 0x2002, priceForPhoto and
        // hasPurchases are kept and every other field comes from the arguments. With mask 0 every
        // field comes from the arguments and state is never read, so a null state passes. With
        // mask 0xFFFF the result equals state.
        boolean newIsVideoAvailable = (mask & 1) != 0 ? state.isVideoAvailable : isVideoAvailable;
        int newPriceForPhoto = (mask & 2) != 0 ? state.priceForPhoto : priceForPhoto;
        int newPriceForVideo = (mask & 4) != 0 ? state.priceForVideo : priceForVideo;
        int newPriceForFinetune = (mask & 8) != 0 ? state.priceForFinetune : priceForFinetune;
        boolean newIsProStyle = (mask & 0x10) != 0 ? state.isProStyle : isProStyle;
        boolean newIsFineTunable = (mask & 0x20) != 0 ? state.isFineTunable : isFineTunable;
        boolean newIsFineTunableRequired = (mask & 0x40) != 0 ? state.isFineTunableRequired : isFineTunableRequired;
        boolean newIsTryStyleEnabled = (mask & 0x80) != 0 ? state.isTryStyleEnabled : isTryStyleEnabled;
        boolean newIsEnhanced = (mask & 0x100) != 0 ? state.isEnhanced : isEnhanced;
        boolean newIsCustomStyle = (mask & 0x200) != 0 ? state.isCustomStyle : isCustomStyle;
        boolean newIsTwoPhotosStyle = (mask & 0x400) != 0 ? state.isTwoPhotosStyle : isTwoPhotosStyle;
        boolean newIsTextTemplate = (mask & 0x800) != 0 ? state.isTextTemplate : isTextTemplate;
        boolean newCanProcessPhoto = (mask & 0x1000) != 0 ? state.canProcessPhoto : canProcessPhoto;
        boolean newHasPurchases = (mask & 0x2000) != 0 ? state.hasPurchases : hasPurchases;
        boolean newEnableSelfieForPro = (mask & 0x4000) != 0 ? state.enableSelfieForPro : enableSelfieForPro;
        boolean newIsGroupPhoto = (mask & 0x8000) != 0 ? state.isGroupPhoto : isGroupPhoto;
        return new PickerUiState(newIsVideoAvailable, newPriceForPhoto, newPriceForVideo, newPriceForFinetune,
                newIsProStyle, newIsFineTunable, newIsFineTunableRequired, newIsTryStyleEnabled, newIsEnhanced,
                newIsCustomStyle, newIsTwoPhotosStyle, newIsTextTemplate, newCanProcessPhoto, newHasPurchases,
                newEnableSelfieForPro, newIsGroupPhoto);
    }

    // The first matching flag in this order decides the mode.
    public final PickerMode mode() {
        // The same flags can give different answers here and in getActionButtonStyle:
        // isTwoPhotosStyle together with isEnhanced gives TWO_PHOTO in both, but isCustomStyle
        // together with isTextTemplate gives TEXT here and DAM there.
        if (isGroupPhoto) {
            return PickerMode.GROUP_PHOTO;
        }
        if (isTwoPhotosStyle) {
            return PickerMode.TWO_PHOTO;
        }
        if (isEnhanced) {
            return PickerMode.ENHANCE;
        }
        // isFineTunableRequired alone does not reach FINETUNE here; with only that flag set and no
        // later flag set, the result is PHOTO.
        if (isFineTunable) {
            return PickerMode.FINETUNE;
        }
        if (isVideoAvailable) {
            return PickerMode.PHOTO_VIDEO;
        }
        // TEXT is reached only when neither video nor any earlier flag is set.
        if (isTextTemplate) {
            return PickerMode.TEXT;
        }
        if (isCustomStyle) {
            return PickerMode.CUSTOM_STYLE;
        }
        return PickerMode.PHOTO;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PickerUiState)) {
            return false;
        }
        PickerUiState other = (PickerUiState) o;
        // The fields are compared in declaration order and the method returns at the first
        // difference; every field takes part, which keeps it consistent with hashCode.
        if (isVideoAvailable != other.isVideoAvailable) {
            return false;
        }
        if (priceForPhoto != other.priceForPhoto) {
            return false;
        }
        if (priceForVideo != other.priceForVideo) {
            return false;
        }
        if (priceForFinetune != other.priceForFinetune) {
            return false;
        }
        if (isProStyle != other.isProStyle) {
            return false;
        }
        if (isFineTunable != other.isFineTunable) {
            return false;
        }
        if (isFineTunableRequired != other.isFineTunableRequired) {
            return false;
        }
        if (isTryStyleEnabled != other.isTryStyleEnabled) {
            return false;
        }
        if (isEnhanced != other.isEnhanced) {
            return false;
        }
        if (isCustomStyle != other.isCustomStyle) {
            return false;
        }
        if (isTwoPhotosStyle != other.isTwoPhotosStyle) {
            return false;
        }
        if (isTextTemplate != other.isTextTemplate) {
            return false;
        }
        if (canProcessPhoto != other.canProcessPhoto) {
            return false;
        }
        if (hasPurchases != other.hasPurchases) {
            return false;
        }
        if (enableSelfieForPro != other.enableSelfieForPro) {
            return false;
        }
        return isGroupPhoto == other.isGroupPhoto;
    }

    @Override
    public final int hashCode() {
        // The hash is seeded from isVideoAvailable times 31, then mixes in each later field in
        // declaration order with multiplier 31, and adds isGroupPhoto's hash at the end.
        // Reordering the fields changes the hash values but not equality.
        int result = Boolean.hashCode(isVideoAvailable) * 31;
        int combined = HashCombiner.combineInt(priceForPhoto, result, 31);
        int combined1 = HashCombiner.combineInt(priceForVideo, combined, 31);
        int combined2 = HashCombiner.combineInt(priceForFinetune, combined1, 31);
        combined2 = BooleanHashCombiner.combine(combined2, 31, isProStyle);
        combined2 = BooleanHashCombiner.combine(combined2, 31, isFineTunable);
        combined2 = BooleanHashCombiner.combine(combined2, 31, isFineTunableRequired);
        combined2 = BooleanHashCombiner.combine(combined2, 31, isTryStyleEnabled);
        combined2 = BooleanHashCombiner.combine(combined2, 31, isEnhanced);
        combined2 = BooleanHashCombiner.combine(combined2, 31, isCustomStyle);
        combined2 = BooleanHashCombiner.combine(combined2, 31, isTwoPhotosStyle);
        combined2 = BooleanHashCombiner.combine(combined2, 31, isTextTemplate);
        combined2 = BooleanHashCombiner.combine(combined2, 31, canProcessPhoto);
        combined2 = BooleanHashCombiner.combine(combined2, 31, hasPurchases);
        combined2 = BooleanHashCombiner.combine(combined2, 31, enableSelfieForPro);
        return Boolean.hashCode(isGroupPhoto) + combined2;
    }

    @Override
    public final String toString() {
        // The output label is PickerButtonsUiState, not the class name, so log lines show that
        // label.
        return b2_2.l(new StringBuilder("PickerButtonsUiState(isVideoAvailable=").append(isVideoAvailable)
                .append(", priceForPhoto=").append(priceForPhoto).append(", priceForVideo=").append(priceForVideo)
                .append(", priceForFinetune=").append(priceForFinetune).append(", isProStyle=").append(isProStyle)
                .append(", isFineTunable=").append(isFineTunable).append(", isFineTunableRequired=")
                .append(isFineTunableRequired).append(", isTryStyleEnabled=").append(isTryStyleEnabled)
                .append(", isEnhanced=").append(isEnhanced).append(", isCustomStyle=").append(isCustomStyle)
                .append(", isTwoPhotosStyle=").append(isTwoPhotosStyle).append(", isTextTemplate=")
                .append(isTextTemplate).append(", canProcessPhoto=").append(canProcessPhoto)
                .append(", hasPurchases=").append(hasPurchases).append(", enableSelfieForPro=")
                .append(enableSelfieForPro).append(", isGroupPhoto="), isGroupPhoto, ')');
    }
}
