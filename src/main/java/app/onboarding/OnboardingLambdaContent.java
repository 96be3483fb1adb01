/*
 * Supplies eight composable bodies for an image scope, chosen by a variant number fixed at
 * construction. Each call casts its four arguments to the scope, a slot or image state, the
 * Composer and a change mask. It lets the composer skip when nothing changed, and otherwise only
 * opens and closes a trace event. Even variants 0, 2, 4 and 6 take an ImageSlotState and the rest
 * take an AsyncImageState. OnboardingComposables wraps each variant in a ComposableLambda under
 * the same key used in its trace call.
 */
package app.onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.composeutil.HashCombiner;
import app.ui.imageloading.AsyncImageScope;
import app.ui.imageloading.AsyncImageState;
import app.ui.imageloading.ImageSlotState;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class OnboardingLambdaContent implements Function4 {
    /**
     * Set once in the constructor. Values 0 to 6 select their own case, and any other value,
     * including 7, runs the default branch.
     */
    public final int variant;

    public OnboardingLambdaContent(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The first argument is the receiver scope in every variant, so it is cast before the
        // switch.
        AsyncImageScope GlamAsyncImage = (AsyncImageScope) obj;
        switch (this.variant) {
            case 0:
                ImageSlotState it = (ImageSlotState) obj2;
                Composer composer2 = (Composer) obj3;
                // checkSlotArgs receives the boxed mask together with the scope and slot and their
                // parameter names, and returns the int mask tested below.
                int intValue = HashCombiner.checkSlotArgs((Integer) obj4, GlamAsyncImage, "$this$GlamAsyncImage", it, "it");
                // shouldExecute gets false, letting the composer skip, when bits 0x81 of the mask
                // equal exactly 0x80. Mask 0x80 gives 0x80, so false, while mask 0x81 gives 0x81
                // and mask 0 gives 0, both true. Bit 0 is passed on as the flags argument.
                if (!composer2.shouldExecute((intValue & 0x81) != 128, intValue & 1)) {
                    // skipToGroupEnd moves past this group's stored content so the earlier output
                    // stays in place, and the method returns without tracing.
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The trace key equals the ComposableLambda key of variant 0 in
                // OnboardingComposables, and -1 is passed as the second mask.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1908154062, intValue, -1, "app.valbeza.screen.onboard.ComposableSingletons$OnboardingScreenKt.lambda$-1908154062.<anonymous> (OnboardingScreen.kt:657)");
                }
                // Nothing is composed between start and end, so this variant adds no nodes to the
                // composition. The end call is guarded by the same check as the start.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            case 1:
                AsyncImageState it2 = (AsyncImageState) obj2;
                Composer composer3 = (Composer) obj3;
                // Odd variants use checkStateArgs, the counterpart for an AsyncImageState
                // argument, with the same mask handling as case 0.
                int intValue2 = HashCombiner.checkStateArgs((Integer) obj4, GlamAsyncImage, "$this$GlamAsyncImage", it2, "it");
                if (!composer3.shouldExecute((intValue2 & 0x81) != 128, intValue2 & 1)) {
                    composer3.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-2024853115, intValue2, -1, "app.valbeza.screen.onboard.ComposableSingletons$OnboardingScreenKt.lambda$-2024853115.<anonymous> (OnboardingScreen.kt:656)");
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Cases 2 to 6 repeat case 0 or case 1 exactly, apart from the trace key and text.
            case 2:
                ImageSlotState it3 = (ImageSlotState) obj2;
                Composer composer4 = (Composer) obj3;
                int intValue3 = HashCombiner.checkSlotArgs((Integer) obj4, GlamAsyncImage, "$this$GlamAsyncImage", it3, "it");
                if (!composer4.shouldExecute((intValue3 & 0x81) != 128, intValue3 & 1)) {
                    composer4.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1335763403, intValue3, -1, "app.valbeza.screen.onboard.ComposableSingletons$OnboardingScreenKt.lambda$1335763403.<anonymous> (OnboardingScreen.kt:818)");
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            case 3:
                AsyncImageState it4 = (AsyncImageState) obj2;
                Composer composer5 = (Composer) obj3;
                int intValue4 = HashCombiner.checkStateArgs((Integer) obj4, GlamAsyncImage, "$this$GlamAsyncImage", it4, "it");
                if (!composer5.shouldExecute((intValue4 & 0x81) != 128, intValue4 & 1)) {
                    composer5.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-382657442, intValue4, -1, "app.valbeza.screen.onboard.ComposableSingletons$OnboardingScreenKt.lambda$-382657442.<anonymous> (OnboardingScreen.kt:817)");
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            case 4:
                ImageSlotState it5 = (ImageSlotState) obj2;
                Composer composer6 = (Composer) obj3;
                int intValue5 = HashCombiner.checkSlotArgs((Integer) obj4, GlamAsyncImage, "$this$GlamAsyncImage", it5, "it");
                if (!composer6.shouldExecute((intValue5 & 0x81) != 128, intValue5 & 1)) {
                    composer6.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1696055756, intValue5, -1, "app.valbeza.screen.onboard.ComposableSingletons$OnboardingScreenKt.lambda$-1696055756.<anonymous> (OnboardingScreen.kt:825)");
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            case 5:
                AsyncImageState it6 = (AsyncImageState) obj2;
                Composer composer7 = (Composer) obj3;
                int intValue6 = HashCombiner.checkStateArgs((Integer) obj4, GlamAsyncImage, "$this$GlamAsyncImage", it6, "it");
                if (!composer7.shouldExecute((intValue6 & 0x81) != 128, intValue6 & 1)) {
                    composer7.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(463921159, intValue6, -1, "app.valbeza.screen.onboard.ComposableSingletons$OnboardingScreenKt.lambda$463921159.<anonymous> (OnboardingScreen.kt:824)");
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            case 6:
                ImageSlotState it7 = (ImageSlotState) obj2;
                Composer composer8 = (Composer) obj3;
                int intValue7 = HashCombiner.checkSlotArgs((Integer) obj4, GlamAsyncImage, "$this$GlamAsyncImage", it7, "it");
                if (!composer8.shouldExecute((intValue7 & 0x81) != 128, intValue7 & 1)) {
                    composer8.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(275773602, intValue7, -1, "app.valbeza.screen.onboard.ComposableSingletons$OnboardingScreenKt.lambda$275773602.<anonymous> (OnboardingScreen.kt:999)");
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Covers variant 7 and any value outside 0 to 6. An argument that is not an
            // AsyncImageState makes the cast on the next line throw ClassCastException.
            default:
                AsyncImageState it8 = (AsyncImageState) obj2;
                Composer composer9 = (Composer) obj3;
                int intValue8 = HashCombiner.checkStateArgs((Integer) obj4, GlamAsyncImage, "$this$GlamAsyncImage", it8, "it");
                // Same skip rule as the other cases. This check must stay before the trace start,
                // otherwise a skipped call would leave a trace event open.
                if (!composer9.shouldExecute((intValue8 & 0x81) != 128, intValue8 & 1)) {
                    composer9.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    // Key -100069713 matches the field built from variant 7.
                    ComposerKt.traceEventStart(-100069713, intValue8, -1, "app.valbeza.screen.onboard.ComposableSingletons$OnboardingScreenKt.lambda$-100069713.<anonymous> (OnboardingScreen.kt:998)");
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
