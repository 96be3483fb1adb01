/*
 * Renders one fixed image body inside an async image composable's scope, picked by an integer set
 * at construction. Each instance holds a Modifier and a switchId. invoke receives the scope,
 * either an AsyncImageState or an ImageSlotState, the Composer and a packed Integer of changed
 * flags, and turns them into flags through LambdaArgs. It then asks the composer whether to run:
 * if so it emits its body with the stored modifier, otherwise it skips to the group end. A body
 * either builds a painter through AvatarPainter, passes a drawable resource id to a helper, or
 * calls one of three default-avatar functions; because every branch casts its arguments without
 * checks, callers must pass the types that branch expects.
 */
package app.ui.compose3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import app.valbeza.R;
import app.ui.avatar.AvatarPainter;
import app.ui.imageloading.AsyncImageScope;
import app.ui.imageloading.AsyncImageState;
import app.ui.imageloading.ImageSlotState;

import app.chat.components.AIProfileReadyFullscreenKt;
import app.chat.components.AiProfileStatusBanner;
import app.chat.components.AiProfileStatusUi;

import functions.ComposeFunction4;

import lambdas.LambdaArgs;

import kotlin.Unit;

/**
 * Shared content slots of GlamAsyncImage; switchId picks which slot body is rendered.
 */
public final class AsyncImageContent implements ComposeFunction4 {
    /**
     * Selects the branch of invoke. It is set once in the constructor and never changes, so one
     * instance always renders the same body. Values 0 to 24 have their own case; any other value,
     * negative ones included, falls to the default branch.
     */
    public final int switchId;
    /**
     * Modifier handed to whichever body the branch renders. invoke copies it into a local before
     * the skip check, but only reads that local inside the executing path, so a skipped call never
     * touches it.
     */
    public final Modifier modifier;

    /**
     * The switch id is the second argument, although the field order puts it first. new
     * AsyncImageContent(m, 3) therefore stores m as the modifier and 3 as switchId.
     */
    public AsyncImageContent(Modifier modifier, int i) {
        this.switchId = i;
        this.modifier = modifier;
    }

