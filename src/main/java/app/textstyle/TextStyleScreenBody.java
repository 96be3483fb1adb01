/*
 * Composable body of the text-style screen. Inside a single layout node whose modifier chain
 * starts from the captured colours, it calls r1_2.e with a modifier sized 16, then the header,
 * then r1_2.e with one sized 12, then the TextStyleScreenBody composable. The header receives a
 * flag telling whether the item's template media type is TEXT, together with the back callback;
 * every other captured value goes to the body composable in order. When Compose reports no change,
 * invoke skips the group and emits nothing new.
 */
package app.textstyle;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Modifier;

import app.analytics.events.MediaType2;
import app.analytics.events.RateModifiers;
import app.chat.components.TextStyleScreenComposables;
import app.domain.entities.MagicItem;
import app.feature.screens.SelectedRatesModifier;
import app.util4.AppUtils;

import b3.d_2;
import b3.j_2;
import b3.t_2;

import b4.k_2;
import b4.l;
import b4.m;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import n1.a2_2;
import n1.w1_2;

import t1.a0_2;
import t1.i_2;
import t1.n2_2;
import t1.r1_2;
import t1.y_2;

public final class TextStyleScreenBody implements Function2 {
    public final a2_2 colors;
    public final MagicItem item;
    public final Function0 onBack;
    public final String title;
    public final int sizeIndex;
    public final int sizeOption;
    public final boolean isEnabled;
    public final SelectedRatesModifier textStyleState;
    public final RateModifiers uiState;
    public final Function1 onSelect;
    public final Function0 onSave;
    public final Function1 onChange;
    public final Function0 onReset;

    public TextStyleScreenBody(a2_2 colors, MagicItem item, Function0 onBack, String title, int sizeIndex, int sizeOption, boolean isEnabled, SelectedRatesModifier textStyleState, RateModifiers uiState, Function1 onSelect, Function0 onSave, Function1 onChange, Function0 onReset) {
        this.colors = colors;
        this.item = item;
        this.onBack = onBack;
        this.title = title;
        this.sizeIndex = sizeIndex;
        this.sizeOption = sizeOption;
        this.isEnabled = isEnabled;
        this.textStyleState = textStyleState;
        this.uiState = uiState;
        this.onSelect = onSelect;
        this.onSave = onSave;
        this.onChange = onChange;
        this.onReset = onReset;
    }

    @Override
    public final Object invoke(Object o0, Object o1) {
        Composer composer = (Composer) o0;
        int changed = (Integer) o1;
        // Stays false unless the item's media type is TEXT, and the ternary below falls back to
        // it.
        boolean isTextTemplate = false;
        // Executes when any parameter changed (the low two bits are not 2) or when bit 0 forces
        // it.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1445271026, changed, -1, "app.valbeza.screen.text_style.TextStyleScreen.<anonymous> (TextStyleScreenFragment.kt:194)");
            }
            t_2 modifierCompanion = t_2.a;
            a2_2 appColors = this.colors;
            Modifier modifier = w1_2.h(modifierCompanion, appColors, 14);
            // spacing is used both as the float passed in the modifier chain and as the size of
            // the first separator, so changing it moves both.
            int spacing = 16;
            Modifier modifier2 = r1_2.o(modifier);
            Modifier modifier3 = r1_2.w(modifier2, (float) spacing, 0.0f, 2);
            Modifier modifier4 = modifier3.then(n2_2.c);
            j_2 verticalAlignment = d_2.v0;
            int policyFlags = 48;
            // The measure policy is derived from i_2.c and the vertical alignment, and is set on
            // the node below.
            a0_2 measurePolicy = y_2.a(i_2.c, verticalAlignment, composer, policyFlags);
            // The long composite key hash is folded to an int, which is the form the node's
            // key-hash setter receives.
            int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier5 = AppUtils.rememberResolvedModifier(composer, modifier4);
            m.a.getClass();
            k_2 composeNodeFactory = l.b;
            // A node cannot be emitted without an applier, so invalidApplier is called before any
            // node is started.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Emit the column node and apply its measure policy, locals, key hash and modifier.
            composer.startReusableNode();
            // While inserting, a new node is created from the factory; on recomposition the
            // existing node is reused and only updated.
            if (composer.getInserting()) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            Composer composer2 = Updater.constructor_impl(composer);
            Updater.set_impl_2(composer2, measurePolicy, l.g);
            Updater.set_impl_2(composer2, compositionLocalMap, l.f);
            Updater.init_impl_2(composer2, keyHash, l.j);
            Updater.reconcile_impl(composer2, l.k);
            Updater.set_impl_2(composer2, modifier5, l.d);
            int spacerFlags = 6;
            Modifier modifier6 = n2_2.e(modifierCompanion, (float) spacing);
            r1_2.e(modifier6, composer, spacerFlags);
            MagicItem magicItem = this.item;
            // Example: a TEXT template passes true to the header, and any other media type passes
            // false.
            boolean isText = magicItem.getTemplateMediaType() == MediaType2.TEXT ? true : isTextTemplate;
            int headerFlags = 384;
            Modifier headerModifier = n2_2.d(modifierCompanion, 1.0F);
            Function0 onBack = this.onBack;
            TextStyleScreenComposables.TextStyleScreenHeader(isText, onBack, headerModifier, composer, headerFlags);
            int gap = 12;
            Modifier gapModifier = n2_2.e(modifierCompanion, gap);
            r1_2.e(gapModifier, composer, spacerFlags);
            Modifier bodyModifier = r1_2.n(modifierCompanion);
            String title = this.title;
            int sizeIndex = this.sizeIndex;
            int sizeOption = this.sizeOption;
            boolean enabled = this.isEnabled;
            SelectedRatesModifier textStyleState = this.textStyleState;
            RateModifiers uiState = this.uiState;
            a2_2 bodyColors = this.colors;
            Function1 onSelect = this.onSelect;
            Function0 onSave = this.onSave;
            Function1 onChange = this.onChange;
            Function0 onReset = this.onReset;

            // Passing zero changed flags makes the body composable compare each argument itself
            // instead of relying on caller state.
            TextStyleScreenComposables.TextStyleScreenBody(title, sizeIndex, sizeOption, enabled, textStyleState, uiState, bodyColors, onSelect, onSave, onChange, onReset, bodyModifier, composer, 0, 0);
            // endNode closes the node opened by startReusableNode, and every composable call
            // between the two becomes a child of that node.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping leaves the previous node and its children as they are.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
