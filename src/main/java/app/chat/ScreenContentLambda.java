/*
 * Renders one of two Compose screens as a two-argument composable lambda, chosen by the
 * constructor used. Kind 0 shows the chat content; kind 1 shows a failure screen with an image, an
 * overlay, a retry button and an error message. Each constructor fixes kind, compact, onRetry and
 * payload together, and invoke casts payload to the type that kind implies, so kind and payload
 * must stay paired. The composer and its changed-flags arrive as invoke's two arguments, and when
 * the composer reports no work is needed the whole body is skipped.
 */
package app.chat;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 runs the chat content, any other value runs the failure
     * screen; only the constructors set it.
     */
    public final int kind;
    public final boolean compact;
    public final Function0 onRetry;
    /**
     * Holds a Function0 when kind is 0 and a Uri when kind is 1; invoke casts it without checking,
     * so a mismatch would throw ClassCastException.
     */
    public final Object payload;

    /**
     * Builds the chat-content variant; the payload function is handed to AiChatContent.Content
     * together with compact and onRetry.
     */
    public ScreenContentLambda(Function0 onRetry, Function0 payloadFunction, boolean compact) {
        this.kind = 0;
        this.compact = compact;
        this.onRetry = onRetry;
        this.payload = payloadFunction;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.kind) {
            case 0:
                {
                    Function0 payloadFunction = (Function0) this.payload;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    int intValue = (Integer) o1;
                    // The low two bits of the flags decide whether the body must run: with flags 2
                    // the first argument is false and the composer may skip, while flags 0 or 3
                    // force execution; bit 0 is passed along as well.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventStart(550506792, intValue, -1, "app.valbeza.screen.chat.components.AiChatScreen.<anonymous>.<anonymous> (AiChatScreenFragment.kt:834)");
                        }
                        AiChatContent.Content(this.compact, this.onRetry, payloadFunction, composer, 0);
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventEnd();
                        }
                    } else {
                        // Skipping leaves the UI previously emitted for this group untouched.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    android.net.Uri uri = (android.net.Uri) this.payload;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    int intValue = (Integer) o1;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventStart(1935805485, intValue, -1, "app.valbeza.screen.viewer.error.FailedProcessingScreen.<anonymous> (FailedProcessingScreenFragment.kt:103)");
                        }
                        // The same size modifier is used for the outer box, the image and the
                        // overlay, so all three layers cover the same area.
                        t1.j0_2 sizeModifier = t1.n2_2.c;
                        z3.x0_2 boxPolicy = t1.p_2.d(false, b3.d_2.x);
                        // The composite key hash is read before the node is started and is stored
                        // on the node further down through init, which writes it only on first
                        // insertion.
                        int boxHashCode = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                        androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier sizedModifier = sm.b_2.t(composer, sizeModifier);
                        b4.m.a.getClass();
                        b4.k_2 nodeFactory = b4.l.b;
                        // A node can only be emitted when an applier exists; invalidApplier fails
                        // otherwise.
                        if (composer.getApplier() == null) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                        }
                        composer.startReusableNode();
                        // On first composition a new layout node is created from the factory; on
                        // recomposition the existing node is reused and only updated by the calls
                        // that follow.
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        androidx.compose.runtime.Composer nodeComposer = androidx.compose.runtime.Updater.constructor_impl(composer);
                        b4.j_2 setMeasurePolicy = b4.l.g;
                        // Each set call applies its value through the matching setter only when
                        // inserting or when the value differs from the stored one, so recomposing
                        // with equal values does no node work.
                        androidx.compose.runtime.Updater.set_impl_2(nodeComposer, boxPolicy, setMeasurePolicy);
                        b4.j_2 setCompositionLocals = b4.l.f;
                        androidx.compose.runtime.Updater.set_impl_2(nodeComposer, currentCompositionLocalMap, setCompositionLocals);
                        Integer boxedHashCode = Integer.valueOf(boxHashCode);
                        b4.j_2 setHashCode = b4.l.j;
                        androidx.compose.runtime.Updater.init_impl_2(nodeComposer, boxedHashCode, setHashCode);
                        b4.i_2 reconciler = b4.l.k;
                        // Reconcile runs on every composition, unlike the one-time hash init
                        // before it.
                        androidx.compose.runtime.Updater.reconcile_impl(nodeComposer, reconciler);
                        b4.j_2 setModifier = b4.l.d;
                        androidx.compose.runtime.Updater.set_impl_2(nodeComposer, sizedModifier, setModifier);
                        // Compact selects the image helper: one receives the Uri itself, the other
                        // loads its string form through glamAsyncImage with the shared placeholder
                        // lambda.
                        if (this.compact) {
                            // Distinct replace-group keys make the two image branches separate
                            // groups, so toggling compact discards the other branch's state
                            // instead of reusing its slots.
                            composer.startReplaceGroup(886718136);
                            a.a_2.c(uri, null, null, 0, 0.0f, sizeModifier, composer, 196608, 30);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(886879181);
                            String uriString = uri.toString();
                            ComposableLambda androidAsyncImage = magic.detail.DetailLambdas.imagePlaceholder;
                            hc.UiUtils.glamAsyncImage(uriString, sizeModifier, false, 0, z3.m.a, null, androidAsyncImage, null, composer, 12607536, 364);
                            composer.endReplaceGroup();
                        }
                        androidx.compose.ui.graphics.Brush.Companion brushFactory = i3.t_2.Companion;
                        // Two stops at offsets 0.5 and 0.8 build the brush for an overlay drawn
                        // with the same size modifier as the image, so it covers the image
                        // exactly.
                        Pair[] pairs = new Pair[2];
                        Float firstStopOffset = Float.valueOf(0.5f);
                        long startColorValue = i3.y_2.i;
                        i3.y_2 startColor = new i3.y_2(startColorValue);
                        pairs[0] = new Pair<>(firstStopOffset, startColor);
                        Float secondStopOffset = Float.valueOf(0.8f);
                        long endColorValue = i3.y_2.b;
                        i3.y_2 endColor = new i3.y_2(endColorValue);
                        pairs[1] = new Pair<>(secondStopOffset, endColor);
                        t1.p_2.a(n1.m.c(sizeModifier, i3.s_2.e(brushFactory, pairs), null, 6), composer, 6);
                        b3.t_2 modifierCompanion = b3.t_2.a;
                        androidx.compose.ui.Modifier paddedModifier = t1.r1_2.z(modifierCompanion);
                        float padding = (float) 16;
                        // The button gets padding of 16 on both axes before the sizing call with
                        // 34 is applied.
                        androidx.compose.ui.Modifier buttonModifier = t1.n2_2.m(t1.r1_2.v(paddedModifier, padding, padding), 34);
                        long accentColor = i3.y_2.f;
                        t2.e3_2 buttonColors = t2.w_2.A(app.ui.components.GlamColors.primary, accentColor, composer, 48, 12);
                        ComposableLambda buttonLambda = magic.detail.DetailLambdas.retryButtonContent;
                        // Pressing the button invokes onRetry; its content comes from the shared
                        // retryButtonContent lambda.
                        t2.w_2.j(this.onRetry, buttonModifier, false, buttonColors, null, buttonLambda, composer, 1572864, 52);
                        androidx.compose.ui.Modifier columnModifier = t1.n2_2.d(t1.r1_2.o(modifierCompanion), 1.0f);
                        b3.l contentAlignment = b3.d_2.p0;
                        androidx.compose.ui.Modifier alignedModifier = t1.u_2.a.b(columnModifier, contentAlignment);
                        b3.j_2 verticalAlignment = b3.d_2.v0;
                        // The column reuses the node factory and setters from the outer box; only
                        // its measure policy, locals, hash and modifier differ.
                        t1.a0_2 columnPolicy = t1.y_2.a(t1.i_2.c, verticalAlignment, composer, 48);
                        int columnHashCode = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                        androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap1 = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier columnModifierResolved = sm.b_2.t(composer, alignedModifier);
                        if (composer.getApplier() == null) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // The column node gets its measure policy, locals, hash and reconcile
                        // through these helpers, using the setters taken for the outer box.
                        androidx.compose.runtime.Composer innerComposer = app.ui.compose.CommonHelpers.createUpdatedComposer(composer, columnPolicy, setMeasurePolicy, currentCompositionLocalMap1, setCompositionLocals);
                        app.ui.holder.Utils.initAndReconcile(columnHashCode, innerComposer, setHashCode, innerComposer, reconciler);
                        androidx.compose.runtime.Updater.set_impl_2(innerComposer, columnModifierResolved, setModifier);
                        n1.m.a(x7.c_2.v(app.valbeza.R.drawable.ic_something_went_wrong, composer, 0), null, null, null, null, 0.0f, null, composer, 56, 124);
                        // Spacers of 12, 8 and 40 separate the icon, the title, the body text and
                        // the bottom edge, in that order.
                        t1.r1_2.e(t1.n2_2.e(modifierCompanion, 12), composer, 6);
                        String oopsText = bl.za_2.b(app.valbeza.R.string.oops, composer, 0);
                        androidx.compose.ui.text.font.FontWeight titleWeight = q4.s_2.Z;
                        long titleTextSize = a.a_2.p(24);
                        // The title uses size 24 and the body uses size 21, both in the accent
                        // color that is also given to the button.
                        analytics.OnboardingUi.glamText(oopsText, null, accentColor, titleTextSize, 0L, titleWeight, null, 0, 0, 0, null, 0L, composer, 1576320, 0, 8114);
                        t1.r1_2.e(t1.n2_2.e(modifierCompanion, 8), composer, 6);
                        androidx.compose.ui.Modifier retryModifier = t1.r1_2.w(modifierCompanion, 32, 0.0f, 2);
                        String retryText = bl.za_2.b(app.valbeza.R.string.something_went_wrong_please_try_again, composer, 0);
                        androidx.compose.ui.text.font.FontWeight bodyWeight = q4.s_2.y;
                        long bodyTextSize = a.a_2.p(21);
                        analytics.OnboardingUi.glamText(retryText, retryModifier, accentColor, bodyTextSize, 0L, bodyWeight, null, 0, 3, 0, null, 0L, composer, 1576368, 0, 7600);
                        t1.r1_2.e(t1.n2_2.e(modifierCompanion, 40), composer, 6);
                        // The two endNode calls close the column first and then the outer box,
                        // balancing the two startReusableNode calls; dropping either would leave
                        // the node tree unbalanced.
                        composer.endNode();
                        composer.endNode();
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Builds the failure-screen variant; the Uri is stored in payload and read back by the default
     * branch of invoke.
     */
    public ScreenContentLambda(boolean compact, android.net.Uri uri, Function0 onRetry) {
        this.kind = 1;
        this.compact = compact;
        this.payload = uri;
        this.onRetry = onRetry;
    }
}
