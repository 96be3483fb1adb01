/*
 * Restart block for three composables, each taking a modifier, three further values and a lambda:
 * StoryboardGenerationCard, AssistantMessage and t2.w_2.d. Each constructor fixes classId and
 * stores its arguments in the shared untyped slots. invoke casts them back to the types its branch
 * needs and calls the composable again with the composer. The two int fields swap roles between
 * branches, so which one becomes the changed mask depends on classId.
 */
package app.paywall;

import app.chat.components.AssistantMessagesKt;

import app.valbeza.paywall.StoryboardGenerationCardKt;

import loading.state.StoryboardGenerationUiState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restart lambda for three composables with a modifier and four further arguments, selected by classId.
public final class ParamsWrapperLambda implements Function2 {
    public final int classId;
    public final Modifier $modifier;
    /**
     * Untyped slot: a StoryboardGenerationUiState for classId 0, a String for 1, and an i3.b1_2
     * for 2; the constructor that sets classId also sets the type here.
     */
    public final Object $primary;
    public final Object $secondary;
    public final Object $tertiary;
    public final p10.g_2 $lambda;
    /**
     * For classId 0 this is a plain int argument of StoryboardGenerationCard; for 1 and 2 it is
     * the changed mask that gets the force bit and goes through updateChangedFlags.
     */
    public final int $flags;
    /**
     * For classId 0 this is the changed mask; for 1 and 2 it is passed as the last argument
     * without change.
     */
    public final int $extraFlags;

    /**
     * Only constructor that sets classId 2; its parameter types match the casts in the default
     * branch.
     */
    public ParamsWrapperLambda(Modifier modifier, i3.b1_2 shape, t2.x0_2 secondary, t2.b1_2 tertiary, f20.n_2 lambda, int flags, int extraFlags) {
        this.classId = 2;
        this.$modifier = modifier;
        this.$primary = shape;
        this.$secondary = secondary;
        this.$tertiary = tertiary;
        this.$lambda = lambda;
        this.$flags = flags;
        this.$extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // changedObject is unused in every branch.
        switch (classId) {
            case 0:
                {
                    StoryboardGenerationUiState uiState = (StoryboardGenerationUiState) $primary;
                    List shots = (List) this.$secondary;
                    Function0 onGenerateStoryboard = (Function0) this.$tertiary;
                    Function1 onShotSelected = (Function1) this.$lambda;
                    Composer composer = (Composer) composerObject;
                    // Here extraFlags, not flags, is the mask that gets the force bit.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags($extraFlags | 1);
                    StoryboardGenerationCardKt.StoryboardGenerationCard(uiState, $flags, $modifier, shots, onGenerateStoryboard, onShotSelected, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    String text = (String) $primary;
                    androidx.compose.ui.text.font.FontWeight secondary = (androidx.compose.ui.text.font.FontWeight) this.$secondary;
                    f20.n_2 tertiary = (f20.n_2) this.$tertiary;
                    f20.n_2 lambda = (f20.n_2) this.$lambda;
                    Composer composer = (Composer) composerObject;
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags($flags | 1);
                    AssistantMessagesKt.AssistantMessage(text, $modifier, secondary, tertiary, lambda, composer, updateChangedFlags, $extraFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    i3.b1_2 shape = (i3.b1_2) $primary;
                    t2.x0_2 secondary = (t2.x0_2) this.$secondary;
                    t2.b1_2 tertiary = (t2.b1_2) this.$tertiary;
                    f20.n_2 lambda = (f20.n_2) this.$lambda;
                    Composer composer = (Composer) composerObject;
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags($flags | 1);
                    t2.w_2.d($modifier, shape, secondary, tertiary, lambda, composer, updateChangedFlags, $extraFlags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * classId 0; flags is kept as the card's int argument, and extraFlags as the changed mask.
     */
    public ParamsWrapperLambda(StoryboardGenerationUiState uiState, int flags, Modifier modifier, List shots, Function0 onGenerateStoryboard, Function1 onShotSelected, int extraFlags) {
        this.classId = 0;
        this.$primary = uiState;
        this.$flags = flags;
        this.$modifier = modifier;
        this.$secondary = shots;
        this.$tertiary = onGenerateStoryboard;
        this.$lambda = onShotSelected;
        this.$extraFlags = extraFlags;
    }

    /**
     * classId 1; the FontWeight goes into the secondary slot, and the two f20.n_2 arguments into
     * tertiary and lambda.
     */
    public ParamsWrapperLambda(String text, Modifier modifier, androidx.compose.ui.text.font.FontWeight secondary, f20.n_2 tertiary, f20.n_2 lambda, int flags, int extraFlags) {
        this.classId = 1;
        this.$primary = text;
        this.$modifier = modifier;
        this.$secondary = secondary;
        this.$tertiary = tertiary;
        this.$lambda = lambda;
        this.$flags = flags;
        this.$extraFlags = extraFlags;
    }
}
