package app.onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.ui.imageloading.AsyncImageScope;
import app.ui.imageloading.AsyncImageState;
import app.ui.imageloading.ImageSlotState;

import functions.ComposeFunction4;

import util.HashCombiner;

import kotlin.Unit;

// Empty content lambdas passed to GlamAsyncImage on the onboarding screen; only tracing is done.
public final class ComposableLambda2 implements ComposeFunction4 {
    /**
     * Set once in the constructor and read on every invoke. Since it never changes, a given
     * instance always runs the same body.
     */
    public final int index;

    /**
     * The value is not range-checked. 0 to 28 select their own case, and every other value,
     * including negatives, selects the default body.
     */
    public ComposableLambda2(int i) {
        this.index = i;
    }

    /**
     * Argument order is fixed: the AsyncImageScope receiver comes first, then the image state,
     * then the Composer, then the Integer holding the changed flags. Every path returns
     * Unit.INSTANCE, whether the body ran or was skipped.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The index fixed at construction picks one of thirty bodies. They differ only in the type
        // the second argument is cast to, the flag helper called, and the trace key and label.
        // Cases 0, 1, 4, 6, 8, 10, 11, 13, 14, 16, 18, 20, 23, 26 and 28 expect an ImageSlotState.
        // Cases 2, 3, 5, 7, 9, 12, 15, 17, 19, 21, 22, 24, 25, 27 and the default expect an
        // AsyncImageState. Handing a case the other type throws ClassCastException.
        switch (this.index) {
            case 0:
                // The state is cast before any flags are computed or the composer is used. A value
                // of the wrong type fails here and leaves the composer untouched.
                ImageSlotState it = (ImageSlotState) obj2;
                // A null composer passes this cast and only fails once shouldExecute is called on
                // it. The flag helper on the next line does not receive the composer.
                Composer composer = (Composer) obj3;
                // This helper is paired with the ImageSlotState cast above. The receiver and the
                // state go in together with their parameter names. The int it returns both decides
                // skipping and is reported to the trace as the changed value.
                int changed = HashCombiner.slotChangedFlags((Integer) obj4, (AsyncImageScope) obj, "$this$GlamAsyncImage", it, "it");
                // The mask 129 keeps bit 0 and bit 7 of the changed flags. The first argument is
                // false only when bit 7 is set and bit 0 is clear. For changed = 128, 128 & 129 =
                // 128, so the call gets (false, 0). For changed = 129 it gets (true, 1), and for
                // changed = 0 it gets (true, 0). When shouldExecute returns false, the group is
                // skipped and no trace event is written.
                if (!composer.shouldExecute((changed & 129) != 128, 1 & changed)) {
                    // Skipping jumps to the end of the current group, so neither trace call below
                    // runs on this path.
                    composer.skipToGroupEnd();
                } else {
                    // The start and the end each check isTraceInProgress on their own, so events
                    // are written only while a trace is running. No content sits between them, so
                    // a body that is not skipped still draws nothing.
                    if (ComposerKt.isTraceInProgress()) {
                        // Every case has its own numeric key and label string, which keeps one
                        // slot's trace events apart from another's. A new case should follow the
                        // same pattern.
                        ComposerKt.traceEventStart(1230082017, changed, -1, "app.valbeza.screen.onboard.ComposableSingletons$OnboardingScreenKt.lambda$1230082017.<anonymous> (OnboardingScreen.kt:555)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                // This is reached on both the skip path and the trace path, so the caller always
                // gets Unit.
                return Unit.INSTANCE;
            case 1:
                ImageSlotState it2 = (ImageSlotState) obj2;
                Composer composer2 = (Composer) obj3;
                int changed2 = HashCombiner.slotChangedFlags((Integer) obj4, (AsyncImageScope) obj, "$this$GlamAsyncImage", it2, "it");
                if (!composer2.shouldExecute((changed2 & 129) != 128, 1 & changed2)) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(126232601, changed2, -1, "app.valbeza.screen.onboard.ComposableSingletons$OnboardingScreenKt.lambda$126232601.<anonymous> (OnboardingScreen.kt:1005)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 2:
                // This is the first case that expects an AsyncImageState, and from here on each
                // case calls the helper that matches its cast.
                AsyncImageState it3 = (AsyncImageState) obj2;
                Composer composer3 = (Composer) obj3;
                // Cases built on AsyncImageState call stateChangedFlags rather than
                // slotChangedFlags, matching the cast on the line above. The same names,
                // "$this$GlamAsyncImage" and "it", are passed as in the slot cases.
                int changed3 = HashCombiner.stateChangedFlags((Integer) obj4, (AsyncImageScope) obj, "$this$GlamAsyncImage", it3, "it");
                if (!composer3.shouldExecute((changed3 & 129) != 128, 1 & changed3)) {
                    composer3.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-897676370, changed3, -1, "app.valbeza.screen.onboard.ComposableSingletons$OnboardingScreenKt.lambda$-897676370.<anonymous> (OnboardingScreen.kt:554)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 3:
                AsyncImageState it4 = (AsyncImageState) obj2;
                Composer composer4 = (Composer) obj3;
                int changed4 = HashCombiner.stateChangedFlags((Integer) obj4, (AsyncImageScope) obj, "$this$GlamAsyncImage", it4, "it");
                if (!composer4.shouldExecute((changed4 & 129) != 128, 1 & changed4)) {
                    composer4.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-281940250, changed4, -1, "app.valbeza.screen.onboard.ComposableSingletons$OnboardingScreenKt.lambda$-281940250.<anonymous> (OnboardingScreen.kt:1004)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 4:
                ImageSlotState it5 = (ImageSlotState) obj2;
                Composer composer5 = (Composer) obj3;
                int changed5 = HashCombiner.slotChangedFlags((Integer) obj4, (AsyncImageScope) obj, "$this$GlamAsyncImage", it5, "it");
                if (!composer5.shouldExecute((changed5 & 129) != 128, 1 & changed5)) {
                    composer5.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1310415549, changed5, -1, "app.valbeza.screen.onboard.ComposableSingletons$OnboardingScreenKt.lambda$1310415549.<anonymous> (OnboardingScreen.kt:1020)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 5:
                AsyncImageState it6 = (AsyncImageState) obj2;
                Composer composer6 = (Composer) obj3;
                int changed6 = HashCombiner.stateChangedFlags((Integer) obj4, (AsyncImageScope) obj, "$this$GlamAsyncImage", it6, "it");
                if (!composer6.shouldExecute((changed6 & 129) != 128, 1 & changed6)) {
                    composer6.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(57541770, changed6, -1, "app.valbeza.screen.onboard.ComposableSingletons$OnboardingScreenKt.lambda$57541770.<anonymous> (OnboardingScreen.kt:1019)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 6:
                ImageSlotState it7 = (ImageSlotState) obj2;
                Composer composer7 = (Composer) obj3;
                int changed7 = HashCombiner.slotChangedFlags((Integer) obj4, (AsyncImageScope) obj, "$this$GlamAsyncImage", it7, "it");
                if (!composer7.shouldExecute((changed7 & 129) != 128, 1 & changed7)) {
                    composer7.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2084181318, changed7, -1, "app.valbeza.screen.onboard.ComposableSingletons$OnboardingScreenKt.lambda$2084181318.<anonymous> (OnboardingScreen.kt:1113)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 7:
                AsyncImageState it8 = (AsyncImageState) obj2;
                Composer composer8 = (Composer) obj3;
                int changed8 = HashCombiner.stateChangedFlags((Integer) obj4, (AsyncImageScope) obj, "$this$GlamAsyncImage", it8, "it");
                if (!composer8.shouldExecute((changed8 & 129) != 128, 1 & changed8)) {
                    composer8.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1385931161, changed8, -1, "app.valbeza.screen.onboard.ComposableSingletons$OnboardingScreenKt.lambda$1385931161.<anonymous> (OnboardingScreen.kt:1112)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 8:
                ImageSlotState it9 = (ImageSlotState) obj2;
                Composer composer9 = (Composer) obj3;
                int changed9 = HashCombiner.slotChangedFlags((Integer) obj4, (AsyncImageScope) obj, "$this$GlamAsyncImage", it9, "it");
                if (!composer9.shouldExecute((changed9 & 129) != 128, 1 & changed9)) {
                    composer9.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2114559249, changed9, -1, "app.valbeza.screen.onboard.ComposableSingletons$OnboardingScreenKt.lambda$-2114559249.<anonymous> (OnboardingScreen.kt:1120)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 9:
                AsyncImageState it10 = (AsyncImageState) obj2;
                Composer composer10 = (Composer) obj3;
                int changed10 = HashCombiner.stateChangedFlags((Integer) obj4, (AsyncImageScope) obj, "$this$GlamAsyncImage", it10, "it");
                if (!composer10.shouldExecute((changed10 & 129) != 128, 1 & changed10)) {
                    composer10.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1176905346, changed10, -1, "app.valbeza.screen.onboard.ComposableSingletons$OnboardingScreenKt.lambda$1176905346.<anonymous> (OnboardingScreen.kt:1119)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 10:
                ImageSlotState it11 = (ImageSlotState) obj2;
                Composer composer11 = (Composer) obj3;
                int changed11 = HashCombiner.slotChangedFlags((Integer) obj4, (AsyncImageScope) obj, "$this$GlamAsyncImage", it11, "it");
                if (!composer11.shouldExecute((changed11 & 129) != 128, 1 & changed11)) {
                    composer11.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2112672821, changed11, -1, "app.valbeza.screen.onboard.ComposableSingletons$OnboardingScreenKt.lambda$-2112672821.<anonymous> (OnboardingScreen.kt:1136)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 11:
                ImageSlotState it12 = (ImageSlotState) obj2;
                Composer composer12 = (Composer) obj3;
                int changed12 = HashCombiner.slotChangedFlags((Integer) obj4, (AsyncImageScope) obj, "$this$GlamAsyncImage", it12, "it");
                if (!composer12.shouldExecute((changed12 & 129) != 128, 1 & changed12)) {
                    composer12.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1155734985, changed12, -1, "app.valbeza.screen.onboard.ComposableSingletons$OnboardingScreenKt.lambda$1155734985.<anonymous> (OnboardingScreen.kt:675)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 12:
                AsyncImageState it13 = (AsyncImageState) obj2;
                Composer composer13 = (Composer) obj3;
                int changed13 = HashCombiner.stateChangedFlags((Integer) obj4, (AsyncImageScope) obj, "$this$GlamAsyncImage", it13, "it");
                if (!composer13.shouldExecute((changed13 & 129) != 128, 1 & changed13)) {
                    composer13.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-350507938, changed13, -1, "app.valbeza.screen.onboard.ComposableSingletons$OnboardingScreenKt.lambda$-350507938.<anonymous> (OnboardingScreen.kt:1135)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 13:
                ImageSlotState it14 = (ImageSlotState) obj2;
                Composer composer14 = (Composer) obj3;
                int changed14 = HashCombiner.slotChangedFlags((Integer) obj4, (AsyncImageScope) obj, "$this$GlamAsyncImage", it14, "it");
                if (!composer14.shouldExecute((changed14 & 129) != 128, 1 & changed14)) {
                    composer14.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(519186909, changed14, -1, "app.valbeza.screen.onboard.ComposableSingletons$OnboardingScreenKt.lambda$519186909.<anonymous> (OnboardingScreen.kt:1233)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 14:
                ImageSlotState it15 = (ImageSlotState) obj2;
                Composer composer15 = (Composer) obj3;
                int changed15 = HashCombiner.slotChangedFlags((Integer) obj4, (AsyncImageScope) obj, "$this$GlamAsyncImage", it15, "it");
                if (!composer15.shouldExecute((changed15 & 129) != 128, 1 & changed15)) {
                    composer15.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1040264344, changed15, -1, "app.valbeza.screen.onboard.ComposableSingletons$OnboardingScreenKt.lambda$1040264344.<anonymous> (OnboardingScreen.kt:562)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 15:
                AsyncImageState it16 = (AsyncImageState) obj2;
                Composer composer16 = (Composer) obj3;
                int changed16 = HashCombiner.stateChangedFlags((Integer) obj4, (AsyncImageScope) obj, "$this$GlamAsyncImage", it16, "it");
                if (!composer16.shouldExecute((changed16 & 129) != 128, 1 & changed16)) {
                    composer16.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-140514320, changed16, -1, "app.valbeza.screen.onboard.ComposableSingletons$OnboardingScreenKt.lambda$-140514320.<anonymous> (OnboardingScreen.kt:1232)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 16:
                ImageSlotState it17 = (ImageSlotState) obj2;
                Composer composer17 = (Composer) obj3;
                int changed17 = HashCombiner.slotChangedFlags((Integer) obj4, (AsyncImageScope) obj, "$this$GlamAsyncImage", it17, "it");
                if (!composer17.shouldExecute((changed17 & 129) != 128, 1 & changed17)) {
                    composer17.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(327013574, changed17, -1, "app.valbeza.screen.onboard.ComposableSingletons$OnboardingScreenKt.lambda$327013574.<anonymous> (OnboardingScreen.kt:1240)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 17:
                AsyncImageState it18 = (AsyncImageState) obj2;
                Composer composer18 = (Composer) obj3;
                int changed18 = HashCombiner.stateChangedFlags((Integer) obj4, (AsyncImageScope) obj, "$this$GlamAsyncImage", it18, "it");
                if (!composer18.shouldExecute((changed18 & 129) != 128, 1 & changed18)) {
                    composer18.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2009292313, changed18, -1, "app.valbeza.screen.onboard.ComposableSingletons$OnboardingScreenKt.lambda$2009292313.<anonymous> (OnboardingScreen.kt:1239)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 18:
                ImageSlotState it19 = (ImageSlotState) obj2;
                Composer composer19 = (Composer) obj3;
                int changed19 = HashCombiner.slotChangedFlags((Integer) obj4, (AsyncImageScope) obj, "$this$GlamAsyncImage", it19, "it");
                if (!composer19.shouldExecute((changed19 & 129) != 128, 1 & changed19)) {
                    composer19.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-490764126, changed19, -1, "app.valbeza.screen.onboard.ComposableSingletons$OnboardingScreenKt.lambda$-490764126.<anonymous> (OnboardingScreen.kt:1256)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 19:
                AsyncImageState it20 = (AsyncImageState) obj2;
                Composer composer20 = (Composer) obj3;
                int changed20 = HashCombiner.stateChangedFlags((Integer) obj4, (AsyncImageScope) obj, "$this$GlamAsyncImage", it20, "it");
                if (!composer20.shouldExecute((changed20 & 129) != 128, 1 & changed20)) {
                    composer20.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-476311819, changed20, -1, "app.valbeza.screen.onboard.ComposableSingletons$OnboardingScreenKt.lambda$-476311819.<anonymous> (OnboardingScreen.kt:1255)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 20:
                ImageSlotState it21 = (ImageSlotState) obj2;
                Composer composer21 = (Composer) obj3;
                int changed21 = HashCombiner.slotChangedFlags((Integer) obj4, (AsyncImageScope) obj, "$this$GlamAsyncImage", it21, "it");
                if (!composer21.shouldExecute((changed21 & 129) != 128, 1 & changed21)) {
                    composer21.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-753381279, changed21, -1, "app.valbeza.screen.onboard.ComposableSingletons$OnboardingScreenKt.lambda$-753381279.<anonymous> (OnboardingScreen.kt:1367)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 21:
                AsyncImageState it22 = (AsyncImageState) obj2;
                Composer composer22 = (Composer) obj3;
                int changed22 = HashCombiner.stateChangedFlags((Integer) obj4, (AsyncImageScope) obj, "$this$GlamAsyncImage", it22, "it");
                if (!composer22.shouldExecute((changed22 & 129) != 128, 1 & changed22)) {
                    composer22.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-305359762, changed22, -1, "app.valbeza.screen.onboard.ComposableSingletons$OnboardingScreenKt.lambda$-305359762.<anonymous> (OnboardingScreen.kt:1366)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Cases 21 and 22 both expect an AsyncImageState, so the ImageSlotState and
            // AsyncImageState cases do not strictly alternate by index. Check the list above
            // before reusing an index for a given image state type.
            case 22:
                AsyncImageState it23 = (AsyncImageState) obj2;
                Composer composer23 = (Composer) obj3;
                int changed23 = HashCombiner.stateChangedFlags((Integer) obj4, (AsyncImageScope) obj, "$this$GlamAsyncImage", it23, "it");
                if (!composer23.shouldExecute((changed23 & 129) != 128, 1 & changed23)) {
                    composer23.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-417569060, changed23, -1, "app.valbeza.screen.onboard.ComposableSingletons$OnboardingScreenKt.lambda$-417569060.<anonymous> (OnboardingScreen.kt:674)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Case 23 is back to an ImageSlotState and uses slotChangedFlags. Cases 24 and 25
            // after it both expect an AsyncImageState.
            case 23:
                ImageSlotState it24 = (ImageSlotState) obj2;
                Composer composer24 = (Composer) obj3;
                int changed24 = HashCombiner.slotChangedFlags((Integer) obj4, (AsyncImageScope) obj, "$this$GlamAsyncImage", it24, "it");
                if (!composer24.shouldExecute((changed24 & 129) != 128, 1 & changed24)) {
                    composer24.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(573434328, changed24, -1, "app.valbeza.screen.onboard.ComposableSingletons$OnboardingScreenKt.lambda$573434328.<anonymous> (OnboardingScreen.kt:1374)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 24:
                AsyncImageState it25 = (AsyncImageState) obj2;
                Composer composer25 = (Composer) obj3;
                int changed25 = HashCombiner.stateChangedFlags((Integer) obj4, (AsyncImageScope) obj, "$this$GlamAsyncImage", it25, "it");
                if (!composer25.shouldExecute((changed25 & 129) != 128, 1 & changed25)) {
                    composer25.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1625382565, changed25, -1, "app.valbeza.screen.onboard.ComposableSingletons$OnboardingScreenKt.lambda$1625382565.<anonymous> (OnboardingScreen.kt:1373)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 25:
                AsyncImageState it26 = (AsyncImageState) obj2;
                Composer composer26 = (Composer) obj3;
                int changed26 = HashCombiner.stateChangedFlags((Integer) obj4, (AsyncImageScope) obj, "$this$GlamAsyncImage", it26, "it");
                if (!composer26.shouldExecute((changed26 & 129) != 128, 1 & changed26)) {
                    composer26.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(668887333, changed26, -1, "app.valbeza.screen.onboard.ComposableSingletons$OnboardingScreenKt.lambda$668887333.<anonymous> (OnboardingScreen.kt:561)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 26:
                ImageSlotState it27 = (ImageSlotState) obj2;
                Composer composer27 = (Composer) obj3;
                int changed27 = HashCombiner.slotChangedFlags((Integer) obj4, (AsyncImageScope) obj, "$this$GlamAsyncImage", it27, "it");
                if (!composer27.shouldExecute((changed27 & 129) != 128, 1 & changed27)) {
                    composer27.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1058691097, changed27, -1, "app.valbeza.screen.onboard.ComposableSingletons$OnboardingScreenKt.lambda$1058691097.<anonymous> (OnboardingScreen.kt:569)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 27:
                AsyncImageState it28 = (AsyncImageState) obj2;
                Composer composer28 = (Composer) obj3;
                int changed28 = HashCombiner.stateChangedFlags((Integer) obj4, (AsyncImageScope) obj, "$this$GlamAsyncImage", it28, "it");
                if (!composer28.shouldExecute((changed28 & 129) != 128, 1 & changed28)) {
                    composer28.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(687314086, changed28, -1, "app.valbeza.screen.onboard.ComposableSingletons$OnboardingScreenKt.lambda$687314086.<anonymous> (OnboardingScreen.kt:568)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 28:
                ImageSlotState it29 = (ImageSlotState) obj2;
                Composer composer29 = (Composer) obj3;
                int changed29 = HashCombiner.slotChangedFlags((Integer) obj4, (AsyncImageScope) obj, "$this$GlamAsyncImage", it29, "it");
                if (!composer29.shouldExecute((changed29 & 129) != 128, 1 & changed29)) {
                    composer29.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-641224375, changed29, -1, "app.valbeza.screen.onboard.ComposableSingletons$OnboardingScreenKt.lambda$-641224375.<anonymous> (OnboardingScreen.kt:649)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Any index outside 0 to 28 lands here, negative ones included. An unexpected index
            // therefore still runs this body and casts its second argument to AsyncImageState; no
            // case is ever missing.
            default:
                // The default body casts to AsyncImageState. An out-of-range index given an
                // ImageSlotState therefore throws ClassCastException here, before the composer is
                // touched.
                AsyncImageState it30 = (AsyncImageState) obj2;
                Composer composer30 = (Composer) obj3;
                // The flags come from stateChangedFlags, as in the other AsyncImageState cases,
                // and feed both the skip check and the trace event below.
                int changed30 = HashCombiner.stateChangedFlags((Integer) obj4, (AsyncImageScope) obj, "$this$GlamAsyncImage", it30, "it");
                if (!composer30.shouldExecute((changed30 & 129) != 128, 1 & changed30)) {
                    composer30.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        // This key and label are unique to the default body, so a trace shows when
                        // an index outside 0 to 28 was used.
                        ComposerKt.traceEventStart(2080438876, changed30, -1, "app.valbeza.screen.onboard.ComposableSingletons$OnboardingScreenKt.lambda$2080438876.<anonymous> (OnboardingScreen.kt:648)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
