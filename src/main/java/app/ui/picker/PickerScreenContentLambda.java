/*
 * Body of a composable lambda for the picker screen: when the composer decides it must run, it
 * wraps the 33 captured values in a new PickerScreenKt, turns that into a remembered composable
 * lambda and hands it to r1_2.a. Constructor parameters, fields and PickerScreenKt arguments cover
 * the same values, and constructor and call share one order, so adding a value means changing all
 * three together. Tracing calls bracket the body only while a trace is in progress.
 */
package app.ui.picker;

import app.aiprofile.AiProfileLabelState;

import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.domain.entities.MagicItem;

import app.paging.CommunityController;

import app.media.DashboardActions;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import t1.n2_2;
import t1.r1_2;

public final class PickerScreenContentLambda implements Function2 {
    public final Function0 classDef;
    public final Function1 editText;
    public final Uri flash;
    public final Function0 hideKeyboard;
    public final Function0 item;
    public final AiProfileLabelState itemsVersion;
    public final Function0 items;
    public final CustomStyleUiState lazyGridState;
    public final PickerUiState listOfExercisesVersion;
    public final Function0 markById;
    public final Function2 onItemNamespaceChanged;
    public final Function1 onItemSelected;
    public final Function1 onItemUseCaseChanged;
    public final Function0 onItemUsed;
    public final Function2 onItemVersionChanged;
    public final Function2 onSelectionChanged;
    public final Function1 onChange;
    public final Function0 onClose;
    /**
     * recreateScope and storage are both DashboardActions and are passed to PickerScreenKt in this
     * order, recreateScope first.
     */
    public final DashboardActions recreateScope;
    public final Function0 savedTemplate;
    public final MagicItem saveItem;
    public final Function0 setDivisionRatio;
    /**
     * setState is the only boolean captured and sits fifth in the PickerScreenKt arguments.
     */
    public final boolean setState;
    public final Function0 showFlash;
    public final Function0 showReviewDialog;
    public final DashboardActions storage;
    public final Function0 toggleShow;
    public final String toolbar;
    public final List topBarActionsUiState;
    public final Function0 uiState;
    public final CommunityController uiState2;
    public final Function1 updateState;
    public final String viewModel;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Unboxes the changed flags; a null or non-Integer argument throws here before any
        // composition work.
        int changed = (Integer) changedArg;
        // The first argument is false only when the low two bits of changed equal 2: changed 2
        // gives (false, 0), changed 3 gives (true, 1), changed 0 gives (true, 0).
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The start event uses a fixed key and a source label; it is emitted only while
            // tracing is active, and the matching end below checks the same condition.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(583754837, changed, -1, "app.valbeza.screen.flow.v1.picker.PickerScreen.<anonymous> (PickerScreenFragment.kt:695)");
            }
            // The PickerScreenKt object is rebuilt on every run from the current fields; the
            // numeric arguments are fixed keys and flag words passed through unchanged.
            r1_2.a(n2_2.c, null, false, ComposableLambdaKt.rememberComposableLambda(922305195, true, new PickerScreenKt(uiState2, toolbar, flash, saveItem, setState, viewModel, listOfExercisesVersion, lazyGridState, itemsVersion, topBarActionsUiState, recreateScope, storage, uiState, showFlash, classDef, editText, onItemUseCaseChanged, onItemVersionChanged, savedTemplate, hideKeyboard, setDivisionRatio, markById, item, items, onItemUsed, onItemNamespaceChanged, showReviewDialog, toggleShow, onItemSelected, onSelectionChanged, updateState, onChange, onClose), composer, 54), composer, 3078, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skip path: nothing is built or called, and the composer jumps past the group.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Parameters arrive in the same order PickerScreenKt takes them; many are Function0 values
     * side by side, so a misordered call would compile and silently swap callbacks.
     */
    public PickerScreenContentLambda(CommunityController uiState2, String toolbar, Uri flash, MagicItem saveItem, boolean setState, String viewModel, PickerUiState listOfExercisesVersion, CustomStyleUiState lazyGridState, AiProfileLabelState itemsVersion, List topBarActionsUiState, DashboardActions recreateScope, DashboardActions storage, Function0 uiState, Function0 showFlash, Function0 classDef, Function1 editText, Function1 onItemUseCaseChanged, Function2 onItemVersionChanged, Function0 savedTemplate, Function0 hideKeyboard, Function0 setDivisionRatio, Function0 markById, Function0 item, Function0 items, Function0 onItemUsed, Function2 onItemNamespaceChanged, Function0 showReviewDialog, Function0 toggleShow, Function1 onItemSelected, Function2 onSelectionChanged, Function1 updateState, Function1 onChange, Function0 onClose) {
        this.uiState2 = uiState2;
        this.toolbar = toolbar;
        this.flash = flash;
        this.saveItem = saveItem;
        this.setState = setState;
        this.viewModel = viewModel;
        this.listOfExercisesVersion = listOfExercisesVersion;
        this.lazyGridState = lazyGridState;
        this.itemsVersion = itemsVersion;
        this.topBarActionsUiState = topBarActionsUiState;
        this.recreateScope = recreateScope;
        this.storage = storage;
        this.uiState = uiState;
        this.showFlash = showFlash;
        this.classDef = classDef;
        this.editText = editText;
        this.onItemUseCaseChanged = onItemUseCaseChanged;
        this.onItemVersionChanged = onItemVersionChanged;
        this.savedTemplate = savedTemplate;
        this.hideKeyboard = hideKeyboard;
        this.setDivisionRatio = setDivisionRatio;
        this.markById = markById;
        this.item = item;
        this.items = items;
        this.onItemUsed = onItemUsed;
        this.onItemNamespaceChanged = onItemNamespaceChanged;
        this.showReviewDialog = showReviewDialog;
        this.toggleShow = toggleShow;
        this.onItemSelected = onItemSelected;
        this.onSelectionChanged = onSelectionChanged;
        this.updateState = updateState;
        this.onChange = onChange;
        this.onClose = onClose;
    }
}
