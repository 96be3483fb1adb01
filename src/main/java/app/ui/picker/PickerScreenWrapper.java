/*
 * Holds every argument of PickerScreenFragmentKt.PickerScreen, 33 values and four flag words, and
 * replays the call with the composer passed to invoke. Fields, constructor parameters and call
 * arguments share one order for the 33 values, so they must be kept in step. The changed argument
 * is ignored: all four flag words come from the stored ints, and only the first has bit 0 forced
 * on before conversion.
 */
package app.ui.picker;

import app.aiprofile.AiProfileLabelState;

import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.domain.entities.MagicItem;

import app.paging.CommunityController;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.core.PickerScreenFragmentKt;

public final class PickerScreenWrapper implements Function2 {
    public final String title;
    public final Uri imageUri;
    public final MagicItem item;
    public final boolean classDef;
    public final PickerUiState options;
    public final CustomStyleUiState toolbar;
    public final AiProfileLabelState uiState;
    public final List tags;
    public final String subtitle;
    /**
     * leftIcon and rightIcon are Flow values handed through as they are; nothing here collects
     * them.
     */
    public final Flow leftIcon;
    public final Flow rightIcon;
    public final Function0 onBack;
    public final Function0 onSave;
    public final Function0 onClose;
    public final Function0 onReset;
    public final Function1 onSelect;
    public final Function1 onChange;
    /**
     * content is a Function2 passed straight to PickerScreen alongside the other callbacks; it is
     * not invoked here.
     */
    public final Function2 content;
    public final Function0 onFourthAction;
    public final Function0 onFifthAction;
    public final Function0 onSixthAction;
    public final Function0 onSeventhAction;
    public final Function0 onEighthAction;
    public final Function0 onNinthAction;
    public final Function0 onTenthAction;
    public final Function2 onEleventhAction;
    public final Function0 onTwelfthAction;
    public final Function0 onThirteenthAction;
    public final CommunityController pickerModel;
    public final Function2 onSelectionChanged;
    public final Function1 onConfirm;
    public final Function1 onCancel;
    public final Function1 onBackAction;
    /**
     * First flag word, sent as updateChangedFlags(callContinuation | 1); a stored 0 becomes 1
     * before conversion and a stored 3 stays 3.
     */
    public final int callContinuation;
    /**
     * getGlobalMin is declared before invokeFlags but passed after it, matching the constructor's
     * parameter order rather than field order.
     */
    public final int getGlobalMin;
    public final int invokeFlags;
    /**
     * removeFlags is the last flag word and, like the middle two, is converted with no bit forced.
     */
    public final int removeFlags;

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // The 33 values go in declaration order, then the composer, then the four converted flag
        // words in constructor order.
        PickerScreenFragmentKt.PickerScreen(this.title, this.imageUri, this.item, this.classDef, this.options, this.toolbar, this.uiState, this.tags, this.subtitle, this.leftIcon, this.rightIcon, this.onBack, this.onSave, this.onClose, this.onReset, this.onSelect, this.onChange, this.content, this.onFourthAction, this.onFifthAction, this.onSixthAction, this.onSeventhAction, this.onEighthAction, this.onNinthAction, this.onTenthAction, this.onEleventhAction, this.onTwelfthAction, this.onThirteenthAction, this.pickerModel, this.onSelectionChanged, this.onConfirm, this.onCancel, this.onBackAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.callContinuation | 1), RecomposeScopeImplKt.updateChangedFlags(this.invokeFlags), RecomposeScopeImplKt.updateChangedFlags(this.getGlobalMin), RecomposeScopeImplKt.updateChangedFlags(this.removeFlags));
        return Unit.INSTANCE;
    }

    /**
     * Takes the 33 values in PickerScreen's order followed by the flag words in the order they are
     * forwarded; the many adjacent Function0 parameters mean a swapped argument would still
     * compile.
     */
    public PickerScreenWrapper(String title, Uri imageUri, MagicItem item, boolean classDef, PickerUiState options, CustomStyleUiState toolbar, AiProfileLabelState uiState, List tags, String subtitle, Flow leftIcon, Flow rightIcon, Function0 onBack, Function0 onSave, Function0 onClose, Function0 onReset, Function1 onSelect, Function1 onChange, Function2 content, Function0 onFourthAction, Function0 onFifthAction, Function0 onSixthAction, Function0 onSeventhAction, Function0 onEighthAction, Function0 onNinthAction, Function0 onTenthAction, Function2 onEleventhAction, Function0 onTwelfthAction, Function0 onThirteenthAction, CommunityController pickerModel, Function2 onSelectionChanged, Function1 onConfirm, Function1 onCancel, Function1 onBackAction, int callContinuation, int invokeFlags, int getGlobalMin, int removeFlags) {
        this.title = title;
        this.imageUri = imageUri;
        this.item = item;
        this.classDef = classDef;
        this.options = options;
        this.toolbar = toolbar;
        this.uiState = uiState;
        this.tags = tags;
        this.subtitle = subtitle;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.onBack = onBack;
        this.onSave = onSave;
        this.onClose = onClose;
        this.onReset = onReset;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.content = content;
        this.onFourthAction = onFourthAction;
        this.onFifthAction = onFifthAction;
        this.onSixthAction = onSixthAction;
        this.onSeventhAction = onSeventhAction;
        this.onEighthAction = onEighthAction;
        this.onNinthAction = onNinthAction;
        this.onTenthAction = onTenthAction;
        this.onEleventhAction = onEleventhAction;
        this.onTwelfthAction = onTwelfthAction;
        this.onThirteenthAction = onThirteenthAction;
        this.pickerModel = pickerModel;
        this.onSelectionChanged = onSelectionChanged;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onBackAction = onBackAction;
        this.callContinuation = callContinuation;
        this.invokeFlags = invokeFlags;
        this.getGlobalMin = getGlobalMin;
        this.removeFlags = removeFlags;
    }
}
