/*
 * Item lambda for a lazy list that draws one StoryboardShot for each index. It shows the shot's
 * image clipped to the shape from c2.f_2.a(16) and, only when expanded, adds a CornerActionButton
 * over it. invoke unboxes the scope, index, composer and changed arguments, works out dirty bits,
 * and lets the composer skip the body when nothing has changed. The box node is emitted by hand:
 * startReusableNode, then createNode or useNode, then the Updater setters, and finally endNode.
 */
package app.paywall;

import app.valbeza.paywall.CornerActionButtonKt;

import app.analytics.events.StoryboardShot;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import b3.t_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import t1.j0_2;
import t1.n2_2;
import t1.p_2;
import t1.r1_2;
import t1.u_2;

import z3.x0_2;

// Item content of a lazy list: a rounded image box with an optional corner action button.
public final class LazyItemContentLambda implements f20.o_2 {
    public final List $pageData;
    public final boolean $expanded;
    public final Function1 $onItemClick;

    public LazyItemContentLambda(List pageData, boolean expanded, Function1 onItemClick) {
        this.$pageData = pageData;
        this.$expanded = expanded;
        this.$onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object scopeObject, Object indexObject, Object composerObject, Object changedObject) {
        v1.d_2 itemScope = (v1.d_2) scopeObject;
        int index = ((Number) indexObject).intValue();
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        int dirty;
        // Mask 6 holds the scope's state; when the caller left it unknown (0), the composer is
        // asked, and 4 means changed while 2 means same.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The same check for the index in mask 0x30: 32 means changed, 16 means same.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // 0x93 keeps the force bit and the three "same" bits; 146 means all are same with no
        // force. Example: changed=128 with scope and index both unchanged gives dirty
        // 2|16|128=146, so the first argument is false and the composer may skip. Bit 128 only
        // ever comes from the incoming changed value.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(802480018, dirty, -1,
                        "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }
            // index must be a valid position in pageData, otherwise List.get throws.
            StoryboardShot shot = (StoryboardShot) $pageData.get(index);
            composer.startReplaceGroup(2019525951);
            float sixteenDp = 16;
            c2.e_2 shape = c2.f_2.a(sixteenDp);
            t_2 companion = t_2.a;
            Modifier clipped = f3.g_2.b(companion, shape);
            x0_2 measurePolicy = p_2.d(false, b3.d_2.x);
            int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = sm.b_2.t(composer, clipped);
            b4.k_2 factory = b4.l.b;
            // A missing applier is reported before any node is started.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // While inserting, a new node is built from the factory; otherwise the existing node
            // is reused and only updated.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.constructor_impl(composer);
            Updater.set_impl_2(updater, measurePolicy, b4.l.g);
            Updater.set_impl_2(updater, currentCompositionLocalMap, b4.l.f);
            Updater.init_impl_2(updater, hashCode, b4.l.j);
            Updater.reconcile_impl(updater, b4.l.k);
            Updater.set_impl_2(updater, materialized, b4.l.d);
            String imageUrl = shot.imageUrl;
            j0_2 fillModifier = n2_2.c;
            ComposableLambda contentLambda = ComposableSingletons.contentLambda;
            ComposableLambda labelLambda = ComposableSingletons.labelLambda;
            hc.f_2.a(imageUrl, fillModifier, false, 0, z3.m.a, null, contentLambda, labelLambda, composer, 113270832, 108);
            // Each branch opens a group with its own key, so toggling expanded replaces the
            // button's slots instead of misreading them; the empty else group keeps the
            // endReplaceGroup below balanced.
            if ($expanded) {
                composer.startReplaceGroup(593550839);
                Modifier sized = r1_2.u(companion, sixteenDp);
                b3.l alignment = b3.d_2.X;
                Modifier aligned = u_2.a.b(sized, alignment);
                Function1 onItemClick = $onItemClick;
                // The click callback is rebuilt only when onItemClick or the shot changes, or the
                // remembered slot is still empty; otherwise the remembered instance is reused so
                // the button gets a stable callback.
                boolean invalid = composer.changed(onItemClick) | composer.changedInstance(shot);
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == Composer.Companion_2.getEmpty()) {
                    onClick = new ActionCallbackLambda(0, onItemClick, shot);
                    composer.updateRememberedValue(onClick);
                }
                CornerActionButtonKt.CornerActionButton((Function0) onClick, aligned, null, composer, 0, 4);
            } else {
                composer.startReplaceGroup(590635103);
            }
            // The closing order matters: first the expanded or collapsed group, then the box node,
            // then the outer group opened before the box.
            composer.endReplaceGroup();
            composer.endNode();
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
