/*
 * Compose content lambda that emits a single layout node by hand. The node gets a background in
 * color and a fixed shape, and inside it a k_2.a child tagged "voiceButtonIcon" and driven by
 * enabled. The node is written in a fixed order: start a reusable node, create or reuse it, set
 * the measure policy, composition locals, key hash and modifier through Updater, call the child,
 * then end the node. The whole body is skipped when Compose reports no relevant change.
 */
package app.chat;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import app.compose.lambda.ComposeLambda;
import app.rewards.RewardComposeLambda;
import app.util4.AppUtils;

import k1.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VoiceInputButtonContent implements Function2 {
    public final long color;
    public final boolean enabled;
    public final State recording;

    public VoiceInputButtonContent(long j, boolean z, State state) {
        this.color = j;
        this.enabled = z;
        this.recording = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // shouldExecute is given whether the low two bits of changed differ from 2, meaning inputs
        // may have changed. When it returns false, the body is skipped and skipToGroupEnd keeps
        // the slot table aligned.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Trace start and end are guarded by the same check, so they stay paired when tracing
            // is off.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-635154039, changed, -1, "app.valbeza.screen.chat.components.ChatVoiceInputButton.<anonymous> (AiChatScreenFragment.kt:1495)");
            }
            Modifier sizeModifier = t1.n2_2.m(b3.t_2.a, 32);
            c2.e_2 shape = c2.f_2.a;
            Modifier modifier = n1.m.d(sizeModifier, this.color, shape);
            z3.x0_2 measurePolicy = t1.p_2.d(false, b3.d_2.Z);
            // The composite key hash is read before the node starts, so it identifies this call
            // site's position and not the new node's.
            int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier resolvedModifier = AppUtils.rememberResolvedModifier(composer, modifier);
            b4.m.a.getClass();
            b4.k_2 composeNodeFactory = b4.l.b;
            // invalidApplier throws when no applier is present, so no node is started without one.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first composition a node is created from the factory. On recomposition the
            // existing node is reused, and the Updater calls below write only values that changed.
            if (composer.getInserting()) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            Composer nodeComposer = Updater.constructor_impl(composer);
            Updater.set_impl_2(nodeComposer, measurePolicy, b4.l.g);
            Updater.set_impl_2(nodeComposer, localMap, b4.l.f);
            // init writes the key hash only when the node is new, while the set calls update on
            // any change.
            Updater.init_impl_2(nodeComposer, hashCode, b4.l.j);
            Updater.reconcile_impl(nodeComposer, b4.l.k);
            Updater.set_impl_2(nodeComposer, resolvedModifier, b4.l.d);
            boolean z = this.enabled;
            // The Function1 is created once and cached in the composition. Empty marks a slot that
            // has not been filled yet, so later passes reuse the same instance.
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ComposeLambda(18);
                composer.updateRememberedValue(rememberedValue);
            }
            // recording is handed to the child content lambda and not read here, so this function
            // does not itself read that state.
            k_2.a(z, null, (Function1) rememberedValue, null, "voiceButtonIcon", null, ComposableLambdaKt.rememberComposableLambda(-447715630, true, new RewardComposeLambda(this.recording, 1), composer, 54), composer, 1597824, 42);
            // endNode closes the node opened by startReusableNode. The two must stay paired on
            // every path through the executed branch.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
