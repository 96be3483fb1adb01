/*
 * Builds the chat screen each time Compose invokes it with a composer and a changed mask. Unless
 * the composer may skip, it computes a full-width padded modifier and vertical content insets. It
 * then wraps the captured values into three remembered composable lambdas: a top-bar lambda, an
 * AiChatScreenContent lambda and an AiChatScreenLambda lambda. All of these are handed to
 * ScreenScaffold. Each field reaches only the lambda it is passed to, so moving a field between
 * lambdas changes which part of the scaffold can see it. Trace events bracket the body only while
 * tracing is active.
 */
package app.chat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import app.domain.entities.GenerationTemplate;
import app.domain.entities.Product;

import app.chat.message.AiChatUiState;
import app.chat.message.ChatGenerationUiModel;

import app.analytics.events.AIProfile;

import app.paging.CommunityController;

import app.sheet.ScreenScaffoldKt;

import voice.VoiceInputState;

import claims.ClaimSource;

import host.ChatHost;

import liststate.LazyListStateHolder;

import layout.PaddingModifiers;
import layout.SizeModifiers;
import layout.SpacingInsets;

import ui.ModifierCompanion;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Body lambda of the chat screen: lays out the screen scaffold with its top bar
 * and content slots built from the captured state and callbacks.
 */
public final class AiChatScreenLambda2 implements Function2 {
    /**
     * Shared by two lambdas: the top bar receives it along with the dismiss and back callbacks,
     * and AiChatScreenContent receives it right after onEdit.
     */
    public final boolean visible;
    public final Function0 onDismiss;
    public final Function0 onBackPress;
    /**
     * Forwarded to both AiChatScreenContent and AiChatScreenLambda; apart from visible, it is the
     * only field that reaches more than one of the three lambdas.
     */
    public final AiChatUiState uiState;
    public final ChatHost screenState;
    /**
     * An integer handed to AiChatScreenContent as ordinary data; it is separate from the changed
     * value that invoke receives from the composer.
     */
    public final int changedFlags;
    public final AIProfile settings;
    public final ChatGenerationUiModel headerState;
    public final float topPadding;
    public final List messages;
    public final Map extras;
    public final GenerationTemplate template;
    public final boolean enabled;
    public final VoiceInputState shape;
    public final Function2 onSend;
    public final Function0 onClear;
    public final Function2 onEdit;
    public final Function1 onSelect;
    public final Function1 onToggle;
    public final Function1 onCopy;
    public final Function1 onShare;
    public final Function0 onRetry;
    public final Function0 onStop;
    public final Function0 onScrollEnd;
    /**
     * This and the next four MutableState fields go only to AiChatScreenContent, which can read
     * and write them; the same state objects are passed on, so writes there are seen wherever
     * these states are read.
     */
    public final MutableState inputText;
    public final MutableState selectedId;
    public final MutableState showSheet;
    public final MutableState scrollPosition;
    public final MutableState focused;
    /**
     * From here to the end of the field list, every value goes only to AiChatScreenLambda, which
     * is passed as the scaffold's trailing lambda.
     */
    public final LazyListStateHolder listState;
    public final Function0 onRefresh;
    public final boolean isPro;
    public final CommunityController chatState;
    public final ClaimSource bottomBar;
    public final Function1 onAttach;
    public final Function1 onVoice;
    public final Product product;
    public final Function2 onPrompt;
    public final Function0 onNewChat;
    public final Function0 onHistory;
    public final Function1 onHelp;
    public final Function1 onMenu;
    public final ClaimSource footer;
    public final Function1 onImage;
    public final Function1 onDelete;
    public final Function1 onLoadMore;
    public final Function2 onReply;
    public final Function2 onLike;
    public final Function1 onFeedback;
    public final Function1 onOpenLink;
    public final Function1 onOpenProduct;
    public final Function1 onAddToCart;
    public final Function2 onMessage;
    public final Function2 onSubmit;
    public final Function1 onInput;
    public final State animationState;
    public final MutableState dialogState;

