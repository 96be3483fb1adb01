/*
 * Captures the full argument list of PickerScreenFragmentKt.EnhanceButtons plus two flag words,
 * and replays that call when invoked with a composer. The changed argument of invoke is ignored;
 * both flag arguments are rebuilt from the stored ints.
 */
package app.ui.picker;

import app.aiprofile.AiProfileLabelState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.domain.entities.MagicItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.core.PickerScreenFragmentKt;

public final class ItemScreenLambda implements Function2 {
    public final Function0 recreateScope;
    public final boolean toggleShow;
    public final Function1 saveItem;
    public final MagicItem editText;
    public final String classDef;
    public final PickerUiState itemsVersion;
    public final Function0 onItemNamespaceChanged;
    public final Function0 onItemUseCaseChanged;
    public final List hideKeyboard;
    public final CustomStyleUiState lazyGridState;
    /**
     * First flag word; invoke sets bit 0 before converting it, so a stored 6 is passed on as the
     * converted form of 7.
     */
    public final int showFlash;
    public final Function0 setDivisionRatio;
    /**
     * Second flag word, converted without any bit forced, so a stored 0 stays 0 before conversion.
     */
    public final int showConfetti;
    public final AiProfileLabelState capturedImage;
    public final Function2 savedTemplate;
    public final Function0 showReviewDialog;
    public final Function1 onTagClicked;

    @Override
    public final Object invoke(Object composer, Object changed) {
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.showFlash | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.showConfetti);
        // Arguments go in EnhanceButtons' parameter order, which differs from the field
        // declaration order, so reordering the fields is harmless but this line must follow the
        // callee's signature.
        PickerScreenFragmentKt.EnhanceButtons(editText, capturedImage, classDef, lazyGridState, toggleShow, hideKeyboard, savedTemplate, itemsVersion, showReviewDialog, onTagClicked, saveItem, setDivisionRatio, onItemNamespaceChanged, recreateScope, onItemUseCaseChanged, (Composer) composer, updateChangedFlags, updateChangedFlags2);
        return Unit.INSTANCE;
    }

    /**
     * Parameters follow the EnhanceButtons order, ending with the two flag words; callers must
     * keep that order since several neighbours share the Function0 type and a swap would still
     * compile.
     */
    public ItemScreenLambda(MagicItem editText, AiProfileLabelState capturedImage, String classDef, CustomStyleUiState lazyGridState, boolean toggleShow, List hideKeyboard, Function2 savedTemplate, PickerUiState itemsVersion, Function0 showReviewDialog, Function1 onTagClicked, Function1 saveItem, Function0 setDivisionRatio, Function0 onItemNamespaceChanged, Function0 recreateScope, Function0 onItemUseCaseChanged, int showFlash, int showConfetti) {
        this.editText = editText;
        this.capturedImage = capturedImage;
        this.classDef = classDef;
        this.lazyGridState = lazyGridState;
        this.toggleShow = toggleShow;
        this.hideKeyboard = hideKeyboard;
        this.savedTemplate = savedTemplate;
        this.itemsVersion = itemsVersion;
        this.showReviewDialog = showReviewDialog;
        this.onTagClicked = onTagClicked;
        this.saveItem = saveItem;
        this.setDivisionRatio = setDivisionRatio;
        this.onItemNamespaceChanged = onItemNamespaceChanged;
        this.recreateScope = recreateScope;
        this.onItemUseCaseChanged = onItemUseCaseChanged;
        this.showFlash = showFlash;
        this.showConfetti = showConfetti;
    }
}
