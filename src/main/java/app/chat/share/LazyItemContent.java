/*
 * Supplies the per-item body of a lazy list in two modes, selected by kind. Kind 0 reads an
 * ActionButton at the given index and wraps it in a padded layout node measured with boxPolicy. It
 * then passes w0_2.a a remembered callback built from the button and the Function1 in itemLambda.
 * Any other kind reads an ExperimentUiState and emits an ExperimentCard with a remembered callback
 * built around the Function2 in itemLambda. Both branches derive the same changed mask and let the
 * composer skip the body when the scope and the index are unchanged.
 */
package app.chat.share;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Modifier;

import app.debug.DebugPanelKt;
import app.debug.ExperimentUiState;
import app.domain.entities.ActionButton;
import app.layout.EventCallback;
import app.paywall.ActionCallbackLambda;
import app.util4.AppUtils;

import b3.Alignments;
import b3.ModifierCompanion;
import b4.ComposableFactory;
import b4.ComposeNodeFactory;
import b4.ComposeNodeSetters;

import com.google.android.gms.internal.mlkit_vision_face_bundled.w0_2;

import f20.ComposeFunction4;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import p10.ItemListHolder;

import t1.BoxPolicies;
import t1.PaddingModifiers;

import v1.ItemScope;

import z3.LayoutPolicy;

public final class LazyItemContent implements ComposeFunction4 {
    /**
     * A value of 0 selects the action-button branch and any other value selects the
     * experiment-card branch. itemLambda must be a Function1 for 0 and a Function2 otherwise, or
     * the cast in invoke throws.
     */
    public final int kind;
    public final ItemListHolder itemLambda;
    /**
     * This list is indexed directly with the index the lazy list supplies, so it must hold at
     * least as many entries as the list shows.
     */
    public final List items;

    public LazyItemContent(List items, ItemListHolder itemLambda, int kind) {
        this.kind = kind;
        this.items = items;
        this.itemLambda = itemLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                ItemScope lazyItemScope = (ItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue = ((Number) obj4).intValue();
                Function1 items = (Function1) this.itemLambda;
                // The mask 6 covers the scope's changed bits. If the caller left them unknown,
                // they are filled with 4 when the scope changed and with 2 when it did not.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(lazyItemScope) ? 4 : 2;
                }
                // The index works the same way in the bits under mask 48: 32 means it changed and
                // 16 means it is unchanged.
                if ((intValue & 48) == 0) {
                    intValue |= composer.changed(index) ? 32 : 16;
                }
                // The mask 147 keeps bit 0 and the "unchanged" bits. For example, 2|16|128 = 146
                // passes false and lets the composer skip, while 4|16|128 = 148 gives 144, so the
                // body runs because the scope changed.
                if (!composer.shouldExecute((intValue & 147) != 146, intValue & 1)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Trace markers bracket the body only while a trace is active, and the
                // traceEventEnd at the end must pair with this start.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(802480018, intValue, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
                }
                // An index outside the list throws here, before any group has been opened.
                ActionButton actionButton = (ActionButton) this.items.get(index);
                composer.startReplaceGroup(-1956346004);
                Modifier i2 = PaddingModifiers.padding(ModifierCompanion.INSTANCE, 1, 0.0f, 2);
                LayoutPolicy measurePolicy = BoxPolicies.boxPolicy(false, Alignments.ITEM_ALIGNMENT);
                // The key hash, the composition locals and the resolved modifier are read before
                // the node starts, because the setters below write them into that node.
                int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = AppUtils.rememberResolvedModifier(composer, i2);
                ComposableFactory.instance.getClass();
                ComposeNodeFactory nodeFactory = ComposeNodeSetters.factory;
                // Emitting a node needs an applier, so invalidApplier is called when none is
                // present.
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                // Emit the layout node that wraps the action button
                composer.startReusableNode();
                // A node is created only while inserting, and on recomposition the existing node
                // is reused. The setters below therefore run in both cases.
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Composer composerImpl = Updater.constructor_impl(composer);
                Updater.set_impl_2(composerImpl, measurePolicy, ComposeNodeSetters.setMeasurePolicy);
                Updater.set_impl_2(composerImpl, localMap, ComposeNodeSetters.setLocalMap);
                // init_impl_2 applies the key hash only when the node is new, whereas the set
                // calls reapply a value whenever it changes.
                Updater.init_impl_2(composerImpl, keyHash, ComposeNodeSetters.setKeyHash);
                Updater.reconcile_impl(composerImpl, ComposeNodeSetters.updateBlock);
                Updater.set_impl_2(composerImpl, materialized, ComposeNodeSetters.setModifier);
                // Both checks use | rather than || so that each one runs and records its slot even
                // when the first already reports a change. The callback is rebuilt only on a
                // change or when nothing has been remembered yet.
                boolean booleanValue = composer.changed(items) | composer.changedInstance(actionButton);
                Object object = composer.rememberedValue();
                if (booleanValue || object == Composer.Companion.getEmpty()) {
                    object = new ActionCallbackLambda(5, items, actionButton);
                    composer.updateRememberedValue(object);
                }
                w0_2.a(actionButton, (Function0) object, composer, 0);
                // These calls close the node and then the replace group, in the reverse order from
                // which they were opened.
                composer.endNode();
                composer.endReplaceGroup();
                if (!ComposerKt.isTraceInProgress()) {
                    return Unit.INSTANCE;
                }
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            default:
                // This branch uses the same flag handling as kind 0, but it emits no wrapping
                // layout node: the card goes directly inside the replace group.
                ItemScope lazyItemScope2 = (ItemScope) obj;
                int index2 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                Function2<ExperimentUiState, Boolean, Unit> itemsIndexed = (Function2<ExperimentUiState, Boolean, Unit>) this.itemLambda;
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.changed(lazyItemScope2) ? 4 : 2;
                }
                if ((intValue2 & 48) == 0) {
                    intValue2 |= composer2.changed(index2) ? 32 : 16;
                }
                if (!composer2.shouldExecute((intValue2 & 147) != 146, intValue2 & 1)) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(802480018, intValue2, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
                }
                // In this branch the list must be an ArrayList, otherwise the cast throws
                // ClassCastException.
                ExperimentUiState experimentUiState = (ExperimentUiState) ((ArrayList) this.items).get(index2);
                composer2.startReplaceGroup(988076468);
                // The callback cache is keyed on the Function2 and the experiment state, so a new
                // EventCallback is built only when either one changes.
                boolean booleanValue2 = composer2.changed(itemsIndexed) | composer2.changed(experimentUiState);
                Object object2 = composer2.rememberedValue();
                if (booleanValue2 || object2 == Composer.Companion.getEmpty()) {
                    object2 = new EventCallback(6, itemsIndexed, experimentUiState);
                    composer2.updateRememberedValue(object2);
                }
                DebugPanelKt.ExperimentCard(experimentUiState, (Function1<? super Boolean, Unit>) object2, composer2, 0);
                composer2.endReplaceGroup();
                if (!ComposerKt.isTraceInProgress()) {
                    return Unit.INSTANCE;
                }
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
        }
    }
}
