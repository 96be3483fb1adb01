/*
 * Stores every argument of one of two storyboard screen composables so the screen can be called
 * again later through a Function2 that takes a Composer and an int. The constructor that is used
 * fixes switchId. invoke switches on it and calls either PresetStoryboardScreen or
 * AdsBuilderScreenBody, passing the stored values in that screen's own parameter order. The two
 * screens share most parameters, and the one they differ in is kept in the untyped extra field.
 */
package app.ui.compose;

import app.valbeza.paywall.AdsBuilderScreens2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;
import java.util.Map;

import loading.state.DataValidationState;
import loading.state.StoryboardGenerationUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * All fields are final and set once, and invoke only reads them, so each call passes the same
 * captured arguments again.
 */
public final class ContentLambda implements Function2 {
    public final int switchId;
    public final String title;
    public final String subtitle;
    public final Map labels;
    public final DataValidationState config;
    public final List items;
    public final String tag;
    public final int flags;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    public final Function1 onChange;
    public final Function1 onAction;
    /**
     * Holds a Function0 when switchId is 0 and a Modifier when it is 1. invoke casts it back
     * according to switchId, so the cast depends on that pairing.
     */
    public final Object extra;
    public final StoryboardGenerationUiState style;
    /**
     * Two changed-flag words passed on to the screen. Only the first has its lowest bit set before
     * it is passed.
     */
    public final int changed;
    public final int changed1;

    /**
     * Variant for PresetStoryboardScreen: switchId becomes 0 and extra holds the back callback,
     * which invoke passes right after onAction.
     */
    public ContentLambda(
            String title, String subtitle, Map labels, DataValidationState config, List items, String tag, int flags, Function1 onSelect, Function0 onDismiss, Function1 onChange, Function1 onAction, Function0 extra,
            StoryboardGenerationUiState style, int changed, int changed1) {
        this.switchId = 0;
        this.title = title;
        this.subtitle = subtitle;
        this.labels = labels;
        this.config = config;
        this.items = items;
        this.tag = tag;
        this.flags = flags;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onChange = onChange;
        this.onAction = onAction;
        this.extra = extra;
        this.style = style;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * Variant for AdsBuilderScreenBody, recognisable by labels coming first: switchId becomes 1
     * and extra holds the Modifier, which invoke passes right after style.
     */
    public ContentLambda(Map labels, String title, String subtitle, DataValidationState config, List items, String tag, int flags, Function1 onSelect, Function0 onDismiss, Function1 onChange, Function1 onAction, StoryboardGenerationUiState style, Modifier modifier, int changed, int changed1) {
        this.switchId = 1;
        this.labels = labels;
        this.title = title;
        this.subtitle = subtitle;
        this.config = config;
        this.items = items;
        this.tag = tag;
        this.flags = flags;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onChange = onChange;
        this.onAction = onAction;
        this.style = style;
        this.extra = modifier;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The constructors only ever assign 0 or 1, so the default branch handles exactly switchId
        // 1.
        switch (switchId) {
            case 0: {
                Function0 back = (Function0) this.extra;
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                // changed | 1 sets the lowest bit, which by the Compose changed-flag convention
                // forces the screen to recompose instead of skipping. changed1 goes through
                // updateChangedFlags without that bit.
                AdsBuilderScreens2.PresetStoryboardScreen(
                        title,
                        subtitle,
                        labels,
                        config,
                        items,
                        tag,
                        flags,
                        onSelect,
                        onDismiss,
                        onChange,
                        onAction,
                        back,
                        style,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                        RecomposeScopeImplKt.updateChangedFlags(changed1)
                );
                // A Function2 must return an object, so the Kotlin Unit singleton stands for the
                // lambda's empty result.
                return Unit.INSTANCE;
            }
            default: {
                // The second constructor is the only one that sets switchId 1, and it stores a
                // Modifier here, so this cast matches.
                Modifier modifier = (Modifier) this.extra;
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                // In this call labels comes before title and subtitle, and modifier follows style,
                // which differs from the order in the other branch.
                AdsBuilderScreens2.AdsBuilderScreenBody(
                        labels,
                        title,
                        subtitle,
                        config,
                        items,
                        tag,
                        flags,
                        onSelect,
                        onDismiss,
                        onChange,
                        onAction,
                        style,
                        modifier,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                        RecomposeScopeImplKt.updateChangedFlags(changed1)
                );
                return Unit.INSTANCE;
            }
        }
    }
}
