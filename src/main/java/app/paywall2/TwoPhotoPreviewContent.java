/*
 * Draws the two-photo preview screen as one layout node. It emits a 16-unit element, the header
 * wired to onBack, a 12-unit element, and then the body. The node's modifier is chained from
 * r1_2.o, r1_2.w with 16, w1_2.h with state, and n2_2.c. The body gets every captured field except
 * item, from which it reads only the expected input type. Node setup follows Compose's Layout
 * steps: create or reuse the node, set policy, locals, key hash and modifier, emit the children,
 * then end the node.
 */
package app.paywall2;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Modifier;

import app.domain.entities.ExpectedInputType;
import app.domain.entities.MagicItem;

import app.analytics.events.RateModifiers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import n1.a2_2;
import n1.w1_2;

import app.valbeza.paywall.TwoPhotoPreviewScreenKt;

import app.feature.screens.SelectedRatesModifier;

import t1.a0_2;
import t1.n2_2;
import t1.r1_2;
import t1.y_2;

public final class TwoPhotoPreviewContent implements Function2 {
    /**
     * Passed only to w1_2.h when building the node's modifier.
     */
    public final a2_2 state;
    public final Function0 onBack;
    /**
     * Only read for getExpectedInputType, so it must not be null.
     */
    public final MagicItem item;
    public final String title;
    public final String subtitle;
    public final boolean isLoading;
    public final int count;
    public final boolean showHint;
    public final SelectedRatesModifier photoSource;
    public final RateModifiers photoState;
    public final Function1 onSelect;
    public final Function0 onRetry;
    public final Function0 onPurchase;
    public final Function0 onContinue;
    public final Function0 onDismiss;

    public TwoPhotoPreviewContent(
        a2_2 state, Function0 onBack,
        MagicItem item, String title,
        String subtitle, boolean isLoading,
        int count, boolean showHint,
        SelectedRatesModifier photoSource, RateModifiers photoState,
        Function1 onSelect, Function0 onRetry,
        Function0 onPurchase, Function0 onContinue,
        Function0 onDismiss
    ) {
        this.state = state;
        this.onBack = onBack;
        this.item = item;
        this.title = title;
        this.subtitle = subtitle;
        this.isLoading = isLoading;
        this.count = count;
        this.showHint = showHint;
        this.photoSource = photoSource;
        this.photoState = photoState;
        this.onSelect = onSelect;
        this.onRetry = onRetry;
        this.onPurchase = onPurchase;
        this.onContinue = onContinue;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        // Runs unless the low two bits of changed are 2; bit 0 forces it to run.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(462960462, changed, -1, "app.valbeza.screen.flow.v1.configuration.two_photo.TwoPhotoPreviewScreen.<anonymous> (TwoPhotoPreviewScreenFragment.kt:205)");
            }

            b3.t_2 modifier = b3.t_2.a;
            Modifier backgroundModifier = r1_2.o(modifier);

            // The same 16 is used both for the r1_2.w step and for the first n2_2.e element below.
            float padding = 16;
            backgroundModifier = r1_2.w(backgroundModifier, padding, 0.0F, 2);

            backgroundModifier = w1_2.h(backgroundModifier, state, 14);

            backgroundModifier = backgroundModifier.then(n2_2.c);

            // This layout policy is stored on the node at the first Updater.set below.
            a0_2 rowMeas =
                y_2.a(t1.i_2.c, b3.d_2.v0, composer, 48);

            // The key hash and locals are read before the node starts, so they belong to this call
            // site.
            int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();

            // The modifier chain is resolved against the composer by sm.b_2.t before the node
            // opens.
            Modifier finalModifier =
                sm.b_2.t(composer, backgroundModifier);

            b4.k_2 nodeFactory = b4.l.b;

            // An applier must be present; invalidApplier stops composition otherwise.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // This must pair with endNode further down, and everything emitted in between becomes
            // a child of this node.
            composer.startReusableNode();
            // When inserting, a new node is made from nodeFactory; on later compositions the
            // existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);

            } else {
                composer.useNode();
            }

            Composer cur = Updater.constructor_impl(composer);

            Updater.set_impl_2(cur, rowMeas, b4.l.g);
            Updater.set_impl_2(cur, localMap, b4.l.f);
            // The key hash goes through init rather than set, so it is applied only when the node
            // is created.
            Updater.init_impl_2(cur, keyHash, b4.l.j);
            Updater.reconcile_impl(cur, b4.l.k);
            // The modifier is set last, after the policy, locals and key hash.
            Updater.set_impl_2(cur, finalModifier, b4.l.d);

            Modifier headerModifier =
                n2_2.e(modifier, padding);

            r1_2.e(headerModifier, composer, 6);

            // headerModifier is reassigned here: the earlier n2_2.e value was used only for the
            // spacing element.
            headerModifier = n2_2.d(modifier, 1.0F);

            // The header receives 48 as its first argument, along with onBack.
            int headerArg = 48;
            TwoPhotoPreviewScreenKt.TwoPhotosScreenHeader(headerArg, composer, headerModifier, onBack);

            Modifier contentModifier =
                n2_2.e(modifier, 12);

            r1_2.e(contentModifier, composer, 6);

            // The body gets n2_2.c with 0.5F, built from the base modifier rather than from the
            // node's chain.
            Modifier bodyModifier = n2_2.c(modifier, 0.5F);

            // Because isVisible is always false, the first mask passed to the body is always 0,
            // and 3072 is the second.
            boolean isVisible = false;
            int flags = 3072;

            ExpectedInputType inputType = item.getExpectedInputType();

            TwoPhotoPreviewScreenKt.TwoPhotosScreenBody(
                title,
                subtitle,
                inputType,
                isLoading,
                count,
                showHint,
                photoSource,
                photoState,
                onSelect,
                onRetry,
                onPurchase,
                onContinue,
                onDismiss,
                bodyModifier,
                composer,
                isVisible ? 1 : 0,
                flags
            );

            // Closes the node opened by startReusableNode and completes its children.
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