    /**
     * Stores every argument as given, with no checks, so null arguments and the same list and map
     * instances reach the composables unchanged.
     */
    public AiChatScreenLambda2(
        boolean visible,
        Function0 onDismiss,
        Function0 onBackPress,
        AiChatUiState uiState,
        ChatHost screenState,
        int changedFlags,
        AIProfile settings,
        ChatGenerationUiModel headerState,
        float topPadding,
        List messages,
        Map extras,
        GenerationTemplate template,
        boolean enabled,
        VoiceInputState shape,
        Function2 onSend,
        Function0 onClear,
        Function2 onEdit,
        Function1 onSelect,
        Function1 onToggle,
        Function1 onCopy,
        Function1 onShare,
        Function0 onRetry,
        Function0 onStop,
        Function0 onScrollEnd,
        MutableState inputText,
        MutableState selectedId,
        MutableState showSheet,
        MutableState scrollPosition,
        MutableState focused,
        LazyListStateHolder listState,
        Function0 onRefresh,
        boolean isPro,
        CommunityController chatState,
        ClaimSource bottomBar,
        Function1 onAttach,
        Function1 onVoice,
        Product product,
        Function2 onPrompt,
        Function0 onNewChat,
        Function0 onHistory,
        Function1 onHelp,
        Function1 onMenu,
        ClaimSource footer,
        Function1 onImage,
        Function1 onDelete,
        Function1 onLoadMore,
        Function2 onReply,
        Function2 onLike,
        Function1 onFeedback,
        Function1 onOpenLink,
        Function1 onOpenProduct,
        Function1 onAddToCart,
        Function2 onMessage,
        Function2 onSubmit,
        Function1 onInput,
        State animationState,
        MutableState dialogState) {
        this.visible = visible;
        this.onDismiss = onDismiss;
        this.onBackPress = onBackPress;
        this.uiState = uiState;
        this.screenState = screenState;
        this.changedFlags = changedFlags;
        this.settings = settings;
        this.headerState = headerState;
        this.topPadding = topPadding;
        this.messages = messages;
        this.extras = extras;
        this.template = template;
        this.enabled = enabled;
        this.shape = shape;
        this.onSend = onSend;
        this.onClear = onClear;
        this.onEdit = onEdit;
        this.onSelect = onSelect;
        this.onToggle = onToggle;
        this.onCopy = onCopy;
        this.onShare = onShare;
        this.onRetry = onRetry;
        this.onStop = onStop;
        this.onScrollEnd = onScrollEnd;
        this.inputText = inputText;
        this.selectedId = selectedId;
        this.showSheet = showSheet;
        this.scrollPosition = scrollPosition;
        this.focused = focused;
        this.listState = listState;
        this.onRefresh = onRefresh;
        this.isPro = isPro;
        this.chatState = chatState;
        this.bottomBar = bottomBar;
        this.onAttach = onAttach;
        this.onVoice = onVoice;
        this.product = product;
        this.onPrompt = onPrompt;
        this.onNewChat = onNewChat;
        this.onHistory = onHistory;
        this.onHelp = onHelp;
        this.onMenu = onMenu;
        this.footer = footer;
        this.onImage = onImage;
        this.onDelete = onDelete;
        this.onLoadMore = onLoadMore;
        this.onReply = onReply;
        this.onLike = onLike;
        this.onFeedback = onFeedback;
        this.onOpenLink = onOpenLink;
        this.onOpenProduct = onOpenProduct;
        this.onAddToCart = onAddToCart;
        this.onMessage = onMessage;
        this.onSubmit = onSubmit;
        this.onInput = onInput;
        this.animationState = animationState;
        this.dialogState = dialogState;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The arguments arrive as Object because the class implements the raw Function2; the
        // composer cast and the Integer unboxing throw if the caller passes anything else.
        Composer composerObj = (Composer) composer;
        int changedFlag = ((Integer) changed).intValue();
        // The first argument is false only when the two low bits of the mask equal 2, for example
        // changed 2 or 6, and then the composer may skip the body; with changed 0, 1 or 3 it is
        // true and the body runs, and the low bit goes in as the second argument.
        if (composerObj.shouldExecute(
                (changedFlag & 3) != 2,
                changedFlag & 1
            )) {
            // The start and end trace calls sit under the same check, so they stay paired whether
            // tracing is on or off.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -1776315284,
                    changedFlag,
                    -1,
                    "app.example.screen.chat.components.AiChatScreen.<anonymous> "
                        +
                        "(AiChatScreenFragment.kt:829)"
                );
            }

