/*
 * Hosts the AI chat screen in two nested composable steps chosen by id. Id 0 provides the
 * ChatFragment through LocalFragment and composes a second instance with id 1. Any other id reads
 * the fragment's screen arguments and flags, builds remembered navigation callbacks and calls
 * aiChatScreen. Each callback bound to the navigator is rebuilt when getNavigator returns a
 * different instance, and each fragment-bound action is rebuilt when the fragment instance
 * changes. When the fragment's boolean holder reports true, a bottom app bar that opens the main
 * screen is composed after the chat screen.
 */
package app.chat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.analytics.events.UserFlow;
import dashboard.MagicCellItem;
import app.callback.FunctionReference2;
import app.core.LocalFragmentKt;
import app.core.DpConverter;
import app.navigation.ChatRouterKt;
import app.navigation.ChatRouter;
import cyledex.ReferenceAction;
import app.ui.bars.BottomAppBarLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AiChatScreenFragmentContent implements Function2 {
    public final int id;
    public final ChatFragment f;

    public AiChatScreenFragmentContent(ChatFragment AiChatScreenContent, int lifecycleOwner) {
        this.id = lifecycleOwner;
        this.f = AiChatScreenContent;
    }

    @Override
    public final Object invoke(Object pVar, Object int_) {
        switch(this.id) {
            case 0:
                Composer composer = (Composer) pVar;
                int changedFlags = (Integer) int_;
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(917540634, changedFlags, -1, "app.valbeza.screen.chat.components.AiChatScreenFragment.onViewCreated.<anonymous> (AiChatScreenFragment.kt:233)");
                    }
                    ProvidableCompositionLocal localFragment = LocalFragmentKt.getLocalFragment();
                    ChatFragment fragment = this.f;
                    // The inner lambda is remembered under the same key as the trace key used by
                    // the default branch. Its new instance with id 1 runs that branch inside the
                    // provider, so everything below can read the fragment from LocalFragment.
                    CompositionLocalKt.CompositionLocalProvider(localFragment.provides(fragment), (Function2) ComposableLambdaKt.rememberComposableLambda(-711871526, true, new AiChatScreenFragmentContent(fragment, 1), composer, 54), composer, ProvidedValue.$stable | 48);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            default:
                final ChatFragment aiChatFragment = this.f;
                // The same holder is read twice: once to pass the flag into aiChatScreen and again
                // to decide whether the bottom bar is composed.
                p10.l lazy = aiChatFragment.magicViewModel;
                Composer composer2 = (Composer) pVar;
                int intValue = (Integer) int_;
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-711871526, intValue, -1, "app.valbeza.screen.chat.components.AiChatScreenFragment.onViewCreated.<anonymous>.<anonymous> (AiChatScreenFragment.kt:236)");
                    }
                    // The holders' values are cast to the types aiChatScreen expects, and the
                    // Boolean unboxing needs the flag holder to yield a non-null value.
                    AiChatArguments aiChatArguments = (AiChatArguments) aiChatFragment.chatViewModel.getValue();
                    UserFlow value = (UserFlow) aiChatFragment.galleryViewModel.getValue();
                    boolean booleanValue = (Boolean) lazy.getValue();
                    // The bottom inset is recomputed from the context each time this body executes
                    // and is not remembered.
                    float bottomInset = DpConverter.bottomInset(aiChatFragment.requireContext());
                    ChatRouter destination = aiChatFragment.getNavigator();
                    // changedInstance compares by identity, so a new navigator object causes a
                    // fresh bound reference to back(), while the same object keeps the stored one.
                    boolean destinationChanged = composer2.changedInstance(destination);
                    Object rememberedValue = composer2.rememberedValue();
                    if (destinationChanged || rememberedValue == Composer.Companion.getEmpty()) {
                        Object delegate = new ReferenceAction(0, destination, ChatRouter.class, "back", "back()V", 0, 4);
                        composer2.updateRememberedValue(delegate);
                        rememberedValue = delegate;
                    }
                    // Despite its name, this holds the back() reference and is passed below as
                    // onBack.
                    k20.f_2 sendDelegate = (k20.f_2) rememberedValue;
                    ChatRouter router = aiChatFragment.getNavigator();
                    boolean routerChanged = composer2.changedInstance(router);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (routerChanged || rememberedValue2 == Composer.Companion.getEmpty()) {
                        // Bound to the navigator's openCamera(); the variable onSend holds it, and
                        // it reaches aiChatScreen as its eleventh argument.
                        Object delegate2 = new ReferenceAction(0, router, ChatRouter.class, "openCamera", "openCamera()V", 0, 5);
                        composer2.updateRememberedValue(delegate2);
                        rememberedValue2 = delegate2;
                    }
                    k20.f_2 onSend = (k20.f_2) rememberedValue2;
                    ChatRouter destination2 = aiChatFragment.getNavigator();
                    boolean destination2Changed = composer2.changedInstance(destination2);
                    Object rememberedValue3 = composer2.rememberedValue();
                    if (destination2Changed || rememberedValue3 == Composer.Companion.getEmpty()) {
                        // A two-argument reference to openPaywall, which takes a PaywallTrigger
                        // and a boolean as its descriptor string states.
                        Object delegate3 = new FunctionReference2(2, destination2, ChatRouter.class, "openPaywall", "openPaywall(Lapp/analytics/events/PaywallTrigger;Z)V", 0, 1);
                        composer2.updateRememberedValue(delegate3);
                        rememberedValue3 = delegate3;
                    }
                    Function2 showPaywall = (Function2) rememberedValue3;
                    ChatRouter actionDispatcher = aiChatFragment.getNavigator();
                    boolean dispatcherChanged = composer2.changedInstance(actionDispatcher);
                    Object rememberedValue4 = composer2.rememberedValue();
                    if (dispatcherChanged || rememberedValue4 == Composer.Companion.getEmpty()) {
                        // The descriptor lists four parameters: AiChatArguments, a
                        // ProcessingContent, a long and an int.
                        Object shareReference = new ShareMessageReference(4, actionDispatcher, ChatRouter.class, "openAiChatShareScreen", "openAiChatShareScreen(Lapp/chat/AiChatArguments;Lapp/domain/entities/MessageContent$ProcessingContent;JI)V", 0);
                        composer2.updateRememberedValue(shareReference);
                        rememberedValue4 = shareReference;
                    }
                    k20.f_2 shareFunction = (k20.f_2) rememberedValue4;
                    ChatRouter actionDispatcher2 = aiChatFragment.getNavigator();
                    boolean dispatcher2Changed = composer2.changedInstance(actionDispatcher2);
                    Object rememberedValue5 = composer2.rememberedValue();
                    if (dispatcher2Changed || rememberedValue5 == Composer.Companion.getEmpty()) {
                        // One-argument reference to openFailedProcessing taking a Magic; it is
                        // passed as onFailedProcessing.
                        Object functionReference = new ReferenceAction(1, actionDispatcher2, ChatRouter.class, "openFailedProcessing", "openFailedProcessing(Lapp/domain/entities/Magic;)V", 0, 12);
                        composer2.updateRememberedValue(functionReference);
                        rememberedValue5 = functionReference;
                    }
                    k20.f_2 failedProcessingFunction = (k20.f_2) rememberedValue5;
                    Function0 onBack = (Function0) sendDelegate;
                    boolean fragmentChanged = composer2.changedInstance(aiChatFragment);
                    Object rememberedValue6 = composer2.rememberedValue();
                    if (fragmentChanged || rememberedValue6 == Composer.Companion.getEmpty()) {
                        // Id 3 opens the preset storyboard with the AI_CHAT flow. It is keyed on
                        // the fragment instance rather than the navigator, because it calls
                        // getNavigator only when invoked.
                        Function0 handler = new AiChatFragmentAction(aiChatFragment, 3);
                        composer2.updateRememberedValue(handler);
                        rememberedValue6 = handler;
                    }
                    Function0 function0 = (Function0) rememberedValue6;
                    boolean fragmentChanged2 = composer2.changedInstance(aiChatFragment);
                    Object rememberedValue7 = composer2.rememberedValue();
                    if (fragmentChanged2 || rememberedValue7 == Composer.Companion.getEmpty()) {
                        // ActionDispatcher's case 5 (that merged class stays on the build list), written out here.
                        Function1 callback = item -> {
                            // Each tap looks up the navigator at call time, casts the item to
                            // MagicCellItem and opens the picker for its magic item under
                            // CHAT_SIMILAR_SHOTS; passing another item type throws
                            // ClassCastException.
                            ChatRouterKt.openPicker(aiChatFragment.getNavigator(), ((MagicCellItem) item).getMagicItem(), UserFlow.CHAT_SIMILAR_SHOTS, null, false);
                            return Unit.INSTANCE;
                        };
                        composer2.updateRememberedValue(callback);
                        rememberedValue7 = callback;
                    }
                    Function1 f = (Function1) rememberedValue7;
                    Function1 onFailedProcessing = (Function1) failedProcessingFunction;
                    f20.o_2 onShare = (f20.o_2) shareFunction;
                    Function0 function02 = (Function0) onSend;
                    boolean fragmentChanged3 = composer2.changedInstance(aiChatFragment);
                    Object rememberedValue8 = composer2.rememberedValue();
                    if (fragmentChanged3 || rememberedValue8 == Composer.Companion.getEmpty()) {
                        // Id 4 opens the AI profile tutorial with a null first argument, the
                        // AI_CHAT flow and false.
                        Function0 handler2 = new AiChatFragmentAction(aiChatFragment, 4);
                        composer2.updateRememberedValue(handler2);
                        rememberedValue8 = handler2;
                    }
                    // Arguments are positional, so swapping two callbacks of the same type
                    // compiles but wires up the wrong navigation.
                    AiChatComponentsKt.aiChatScreen(aiChatArguments, value, booleanValue, bottomInset, onBack, function0, f, onFailedProcessing, showPaywall, onShare, function02, (Function0) rememberedValue8, composer2, 0, 0);
                    if ((Boolean) lazy.getValue()) {
                        // The two branches use different replace-group keys so the composer can
                        // tell whether the bar was present last time, and endReplaceGroup below
                        // closes whichever group was started.
                        composer2.startReplaceGroup(1184777320);
                        boolean fragmentChanged4 = composer2.changedInstance(aiChatFragment);
                        Object rememberedValue9 = composer2.rememberedValue();
                        if (fragmentChanged4 || rememberedValue9 == Composer.Companion.getEmpty()) {
                            // Id 5 falls to the default case of AiChatFragmentAction, which opens
                            // the main screen.
                            Function0 function03 = new AiChatFragmentAction(aiChatFragment, 5);
                            composer2.updateRememberedValue(function03);
                            rememberedValue9 = function03;
                        }
                        BottomAppBarLayout.render(false, (Function0) rememberedValue9, composer2, 0);
                    } else {
                        composer2.startReplaceGroup(1173119336);
                    }
                    composer2.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // When the body is skipped, none of the holders or navigator lookups above
                    // run.
                    composer2.skipToGroupEnd();
                }

                return Unit.INSTANCE;

        }
    }
}
