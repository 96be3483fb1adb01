/*
 * Captures every argument of the finalizing-generation screen so Compose can run it again later:
 * when invoked with a Composer, it recomputes the change flags and calls the screen with the
 * stored values.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import loading.state.GenerationState;
import app.analytics.events.StoryboardPromptConfig;
import app.valbeza.paywall.AdsBuilderScreens;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import loading.state.DataValidationState;

public final class ComposableContentLambda implements Function2 {
    /**
     * First word of change flags for the screen; its lowest bit is the force bit, which invoke
     * always sets.
     */
    public final int changedFlags;
    /**
     * Second flags word, passed through updateChangedFlags without the force bit, since that bit
     * belongs only to the first word.
     */
    public final int changedFlagsNext;
    public final List config;
    public final DataValidationState items;
    public final Function0 label;
    public final String mode;
    public final GenerationState onChange;
    public final Function1 onDismiss;
    public final StoryboardPromptConfig options;
    public final Function0 onSelect;
    public final int state;
    public final Function1 tag;
    public final String text;

    /**
     * Parameter order differs from field order: the StoryboardPromptConfig comes second and the
     * validation state third, which is the order the screen call in invoke expects.
     */
    public ComposableContentLambda(List list, StoryboardPromptConfig storyboardPromptConfig, DataValidationState dataValidationState, String str, int i, String text, GenerationState generationState, Function0 function0, Function0 function02, Function1 function1, Function1 function12, int i2, int i3) {
        this.config = list;
        this.items = dataValidationState;
        this.options = storyboardPromptConfig;
        this.mode = str;
        this.state = i;
        this.text = text;
        this.onChange = generationState;
        this.onSelect = function0;
        this.label = function02;
        this.tag = function1;
        this.onDismiss = function12;
        this.changedFlags = i2;
        this.changedFlagsNext = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is only unboxed and then dropped, so a null there would throw; the
        // stored flags are used instead.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsNext);
        AdsBuilderScreens.FinalizingGenerationScreen(this.config, this.options, this.items, this.mode, this.state, this.text, this.onChange, this.onSelect, this.label, this.tag, this.onDismiss, composer, updateChangedFlags, updateChangedFlags2);
        return Unit.INSTANCE;
    }
}