            // Padding is applied to the empty modifier first, and full width at fraction 1.0 is
            // applied on top of it.
            Modifier modifier = SizeModifiers.fillMaxWidth(
                PaddingModifiers.padding(ModifierCompanion.INSTANCE),
                1.0f
            );
            // One value reused for both the top and the bottom inset.
            float verticalInset = 16;
            // Default mask 5 leaves the left and right insets at zero.
            float leftInset = (5 & 1) != 0 ? 0 : 0.0f;
            // 5 & 2 is 0, so the top inset takes verticalInset, which is 16; a mask with bit 2 set
            // would make it 0.
            float topInset = (5 & 2) != 0 ? 0 : verticalInset;
            // 5 & 8 is also 0, so the bottom inset is 16; together with a left inset of 0 and a
            // literal 0 third argument, contentPadding is built as 0, 16, 0, 16.
            float bottomInset = (5 & 8) != 0 ? 0 : verticalInset;
            SpacingInsets contentPadding = new SpacingInsets(leftInset, topInset, 0, bottomInset);

            // rememberComposableLambda keeps one lambda instance under its key across
            // recompositions and updates it with the new block, so the top-bar content is not
            // recreated on each pass; it captures only onDismiss, onBackPress and visible.
            ComposableLambda topBarUpdate = ComposableLambdaKt.rememberComposableLambda(
                550506792,
                true,
                new ScreenContentLambda(onDismiss, onBackPress, visible),
                composerObj,
                54
            );

            ComposableLambda contentUpdate;
            // The screen-body values are passed by position and must match the AiChatScreenContent
            // constructor order; visible sits after onEdit, not at the front.
            contentUpdate = ComposableLambdaKt.rememberComposableLambda(
                -826765755,
                true,
                new AiChatScreenContent(
                    uiState,
                    screenState,
                    changedFlags,
                    settings,
                    headerState,
                    topPadding,
                    messages,
                    extras,
                    template,
                    enabled,
                    shape,
                    onSend,
                    onClear,
                    onEdit,
                    visible,
                    onSelect,
                    onToggle,
                    onCopy,
                    onShare,
                    onRetry,
                    onStop,
                    onScrollEnd,
                    inputText,
                    selectedId,
                    showSheet,
                    scrollPosition,
                    focused
                ),
                composerObj,
                54
            );

            ComposableLambda snackbarContent;
            // Receives uiState again, plus every field from listState onward, also by position, so
            // this argument order has to follow the AiChatScreenLambda constructor.
            snackbarContent = ComposableLambdaKt.rememberComposableLambda(
                1010332797,
                true,
                new AiChatScreenLambda(
                    listState,
                    uiState,
                    onRefresh,
                    isPro,
                    chatState,
                    bottomBar,
                    onAttach,
                    onVoice,
                    product,
                    onPrompt,
                    onNewChat,
                    onHistory,
                    onHelp,
                    onMenu,
                    footer,
                    onImage,
                    onDelete,
                    onLoadMore,
                    onReply,
                    onLike,
                    onFeedback,
                    onOpenLink,
                    onOpenProduct,
                    onAddToCart,
                    onMessage,
                    onSubmit,
                    onInput,
                    animationState,
                    dialogState
                ),
                composerObj,
                54
            );
            // The modifier, the three remembered lambdas and the insets meet here: the top bar is
            // second, the screen body fifth, contentPadding ninth and the AiChatScreenLambda
            // lambda tenth, with null in the third and fourth positions.
            ScreenScaffoldKt.ScreenScaffold(
                modifier,
                topBarUpdate,
                null,
                null,
                contentUpdate,
                1,
                0L,
                0L,
                contentPadding,
                snackbarContent,
                composerObj,
                805330992,
                204
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // A skipped pass must still move the composer past this group, or its slot table would
            // fall out of step with the groups that follow.
            composerObj.skipToGroupEnd();
        }
        // Unit is returned from both branches, because Function2 must produce a value.
        return Unit.INSTANCE;
    }
}
