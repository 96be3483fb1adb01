/*
 * Supplies image-slot content for async image composables, chosen by id. Each invoke takes a
 * scope, a painter state, the Composer and change flags, converts the flags with
 * HashCombiner.checkedInt and skips when the composer allows. Ids 0, 1, 3 and the default case
 * pass the String in imageState to the same image call, and ids 0 and 1 differ from the others
 * only in that call's second argument. Id 2 instead emits a box node and draws the Uri from
 * imageState through UiUtils.asyncImage with fixed loading and error content, so the type held in
 * imageState must fit the id.
 */
package app.chat;

import android.net.Uri;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import hc.UiUtils;
import app.util.HashCombiner;

import kotlin.Unit;

public final class PinterestCellImageContent implements f20.o_2 {
    public final int id;
    public final MutableState imageState;

    public PinterestCellImageContent(MutableState imageState, int id) {
        this.id = id;
        this.imageState = imageState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object stateArg, Object composerArg, Object changedArg) {
        // The scope and painter state are cast before the switch, so every id needs arguments of
        // those types.
        int id = this.id;
        qh.x_2 scope = (qh.x_2) scopeArg;
        qh.g_2 painterState = (qh.g_2) stateArg;
        switch (id) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // Argument-name strings go with scope and painterState into checkedInt, which
                    // yields the flags int used below.
                    int changedFlags = HashCombiner.checkedInt((Integer) changedArg, scope,
                            "$this$SubcomposeAsyncImage", painterState, "it");
                    // With mask 0x81, a result of 128 means bit 7 set and bit 0 clear, the only
                    // case in which the body may be skipped. For example, flags 0x80 give 128 and
                    // allow a skip, while 0x81 give 0x81 and the body runs.
                    if (composer.shouldExecute((changedFlags & 0x81) != 128, changedFlags & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-332137131, changedFlags, -1,
                                    "app.valbeza.screen.chat.components.PinterestDashboardCell.<anonymous>.<anonymous>.<anonymous> (AssistantMassages.kt:775)");
                        }
                        // imageState must hold a String for this id; a Uri here fails the cast.
                        com.google.android.gms.internal.mlkit_vision_face_bundled.b0_2.a((String) imageState.getValue(),
                                t1.n2_2.g(t1.n2_2.c, 200, 0.0F, 2), composer, 1573296);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        // On skip, the previously composed image content is kept.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Same body as id 0 apart from its trace key and label.
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    int changedFlags = HashCombiner.checkedInt((Integer) changedArg, scope,
                            "$this$SubcomposeAsyncImage", painterState, "it");
                    if (composer.shouldExecute((changedFlags & 0x81) != 128, changedFlags & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(64070252, changedFlags, -1,
                                    "app.valbeza.screen.chat.components.PinterestDashboardCell.<anonymous>.<anonymous>.<anonymous> (AssistantMassages.kt:816)");
                        }
                        com.google.android.gms.internal.mlkit_vision_face_bundled.b0_2.a((String) imageState.getValue(),
                                t1.n2_2.g(t1.n2_2.c, 200, 0.0F, 2), composer, 1573296);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    int changedFlags = HashCombiner.checkedInt((Integer) changedArg, scope,
                            "$this$GlamAsyncImage", painterState, "it");
                    if (composer.shouldExecute((changedFlags & 0x81) != 128, changedFlags & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(187470147, changedFlags, -1,
                                    "app.valbeza.screen.chat.components.ImageContent.<anonymous>.<anonymous> (AssistantMassages.kt:1152)");
                        }
                        // One size value feeds both the box and the image modifiers, so both stay
                        // at 300.
                        float size = 300;
                        b3.t_2 modifierCompanion = b3.t_2.a;
                        Modifier boxModifier = t1.n2_2.m(modifierCompanion, size);
                        z3.x0_2 measurePolicy = t1.p_2.d(false, b3.d_2.x);
                        // The composite key hash, local map and materialized modifier are read
                        // before the node starts and are written into it through Updater below.
                        int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                        CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier materializedModifier = sm.b_2.t(composer, boxModifier);
                        b4.k_2 factory = b4.l.b;
                        // invalidApplier is called when there is no applier, before any node is
                        // started.
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        // startReusableNode must be paired with endNode further down. On first
                        // insertion a node is created from the factory; otherwise the existing
                        // node is reused.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // The updater writes the measure policy, local map, key hash and modifier
                        // into the current node before its child is emitted.
                        Composer updater = Updater.constructor_impl(composer);
                        Updater.set_impl_2(updater, measurePolicy, b4.l.g);
                        Updater.set_impl_2(updater, compositionLocalMap, b4.l.f);
                        Updater.init_impl_2(updater, keyHash, b4.l.j);
                        Updater.reconcile_impl(updater, b4.l.k);
                        Updater.set_impl_2(updater, materializedModifier, b4.l.d);
                        // For this id imageState holds a Uri, and a null Uri gives a null URL
                        // string passed to asyncImage.
                        Uri value = (Uri) imageState.getValue();
                        String imageUrl = value != null ? value.toString() : null;
                        Modifier imageModifier = t1.n2_2.m(modifierCompanion, size);
                        // Loading and error content are fixed composable singletons, not derived
                        // from the painter state.
                        ComposableLambda loadingContent = ComposableSingletonsB.lambdaG;
                        ComposableLambda errorContent = ComposableSingletonsB.lambdaH;
                        UiUtils.asyncImage(imageUrl, imageModifier, false, 0, z3.m.a, null, loadingContent,
                                errorContent, composer, 113270832, 108);
                        // Closes the node opened above, with the image composed as its child.
                        composer.endNode();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Id 3 and the default case share a body and differ only in trace key and label.
            case 3:
                {
                    Composer composer = (Composer) composerArg;
                    int changedFlags = HashCombiner.checkedInt((Integer) changedArg, scope,
                            "$this$SubcomposeAsyncImage", painterState, "it");
                    if (composer.shouldExecute((changedFlags & 0x81) != 128, changedFlags & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1361761068, changedFlags, -1,
                                    "app.valbeza.screen.magic.main.PinterestDashboardCell.<anonymous>.<anonymous>.<anonymous> (Cells.kt:161)");
                        }
                        // Here the second argument is t1.n2_2.c itself, while ids 0 and 1 pass a
                        // value built from it.
                        com.google.android.gms.internal.mlkit_vision_face_bundled.b0_2.a((String) imageState.getValue(),
                                t1.n2_2.c, composer, 1573296);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int changedFlags = HashCombiner.checkedInt((Integer) changedArg, scope,
                            "$this$SubcomposeAsyncImage", painterState, "it");
                    if (composer.shouldExecute((changedFlags & 0x81) != 128, changedFlags & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-2089188683, changedFlags, -1,
                                    "app.valbeza.screen.magic.main.PinterestDashboardCell.<anonymous>.<anonymous>.<anonymous> (Cells.kt:190)");
                        }
                        com.google.android.gms.internal.mlkit_vision_face_bundled.b0_2.a((String) imageState.getValue(),
                                t1.n2_2.c, composer, 1573296);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
