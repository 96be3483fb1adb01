/*
 * Composes a cursor handle, optionally shifted by a packed offset. When the offset is specified,
 * it emits a layout node whose modifier is padded by the offset's horizontal and vertical parts,
 * and draws the handle inside with no modifier of its own. Otherwise it draws the handle directly
 * with the given modifier. Like other Compose bodies, it does no work when the change mask allows
 * skipping.
 */
package app.layout;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Modifier;

import app.compose.layout.Alignment;
import app.compose.measure.MeasurePolicy;
import app.compose.modifier.BoxKt;
import app.compose.modifier.SizeModifiers;
import app.compose.node.ComposableFactory;
import app.compose.node.ComposeNodeSetters;
import app.compose.node.NodeConstructor;
import app.text.cursor.CursorOffsetHelper;
import app.util4.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CursorHandleContent implements Function2 {
    /**
     * Packs the horizontal and vertical shift into one long, read back through CursorOffsetHelper.
     */
    public final long offset;
    public final Modifier modifier;

    public CursorHandleContent(long offset, Modifier modifier) {
        super();
        this.offset = offset;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        int changed = ((Integer)changedArg).intValue();
        // The body runs unless the mask's low two bits equal 2 and skipping is allowed; otherwise
        // the else branch keeps the previous output.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1653527038, changed, -1, "androidx.compose.foundation.text.CursorHandle.<anonymous> (AndroidCursorHandle.android.kt:63)");
            }

            // Both packed halves NaN: the handle has no position
            if(this.offset != 9205357640488583168L) {
                // Each branch opens a replace group with its own key, so switching between offset
                // and no offset replaces the other branch's slots rather than reusing them.
                composer.startReplaceGroup(-1244013944);
                // Only the start and top padding take the offset, which moves the handle right and
                // down inside the box; end and bottom stay 0.
                Modifier offsetModifier = SizeModifiers.padding(this.modifier, CursorOffsetHelper.horizontal(this.offset), CursorOffsetHelper.vertical(this.offset), 0.0f, 0.0f, 12);
                Alignment alignment = Alignment.DEFAULT;
                MeasurePolicy measurePolicy = BoxKt.measurePolicy(false, alignment);
                int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier resolvedModifier = AppUtils.resolveModifier(composer, offsetModifier);
                ComposableFactory.INSTANCE.getClass();
                NodeConstructor nodeFactory = ComposeNodeSetters.nodeFactory;
                // Emitting a node needs an applier, so invalidApplier is called when none is
                // attached.
                if(composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }

                // During insertion a new node is built from the factory; otherwise the existing
                // node is reused. startReusableNode must be matched by the endNode call below.
                composer.startReusableNode();
                if(composer.getInserting()) {
                    composer.createNode(nodeFactory);
                }
                else {
                    composer.useNode();
                }

                // Applies the measure policy, composition locals, key hash and resolved modifier
                // to the node before its child is composed.
                Composer updater = Updater.constructor_impl(composer);
                Updater.set_impl_2(updater, measurePolicy, ComposeNodeSetters.setMeasurePolicy);
                Updater.set_impl_2(updater, localMap, ComposeNodeSetters.setLocalMap);
                Updater.init_impl_2(updater, keyHash, ComposeNodeSetters.setKeyHash);
                Updater.reconcile_impl(updater, ComposeNodeSetters.reconcile);
                Updater.set_impl_2(updater, resolvedModifier, ComposeNodeSetters.setModifier);
                // The handle gets no modifier of its own, because the padded box already positions
                // it.
                AiChatFragment.handle(null, composer, 0, 1);
                composer.endNode();
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceGroup(-1243644858);
                AiChatFragment.handle(this.modifier, composer, 0, 0);
                composer.endReplaceGroup();
            }

            if(ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
