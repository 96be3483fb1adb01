/*
 * Composes the create-daily-shot screen content as a Compose content lambda. When not skipped, it
 * emits one layout node by hand, styled with the stored colors, and composes inside it an r1_2.e
 * call, the header, a second r1_2.e call and the body. Screen data and callbacks captured in the
 * constructor are forwarded unchanged to CreateDailyShotHeader and CreateDailyShotBody. The one
 * exception is the body's ninth argument, a remembered action that writes true into showDialog.
 */
package app.aiprofile.viewmodel;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Modifier;

import app.analytics.events.AIProfile;
import app.analytics.events.RateModifiers;

import app.feature.screens.SelectedRatesModifier;

import n1.a2_2;
import n1.w1_2;

import app.valbeza.paywall.CreateDailyShotScreenFragmentKt;

import t1.a0_2;
import t1.n2_2;
import t1.r1_2;
import t1.y_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DailyShotContent implements Function2 {
    public final a2_2 colors;
    public final int count;
    public final Function0 onBack;
    public final Function0 onClose;
    public final Function0 onCreate;
    public final Function0 onHeaderBack;
    public final Function1 onSelect;
    public final SelectedRatesModifier photoSource;
    public final boolean isLoading;
    /**
     * Captured once into a remembered StateSetterAction with index 2, which writes Boolean.TRUE
     * into it whenever the body fires that callback.
     */
    public final MutableState showDialog;
    public final RateModifiers shotConfig;
    public final AIProfile state;
    public final String title;

    public DailyShotContent(a2_2 colors, Function0 onHeaderBack, int count, String title, AIProfile state, SelectedRatesModifier photoSource, RateModifiers shotConfig, boolean isLoading, Function0 onBack, Function0 onCreate, Function1 onSelect, Function0 onClose, MutableState showDialog) {
        this.colors = colors;
        this.onHeaderBack = onHeaderBack;
        this.count = count;
        this.title = title;
        this.state = state;
        this.photoSource = photoSource;
        this.shotConfig = shotConfig;
        this.isLoading = isLoading;
        this.onBack = onBack;
        this.onCreate = onCreate;
        this.onSelect = onSelect;
        this.onClose = onClose;
        this.showDialog = showDialog;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1377120181, intValue, -1, "app.valbeza.screen.flow.v1.configuration.daily_shots.CreateDailyShotScreen.<anonymous> (CreateDailyShotScreenFragment.kt:201)");
            }
            b3.t_2 modifierCompanion = b3.t_2.a;
            Modifier modifier = r1_2.o(modifierCompanion);
            // The same 16 is passed to the modifier call below and to the first r1_2.e call inside
            // the node, so changing it alters both.
            float spacing = 16;
            Modifier m = r1_2.w(modifier, spacing, 0.0f, 2);
            Modifier modifier2 = w1_2.h(m, colors, 14).then(n2_2.c);
            b3.j_2 alignment = b3.d_2.v0;
            a0_2 measurePolicy = y_2.a(t1.i_2.c, alignment, composer, 48);
            // Key hash, current composition locals and materialized modifier are gathered before
            // the node starts, because they are written onto the node right after it is created or
            // reused.
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = sm.b_2.t(composer, modifier2);
            b4.m.a.getClass();
            b4.k_2 factory = b4.l.b;
            // A composer without an applier cannot emit nodes, so invalidApplier fails here before
            // any node is started.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first composition the composer is inserting, and a new node is built from the
            // factory. On later passes the existing node is reused, and the Updater calls then
            // write the measure policy, locals, key hash and modifier onto it.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer composerImpl = Updater.constructor_impl(composer);
            Updater.set_impl_2(composerImpl, measurePolicy, b4.l.g);
            Updater.set_impl_2(composerImpl, currentCompositionLocalMap, b4.l.f);
            Updater.init_impl_2(composerImpl, compositeKeyHash, b4.l.j);
            Updater.reconcile_impl(composerImpl, b4.l.k);
            Updater.set_impl_2(composerImpl, materializedModifier, b4.l.d);
            // Everything composed between startReusableNode and endNode becomes a child of this
            // node, in the order written.
            r1_2.e(n2_2.e(modifierCompanion, spacing), composer, 6);
            CreateDailyShotScreenFragmentKt.CreateDailyShotHeader(onHeaderBack, n2_2.d(modifierCompanion, 1.0f), composer, 48);
            r1_2.e(n2_2.e(modifierCompanion, 12), composer, 6);
            Modifier fillMaxWidth = n2_2.c(modifierCompanion, 0.5f);
            // The dialog callback is created only when the slot is empty, on first composition,
            // and is read back from the slot on later passes. The body therefore receives the same
            // Function0 instance each time.
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion_2.getEmpty()) {
                remembered = new StateSetterAction(showDialog, 2);
                composer.updateRememberedValue(remembered);
            }
            CreateDailyShotScreenFragmentKt.CreateDailyShotBody(count, title, state, photoSource, shotConfig, isLoading, onBack, onCreate, (Function0) remembered, onSelect, onClose, fillMaxWidth, composer, 100663296, 48);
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