    /**
     * Implements the four-argument ComposeFunction4 call, where the arguments are scope, state,
     * composer and flags. The result is always Unit.INSTANCE; the real output is whatever each
     * branch emits into the Composer.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Holds the changed flags computed in whichever branch runs. It is shared by every case
        // because only one branch executes per call.
        int intValue;
        // Shared slot for the stored modifier in some branches. Other branches read this.modifier
        // into their own numbered locals instead; the value is the same either way.
        Modifier modifier;
        // Worked choice: switchId 14 takes the ImageSlotState branch that calls the full-screen
        // default avatar, and switchId 25 or -1 reaches default, which renders through
        // AvatarPainter as case 0 does.
        switch(this.switchId){
            case 0: {
                // The branch casts obj to AsyncImageScope and obj2 to AsyncImageState. A caller
                // passing an ImageSlotState here gets a ClassCastException before anything is
                // composed.
                AsyncImageScope asyncImageScope = (AsyncImageScope) obj;
                AsyncImageState asyncImageState = (AsyncImageState) obj2;
                Composer composer = (Composer) obj3;
                // The boxed Integer from obj4 is combined with the scope and state, each paired
                // with the parameter label the helper receives. The resulting int drives both the
                // skip decision below and the flags recorded by the trace call.
                intValue = LambdaArgs.stateChangedFlags((Integer) obj4, asyncImageScope, "$this$GlamAsyncImage", asyncImageState, "it");
                modifier = this.modifier;
                // The first argument is false only when the bits under mask 0x81 equal exactly
                // 128, that is, bit 7 is set and bit 0 is clear; the lowest bit is passed on as
                // the second argument. Worked values: flags 0x80 give 0x80 & 0x81 = 128, so false;
                // 0x81 gives 129, so true; 0x00 gives 0, so true. When shouldExecute returns
                // false, the else branch skips.
                if (composer.shouldExecute((intValue & 0x81) != 128, intValue & 1)) {
                    // Tracing calls happen only while a trace is running, so normal composition
                    // pays just this check. The start here and the end below must stay paired
                    // inside the same executing path.
                    if (ComposerKt.isTraceInProgress()) {
                        // The numeric key and the label string identify this body in trace output.
                        // Keep them unique per branch so trace events from different cases are not
                        // merged.
                        ComposerKt.traceEventStart(-1513421041, intValue, -1, "app.valbeza.screen.profile.AiProfileAvatar.<anonymous>.<anonymous> (AiProfileAvatar.kt:40)");
                    }
                    // The body builds a painter from the stored modifier and the composer, with 0
                    // as its flags argument, and hands that painter straight to t1.p_2.a along
                    // with the composer. The state argument is not read here, so the output is the
                    // same for every load state.
                    t1.p_2.a(AvatarPainter.painter(modifier, composer, 0), composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Tells the composer to keep the previously emitted content for this group.
                    // Without this call the group would be left unbalanced when the body is
                    // skipped. The method still returns Unit afterwards.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Slot-typed branch: obj2 must be an ImageSlotState, not an AsyncImageState, which
                // matches the slotChangedFlags helper used below.
                AsyncImageScope asyncImageScope2 = (AsyncImageScope) obj;
                ImageSlotState imageSlotState = (ImageSlotState) obj2;
                Composer composer2 = (Composer) obj3;
                // slotChangedFlags, rather than stateChangedFlags, is used because the second
                // argument is an ImageSlotState. Every branch pairs its helper with the type it
                // casts obj2 to.
                intValue = LambdaArgs.slotChangedFlags((Integer) obj4, asyncImageScope2, "$this$GlamAsyncImage", imageSlotState, "it");
                modifier = this.modifier;
                if (composer2.shouldExecute((intValue & 0x81) != 128, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-191276544, intValue, -1, "app.valbeza.screen.flow.v1.picker.create_style.CustomStyleButtons.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CreateStyle.kt:91)");
                    }
                    // Resolves R.drawable.ic_feed_user through x7.c_2.v with the composer, then
                    // passes the result to n1.m.a with the stored modifier in third position, null
                    // and zero values for the other optional arguments, and the composer followed
                    // by two int flags.
                    n1.m.a(x7.c_2.v(R.drawable.ic_feed_user, composer2, 0), null, modifier, null, null, 0.0f, null, composer2, 56, 120);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // State-typed counterpart of case 1. It renders the same ic_feed_user resource
                // with the same call shape, so switching between ids 1 and 2 only changes which
                // argument type is accepted and which trace key is recorded.
                AsyncImageScope asyncImageScope3 = (AsyncImageScope) obj;
                AsyncImageState asyncImageState2 = (AsyncImageState) obj2;
                Composer composer3 = (Composer) obj3;
                intValue = LambdaArgs.stateChangedFlags((Integer) obj4, asyncImageScope3, "$this$GlamAsyncImage", asyncImageState2, "it");
                Modifier modifier3 = this.modifier;
                if (composer3.shouldExecute((intValue & 0x81) != 128, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(314666445, intValue, -1, "app.valbeza.screen.flow.v1.picker.create_style.CustomStyleButtons.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CreateStyle.kt:84)");
                    }
                    // The local modifier3 carries this.modifier. Using a separate local has no
                    // effect on the output compared with the shared modifier variable.
                    n1.m.a(x7.c_2.v(R.drawable.ic_feed_user, composer3, 0), null, modifier3, null, null, 0.0f, null, composer3, 56, 120);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // Cases 3 through 12 all pass R.drawable.ic_finetune to the same two helpers. They
                // differ only in whether obj2 is an ImageSlotState (odd ids) or an AsyncImageState
                // (even ids), and in their trace key and label.
                AsyncImageScope asyncImageScope = (AsyncImageScope) obj;
                ImageSlotState imageSlotState = (ImageSlotState) obj2;
                Composer composer2 = (Composer) obj3;
                intValue = LambdaArgs.slotChangedFlags((Integer) obj4, asyncImageScope, "$this$GlamAsyncImage", imageSlotState, "it");
                modifier = this.modifier;
                if (composer2.shouldExecute((intValue & 0x81) != 128, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1427069335, intValue, -1, "app.valbeza.screen.ai_profile.group_photos.InvitedAiProfile.<anonymous>.<anonymous> (CyleDexDialog.kt:286)");
                    }
                    // The ic_finetune resource replaces ic_feed_user here; otherwise the argument
                    // list matches case 1 exactly, including the two trailing int flags.
                    n1.m.a(x7.c_2.v(R.drawable.ic_finetune, composer2, 0), null, modifier, null, null, 0.0f, null, composer2, 56, 120);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // State-typed twin of case 3, with the same drawable, modifier placement and skip
                // rule. An instance built with id 4 therefore expects an AsyncImageState second
                // argument.
                AsyncImageScope asyncImageScope = (AsyncImageScope) obj;
                AsyncImageState asyncImageState = (AsyncImageState) obj2;
                Composer composer3 = (Composer) obj3;
                intValue = LambdaArgs.stateChangedFlags((Integer) obj4, asyncImageScope, "$this$GlamAsyncImage", asyncImageState, "it");
                Modifier modifier4 = this.modifier;
                if (composer3.shouldExecute((intValue & 0x81) != 128, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1117559914, intValue, -1, "app.valbeza.screen.ai_profile.group_photos.InvitedAiProfile.<anonymous>.<anonymous> (CyleDexDialog.kt:279)");
                    }
                    n1.m.a(x7.c_2.v(R.drawable.ic_finetune, composer3, 0), null, modifier4, null, null, 0.0f, null, composer3, 56, 120);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // Slot-typed branch drawing ic_finetune. Only its trace key and label distinguish
                // its output from cases 3, 7, 9 and 11.
                AsyncImageScope asyncImageScope = (AsyncImageScope) obj;
                ImageSlotState imageSlotState = (ImageSlotState) obj2;
                Composer composer2 = (Composer) obj3;
                intValue = LambdaArgs.slotChangedFlags((Integer) obj4, asyncImageScope, "$this$GlamAsyncImage", imageSlotState, "it");
                modifier = this.modifier;
                if (composer2.shouldExecute((intValue & 0x81) != 128, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(361712798, intValue, -1, "app.valbeza.screen.ai_profile.group_photos.AiProfileTraining.<anonymous>.<anonymous> (CyleDexDialog.kt:465)");
                    }
                    n1.m.a(x7.c_2.v(R.drawable.ic_finetune, composer2, 0), null, modifier, null, null, 0.0f, null, composer2, 56, 120);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                // State-typed branch paired with case 5. It computes flags with stateChangedFlags
                // because obj2 is cast to AsyncImageState.
                AsyncImageScope asyncImageScope = (AsyncImageScope) obj;
                AsyncImageState asyncImageState = (AsyncImageState) obj2;
                Composer composer3 = (Composer) obj3;
                intValue = LambdaArgs.stateChangedFlags((Integer) obj4, asyncImageScope, "$this$GlamAsyncImage", asyncImageState, "it");
                Modifier modifier2 = this.modifier;
                if (composer3.shouldExecute((intValue & 0x81) != 128, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1106253803, intValue, -1, "app.valbeza.screen.ai_profile.group_photos.AiProfileTraining.<anonymous>.<anonymous> (CyleDexDialog.kt:458)");
                    }
                    n1.m.a(x7.c_2.v(R.drawable.ic_finetune, composer3, 0), null, modifier2, null, null, 0.0f, null, composer3, 56, 120);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                // Slot-typed ic_finetune branch. Nothing in the body reads imageSlotState beyond
                // the flag computation, so the image is identical for every slot state.
                AsyncImageScope asyncImageScope = (AsyncImageScope) obj;
                ImageSlotState imageSlotState = (ImageSlotState) obj2;
                Composer composer2 = (Composer) obj3;
                intValue = LambdaArgs.slotChangedFlags((Integer) obj4, asyncImageScope, "$this$GlamAsyncImage", imageSlotState, "it");
                modifier = this.modifier;
                if (composer2.shouldExecute((intValue & 0x81) != 128, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1059873153, intValue, -1, "app.valbeza.screen.ai_profile.group_photos.AiProfileFailed.<anonymous>.<anonymous> (CyleDexDialog.kt:392)");
                    }
                    n1.m.a(x7.c_2.v(R.drawable.ic_finetune, composer2, 0), null, modifier, null, null, 0.0f, null, composer2, 56, 120);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                // State-typed ic_finetune branch. As in the other branches, asyncImageState only
                // feeds the flags and does not change which image is drawn.
                AsyncImageScope asyncImageScope = (AsyncImageScope) obj;
                AsyncImageState asyncImageState = (AsyncImageState) obj2;
                Composer composer3 = (Composer) obj3;
                intValue = LambdaArgs.stateChangedFlags((Integer) obj4, asyncImageScope, "$this$GlamAsyncImage", asyncImageState, "it");
                Modifier modifier5 = this.modifier;
                if (composer3.shouldExecute((intValue & 0x81) != 128, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2014209010, intValue, -1, "app.valbeza.screen.ai_profile.group_photos.AiProfileFailed.<anonymous>.<anonymous> (CyleDexDialog.kt:385)");
                    }
                    n1.m.a(x7.c_2.v(R.drawable.ic_finetune, composer3, 0), null, modifier5, null, null, 0.0f, null, composer3, 56, 120);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                // Slot-typed ic_finetune branch with its own trace key. Aside from that key, a
                // change to its body should be mirrored in the matching state-typed case 10 if the
                // two are meant to stay alike.
                AsyncImageScope asyncImageScope = (AsyncImageScope) obj;
                ImageSlotState imageSlotState = (ImageSlotState) obj2;
                Composer composer2 = (Composer) obj3;
                intValue = LambdaArgs.slotChangedFlags((Integer) obj4, asyncImageScope, "$this$GlamAsyncImage", imageSlotState, "it");
                modifier = this.modifier;
                if (composer2.shouldExecute((intValue & 0x81) != 128, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1637495208, intValue, -1, "app.valbeza.screen.ai_profile.group_photos.InvitedAiProfilesDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CyleDexDialog.kt:149)");
                    }
                    n1.m.a(x7.c_2.v(R.drawable.ic_finetune, composer2, 0), null, modifier, null, null, 0.0f, null, composer2, 56, 120);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                // State-typed ic_finetune branch paired with case 9. modifier6 holds the same
                // reference as this.modifier.
                AsyncImageScope asyncImageScope = (AsyncImageScope) obj;
                AsyncImageState asyncImageState = (AsyncImageState) obj2;
                Composer composer3 = (Composer) obj3;
                intValue = LambdaArgs.stateChangedFlags((Integer) obj4, asyncImageScope, "$this$GlamAsyncImage", asyncImageState, "it");
                Modifier modifier6 = this.modifier;
                if (composer3.shouldExecute((intValue & 0x81) != 128, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1178358315, intValue, -1, "app.valbeza.screen.ai_profile.group_photos.InvitedAiProfilesDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CyleDexDialog.kt:142)");
                    }
                    n1.m.a(x7.c_2.v(R.drawable.ic_finetune, composer3, 0), null, modifier6, null, null, 0.0f, null, composer3, 56, 120);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                // Slot-typed ic_finetune branch, the last odd id before the pattern shifts. From
                // case 13 on, the even and odd ids no longer line up with slot and state types.
                AsyncImageScope asyncImageScope = (AsyncImageScope) obj;
                ImageSlotState imageSlotState = (ImageSlotState) obj2;
                Composer composer2 = (Composer) obj3;
                intValue = LambdaArgs.slotChangedFlags((Integer) obj4, asyncImageScope, "$this$GlamAsyncImage", imageSlotState, "it");
                modifier = this.modifier;
                if (composer2.shouldExecute((intValue & 0x81) != 128, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1397810446, intValue, -1, "app.valbeza.screen.ai_profile.group_photos.InvitedCyleDex.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (InvitedScreenFragment.kt:204)");
                    }
                    n1.m.a(x7.c_2.v(R.drawable.ic_finetune, composer2, 0), null, modifier, null, null, 0.0f, null, composer2, 56, 120);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                // State-typed ic_finetune branch. Cases 12 and 13 both take AsyncImageState, which
                // is why the parity of later ids flips.
                AsyncImageScope asyncImageScope = (AsyncImageScope) obj;
                AsyncImageState asyncImageState = (AsyncImageState) obj2;
                Composer composer3 = (Composer) obj3;
                intValue = LambdaArgs.stateChangedFlags((Integer) obj4, asyncImageScope, "$this$GlamAsyncImage", asyncImageState, "it");
                Modifier modifier7 = this.modifier;
                if (composer3.shouldExecute((intValue & 0x81) != 128, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(519824411, intValue, -1, "app.valbeza.screen.ai_profile.group_photos.InvitedCyleDex.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (InvitedScreenFragment.kt:197)");
                    }
                    n1.m.a(x7.c_2.v(R.drawable.ic_finetune, composer3, 0), null, modifier7, null, null, 0.0f, null, composer3, 56, 120);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                // Second state-typed branch in a row. It renders through AvatarPainter like case 0
                // and the default branch, rather than through a drawable resource.
                AsyncImageScope asyncImageScope = (AsyncImageScope) obj;
                AsyncImageState asyncImageState = (AsyncImageState) obj2;
                Composer composer2 = (Composer) obj3;
                intValue = LambdaArgs.stateChangedFlags((Integer) obj4, asyncImageScope, "$this$GlamAsyncImage", asyncImageState, "it");
                modifier = this.modifier;
                if (composer2.shouldExecute((intValue & 0x81) != 128, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(700554995, intValue, -1, "app.valbeza.screen.ai_profile.ready.AIProfileReadyFullscreenContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AIProfileReadyFullscreen.kt:178)");
                    }
                    // Same painter path as case 0: AvatarPainter.painter receives the modifier,
                    // the composer and 0, and its result goes to t1.p_2.a.
                    t1.p_2.a(AvatarPainter.painter(modifier, composer2, 0), composer2, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                // Slot-typed branch that calls the full-screen default avatar function instead of
                // a drawable helper.
                AsyncImageScope asyncImageScope = (AsyncImageScope) obj;
                ImageSlotState imageSlotState = (ImageSlotState) obj2;
                Composer composer2 = (Composer) obj3;
                intValue = LambdaArgs.slotChangedFlags((Integer) obj4, asyncImageScope, "$this$GlamAsyncImage", imageSlotState, "it");
                modifier = this.modifier;
                if (composer2.shouldExecute((intValue & 0x81) != 128, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(893973127, intValue, -1, "app.valbeza.screen.ai_profile.ready.AvatarImage.<anonymous>.<anonymous> (AIProfileReadyFullscreen.kt:216)");
                    }
                    // DefaultAvatarImage takes the modifier, the composer and 0 as its flags. Any
                    // fallback sizing or styling comes only from the modifier given at
                    // construction.
                    AIProfileReadyFullscreenKt.DefaultAvatarImage(modifier, composer2, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                // State-typed partner of case 14. It uses the AvatarPainter path, so ids 14 and 15
                // render different bodies even though they share a scope type.
                AsyncImageScope asyncImageScope = (AsyncImageScope) obj;
                AsyncImageState asyncImageState = (AsyncImageState) obj2;
                Composer composer3 = (Composer) obj3;
                intValue = LambdaArgs.stateChangedFlags((Integer) obj4, asyncImageScope, "$this$GlamAsyncImage", asyncImageState, "it");
                Modifier modifier8 = this.modifier;
                if (composer3.shouldExecute((intValue & 0x81) != 128, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-871906476, intValue, -1, "app.valbeza.screen.ai_profile.ready.AvatarImage.<anonymous>.<anonymous> (AIProfileReadyFullscreen.kt:215)");
                    }
                    // modifier8 is passed to AvatarPainter.painter exactly as in cases 0 and 13.
                    // The state argument does not affect the painter.
                    t1.p_2.a(AvatarPainter.painter(modifier8, composer3, 0), composer3, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                // Slot-typed ic_finetune branch. From here on, even ids are slot-typed and odd ids
                // are state-typed, up to id 24.
                AsyncImageScope asyncImageScope = (AsyncImageScope) obj;
                ImageSlotState imageSlotState = (ImageSlotState) obj2;
                Composer composer2 = (Composer) obj3;
                intValue = LambdaArgs.slotChangedFlags((Integer) obj4, asyncImageScope, "$this$GlamAsyncImage", imageSlotState, "it");
                modifier = this.modifier;
                if (composer2.shouldExecute((intValue & 0x81) != 128, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1318574226, intValue, -1, "app.valbeza.screen.group_photos.AiProfileFailed.<anonymous>.<anonymous> (AIProfileSelectionBottomSheet.kt:325)");
                    }
                    n1.m.a(x7.c_2.v(R.drawable.ic_finetune, composer2, 0), null, modifier, null, null, 0.0f, null, composer2, 56, 120);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                // State-typed ic_finetune branch matching case 16, apart from its trace key.
                AsyncImageScope asyncImageScope = (AsyncImageScope) obj;
                AsyncImageState asyncImageState = (AsyncImageState) obj2;
                Composer composer3 = (Composer) obj3;
                intValue = LambdaArgs.stateChangedFlags((Integer) obj4, asyncImageScope, "$this$GlamAsyncImage", asyncImageState, "it");
                Modifier modifier9 = this.modifier;
                if (composer3.shouldExecute((intValue & 0x81) != 128, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1786430939, intValue, -1, "app.valbeza.screen.group_photos.AiProfileFailed.<anonymous>.<anonymous> (AIProfileSelectionBottomSheet.kt:318)");
                    }
                    n1.m.a(x7.c_2.v(R.drawable.ic_finetune, composer3, 0), null, modifier9, null, null, 0.0f, null, composer3, 56, 120);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                // Slot-typed ic_finetune branch. The call to n1.m.a keeps the same argument order,
                // with the modifier third and the composer eighth.
                AsyncImageScope asyncImageScope = (AsyncImageScope) obj;
                ImageSlotState imageSlotState = (ImageSlotState) obj2;
                Composer composer2 = (Composer) obj3;
                intValue = LambdaArgs.slotChangedFlags((Integer) obj4, asyncImageScope, "$this$GlamAsyncImage", imageSlotState, "it");
                modifier = this.modifier;
                if (composer2.shouldExecute((intValue & 0x81) != 128, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1714180932, intValue, -1, "app.valbeza.screen.group_photos.AiProfileReady.<anonymous>.<anonymous> (AIProfileSelectionBottomSheet.kt:202)");
                    }
                    n1.m.a(x7.c_2.v(R.drawable.ic_finetune, composer2, 0), null, modifier, null, null, 0.0f, null, composer2, 56, 120);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                // State-typed ic_finetune branch. modifier10 is a copy of the field reference, not
                // a new modifier.
                AsyncImageScope asyncImageScope = (AsyncImageScope) obj;
                AsyncImageState asyncImageState = (AsyncImageState) obj2;
                Composer composer3 = (Composer) obj3;
                intValue = LambdaArgs.stateChangedFlags((Integer) obj4, asyncImageScope, "$this$GlamAsyncImage", asyncImageState, "it");
                Modifier modifier10 = this.modifier;
                if (composer3.shouldExecute((intValue & 0x81) != 128, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1575928905, intValue, -1, "app.valbeza.screen.group_photos.AiProfileReady.<anonymous>.<anonymous> (AIProfileSelectionBottomSheet.kt:195)");
                    }
                    n1.m.a(x7.c_2.v(R.drawable.ic_finetune, composer3, 0), null, modifier10, null, null, 0.0f, null, composer3, 56, 120);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                // Slot-typed ic_finetune branch, the last one that uses that resource before the
                // default-avatar branches.
                AsyncImageScope asyncImageScope = (AsyncImageScope) obj;
                ImageSlotState imageSlotState = (ImageSlotState) obj2;
                Composer composer2 = (Composer) obj3;
                intValue = LambdaArgs.slotChangedFlags((Integer) obj4, asyncImageScope, "$this$GlamAsyncImage", imageSlotState, "it");
                modifier = this.modifier;
                if (composer2.shouldExecute((intValue & 0x81) != 128, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1345397653, intValue, -1, "app.valbeza.screen.group_photos.AiProfileTraining.<anonymous>.<anonymous> (AIProfileSelectionBottomSheet.kt:270)");
                    }
                    n1.m.a(x7.c_2.v(R.drawable.ic_finetune, composer2, 0), null, modifier, null, null, 0.0f, null, composer2, 56, 120);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                // State-typed ic_finetune branch paired with case 20. Its trace key differs, but
                // its drawing call is the same.
                AsyncImageScope asyncImageScope = (AsyncImageScope) obj;
                AsyncImageState asyncImageState = (AsyncImageState) obj2;
                Composer composer3 = (Composer) obj3;
                intValue = LambdaArgs.stateChangedFlags((Integer) obj4, asyncImageScope, "$this$GlamAsyncImage", asyncImageState, "it");
                Modifier modifier11 = this.modifier;
                if (composer3.shouldExecute((intValue & 0x81) != 128, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1857262488, intValue, -1, "app.valbeza.screen.group_photos.AiProfileTraining.<anonymous>.<anonymous> (AIProfileSelectionBottomSheet.kt:263)");
                    }
                    n1.m.a(x7.c_2.v(R.drawable.ic_finetune, composer3, 0), null, modifier11, null, null, 0.0f, null, composer3, 56, 120);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                // Slot-typed branch calling the banner's default avatar function.
                AsyncImageScope asyncImageScope = (AsyncImageScope) obj;
                ImageSlotState imageSlotState = (ImageSlotState) obj2;
                Composer composer2 = (Composer) obj3;
                intValue = LambdaArgs.slotChangedFlags((Integer) obj4, asyncImageScope, "$this$GlamAsyncImage", imageSlotState, "it");
                modifier = this.modifier;
                if (composer2.shouldExecute((intValue & 0x81) != 128, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2029724122, intValue, -1, "app.valbeza.screen.magic.ai_profile_status.AvatarImage.<anonymous>.<anonymous> (AiProfileStatusBanner.kt:163)");
                    }
                    // Unlike the other default-avatar calls, this one takes two trailing int
                    // arguments, both 0, after the composer. Keep that count if the signature
                    // changes.
                    AiProfileStatusBanner.defaultAvatarImage(modifier, composer2, 0, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                // State-typed twin of case 22. It renders the banner default avatar with the same
                // four-argument call, so ids 22 and 23 differ only in argument type and trace key.
                AsyncImageScope asyncImageScope = (AsyncImageScope) obj;
                AsyncImageState asyncImageState = (AsyncImageState) obj2;
                Composer composer3 = (Composer) obj3;
                intValue = LambdaArgs.stateChangedFlags((Integer) obj4, asyncImageScope, "$this$GlamAsyncImage", asyncImageState, "it");
                Modifier modifier12 = this.modifier;
                if (composer3.shouldExecute((intValue & 0x81) != 128, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-725577229, intValue, -1, "app.valbeza.screen.magic.ai_profile_status.AvatarImage.<anonymous>.<anonymous> (AiProfileStatusBanner.kt:162)");
                    }
                    // modifier12 carries the stored modifier into defaultAvatarImage, followed by
                    // the composer and two zero arguments, exactly as in case 22.
                    AiProfileStatusBanner.defaultAvatarImage(modifier12, composer3, 0, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                // Slot-typed branch calling the status UI's default avatar. It is the only case
                // that uses AiProfileStatusUi.
                AsyncImageScope asyncImageScope = (AsyncImageScope) obj;
                ImageSlotState imageSlotState = (ImageSlotState) obj2;
                Composer composer2 = (Composer) obj3;
                intValue = LambdaArgs.slotChangedFlags((Integer) obj4, asyncImageScope, "$this$GlamAsyncImage", imageSlotState, "it");
                modifier = this.modifier;
                if (composer2.shouldExecute((intValue & 0x81) != 128, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1026440770, intValue, -1, "app.valbeza.screen.magic.ai_profile_status.AiProfileAvatar.<anonymous>.<anonymous> (AiProfileStatusDialog.kt:146)");
                    }
                    // Takes the modifier, the composer and a single 0, a three-argument shape
                    // unlike the banner variant above.
                    AiProfileStatusUi.DefaultAvatarImage(modifier, composer2, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Handles id 24's state-typed partner and also every id outside 0 to 24. It casts obj2
            // to AsyncImageState, so an out-of-range id passed an ImageSlotState would throw.
            default: {
                AsyncImageScope asyncImageScope = (AsyncImageScope) obj;
                AsyncImageState asyncImageState = (AsyncImageState) obj2;
                Composer composer3 = (Composer) obj3;
                intValue = LambdaArgs.stateChangedFlags((Integer) obj4, asyncImageScope, "$this$GlamAsyncImage", asyncImageState, "it");
                Modifier modifier13 = this.modifier;
                if (composer3.shouldExecute((intValue & 0x81) != 128, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(708714961, intValue, -1, "app.valbeza.screen.magic.ai_profile_status.AiProfileAvatar.<anonymous>.<anonymous> (AiProfileStatusDialog.kt:145)");
                    }
                    // The same AvatarPainter-to-t1.p_2.a path as cases 0, 13 and 15, using
                    // modifier13.
                    t1.p_2.a(AvatarPainter.painter(modifier13, composer3, 0), composer3, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                // This return is reached whether the body ran or was skipped, so every path of
                // invoke yields Unit.INSTANCE.
                return Unit.INSTANCE;
            }
        }
    }
}
