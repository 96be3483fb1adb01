/*
 * Stores the arguments of one of three composable calls so the runtime can replay that call when
 * its restart scope reruns. Each constructor fixes kind and puts its arguments into shared fields
 * typed Object. invoke switches on kind, casts those fields back to the types that constructor
 * accepted, and calls the matching function with the composer it receives. subject, callback,
 * detail and action have no single meaning, because what they hold depends on kind.
 */
package app.sheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import f20.ClaimSource;
import p10.FunctionBase;
import t1.ColorScheme;
import app.ui.magic.ContentSlotProvider;

import com.google.android.gms.internal.mlkit_vision_face_bundled.nc;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restarts one of three composables, chosen by kind, with the captured arguments.
public final class ComposableCapture implements Function2 {
    /**
     * Only the three constructors set this, to 0, 1 or 2, and it picks the branch in invoke.
     */
    public final int kind;
    /**
     * Holds a Function2 slot for kind 0, a ContentSlotProvider for kind 1 and a List for kind 2.
     * The casts in invoke must match the constructor that stored the value.
     */
    public final Object subject;
    public final Object callback;
    public final Function2 content;
    public final Modifier modifier;
    public final float size;
    public final Object detail;
    public final Object action;
    /**
     * Change flags from the call being replayed. Each branch of invoke adds bit 0 to them and
     * refreshes them through updateChangedFlags before passing them on.
     */
    public final int changed;

    /**
     * Builds a kind 2 capture, which invoke handles in its default branch. Here detail holds a
     * String and action a Function0.
     */
    public ComposableCapture(List subject, Function1 callback, Function2 content, Modifier modifier, float size,
                             String detail, Function0 action, int changed) {
        kind = 2;
        this.subject = subject;
        this.callback = callback;
        this.content = content;
        this.modifier = modifier;
        this.size = size;
        this.detail = detail;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // A cast that does not fit the stored value throws ClassCastException. Any new constructor
        // must set kind to the branch whose casts match the arguments it stores.
        switch (kind) {
            case 0: {
                Function2 slot = (Function2) this.subject;
                ClaimSource claimSource = (ClaimSource) this.callback;
                ColorScheme colorScheme = (ColorScheme) this.detail;
                TopAppBarColorsHolder colorsHolder = (TopAppBarColorsHolder) this.action;
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                AppBarKt.topAppBar(content, modifier, slot, claimSource, size, colorScheme, colorsHolder, composer,
                        updatedChanged);
                return Unit.INSTANCE;
            }
            case 1: {
                ContentSlotProvider contentSlotProvider = (ContentSlotProvider) this.subject;
                Function0 function0 = (Function0) this.callback;
                Function1 function1 = (Function1) this.detail;
                Function1 function12 = (Function1) this.action;
                Composer composer2 = (Composer) p0;
                ((Integer) p1).getClass();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                com.google.android.gms.internal.mlkit_vision_face_bundled.ea_2.a(contentSlotProvider, function0, size,
                        function1, function12, content, modifier, composer2, updatedChanged);
                return Unit.INSTANCE;
            }
            // Reached for kind 2, the only value the constructors set that the cases above do not
            // match.
            default: {
                List items = (List) this.subject;
                Function1 function1 = (Function1) this.callback;
                String text = (String) this.detail;
                Function0 function0 = (Function0) this.action;
                Composer composer3 = (Composer) p0;
                ((Integer) p1).getClass();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                nc.b(items, function1, content, modifier, size, text, function0, composer3, updatedChanged);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds a kind 0 capture. Its parameter order follows the topAppBar call that invoke replays:
     * content, modifier, then the slot that is stored in subject.
     */
    public ComposableCapture(Function2 content, Modifier modifier, Function2 subject, ClaimSource callback,
                             float size, ColorScheme detail, TopAppBarColorsHolder action, int changed) {
        kind = 0;
        this.content = content;
        this.modifier = modifier;
        this.subject = subject;
        this.callback = callback;
        this.size = size;
        this.detail = detail;
        this.action = action;
        this.changed = changed;
    }

    /**
     * Builds a kind 1 capture. Here both detail and action hold Function1 values, and invoke
     * passes detail ahead of action.
     */
    public ComposableCapture(ContentSlotProvider subject, Function0 callback, float size, Function1 detail,
                             Function1 action, Function2 content, Modifier modifier, int changed) {
        kind = 1;
        this.subject = subject;
        this.callback = callback;
        this.size = size;
        this.detail = detail;
        this.action = action;
        this.content = content;
        this.modifier = modifier;
        this.changed = changed;
    }
}
