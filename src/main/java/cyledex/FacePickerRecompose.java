/*
 * Restarts the face picker screen by calling AiProfileFacePickers.AiProfileFacePickerScreen again
 * with every captured argument and the composer that Compose passes on restart. Compose invokes
 * this lambda when the screen's scope must recompose, so the captured values are the arguments of
 * the last call.
 */
package cyledex;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.domain.entities.MagicItem;

import app.chat.components.AiProfileFacePickers;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.analytics.events.GroupShotsConfiguration2;
import app.feature.screens.SelectedRatesModifier;

import app.analytics.events.RateModifiers;

/**
 * Restart lambda for the face picker screen (AiProfileFacePickerScreen). It takes too many parameters for one
 * changed-flags int, so the flags come in two words, changed and changed1, and both are kept for
 * the restart.
 */
public final class FacePickerRecompose implements Function2 {
    public final MagicItem magicItem;
    public final RateModifiers rateModifiers;
    public final GroupShotsConfiguration2 groupShotsConfiguration;
    /**
     * Passed fourth to the screen, directly after the groups configuration.
     */
    public final boolean showRates;
    public final SelectedRatesModifier selectedRatesModifier;
    public final boolean canContinue;
    public final String label;
    public final int selectedIndex;
    public final List photos;
    public final List selectedPhotos;
    public final List croppedPhotos;
    public final Function2 onPhotoPicked;
    public final Function2 onRegionCropped;
    public final Function1 onRateSelected;
    public final Function0 onBack;
    public final Function0 onContinue;
    public final Function0 onAddPhoto;
    public final Function0 onDismiss;
    /**
     * The first changed-flags word. It covers the earlier parameters and carries the force bit.
     */
    public final int changed;
    /**
     * The second changed-flags word, for the parameters that do not fit in the first.
     */
    public final int changed1;

    /**
     * The constructor order differs from the screen call. rateModifiers is second here but fifth
     * in the call, and selectedRatesModifier is the reverse, so match arguments by name when
     * editing.
     */
    public FacePickerRecompose(MagicItem magicItem, RateModifiers rateModifiers,
            GroupShotsConfiguration2 groupShotsConfiguration, boolean showRates,
            SelectedRatesModifier selectedRatesModifier, boolean canContinue, String label, int selectedIndex,
            List photos, List selectedPhotos, List croppedPhotos, Function2 onPhotoPicked, Function2 onRegionCropped,
            Function1 onRateSelected, Function0 onBack, Function0 onContinue, Function0 onAddPhoto, Function0 onDismiss,
            int changed, int changed1) {
        this.magicItem = magicItem;
        this.rateModifiers = rateModifiers;
        this.groupShotsConfiguration = groupShotsConfiguration;
        this.showRates = showRates;
        this.selectedRatesModifier = selectedRatesModifier;
        this.canContinue = canContinue;
        this.label = label;
        this.selectedIndex = selectedIndex;
        this.photos = photos;
        this.selectedPhotos = selectedPhotos;
        this.croppedPhotos = croppedPhotos;
        this.onPhotoPicked = onPhotoPicked;
        this.onRegionCropped = onRegionCropped;
        this.onRateSelected = onRateSelected;
        this.onBack = onBack;
        this.onContinue = onContinue;
        this.onAddPhoto = onAddPhoto;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // ORing in 1 sets the force bit so that the restarted call does not skip. changed1 is not
        // ORed, because the force bit exists only in the first word.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(changed1);
        // Arguments must stay in the exact order of the screen's signature, because the flag words
        // are positional.
        AiProfileFacePickers.AiProfileFacePickerScreen(magicItem, selectedRatesModifier, groupShotsConfiguration, showRates,
                rateModifiers, canContinue, label, selectedIndex, photos, selectedPhotos, croppedPhotos,
                onPhotoPicked, onRegionCropped, onRateSelected, onBack, onContinue, onAddPhoto, onDismiss, composer,
                updateChangedFlags, updateChangedFlags1);
        return Unit.INSTANCE;
    }
}
