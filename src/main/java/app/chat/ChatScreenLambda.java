/*
 * Lets Compose restart AiChatContent. It captures every argument of one AiChatContent call
 * together with that call's six changed masks, and when invoked with a composer it calls
 * AiChatContent again with the same arguments. The changed argument from the composer is ignored:
 * the masks passed on come only from the captured values, each run through updateChangedFlags, and
 * the first also gets its low bit set. Fields are final and set only in the constructor, so each
 * instance replays exactly one call.
 */
package app.chat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.domain.entities.GenerationTemplate;
import app.domain.entities.Product;

import app.chat.message.ChatGenerationUiModel;
import app.chat.message.AiChatUiState;

import app.media.DashboardActions;

import app.paging.CommunityController;

import app.analytics.events.AIProfile;

import claims.ClaimSource;

import host.ChatHost;

import liststate.LazyListStateHolder;

import voice.VoiceInputState;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that re-invokes {@link ChatScreenComposables#AiChatContent}
 * with the captured arguments and the updated changed flags:
 * (Composer, Int) -> Unit.
 */
public final class ChatScreenLambda implements Function2 {

    // Slots filled from the target call site.
    public final ChatHost state;
    /**
     * items, list1 and list2 hold the List objects passed to the constructor, so a replay sees any
     * changes made to those lists afterwards.
     */
    public final List items;
    /**
     * Passed back to AiChatContent unchanged; this class checks no range.
     */
    public final int mode;
    public final Product product;
    public final GenerationTemplate template;
    public final ChatGenerationUiModel headerState;
    public final List list1;
    public final List list2;
    public final LazyListStateHolder listState;
    public final boolean flag1;
    public final boolean flag2;
    public final VoiceInputState shape;
    /**
     * Primitive fields such as this float and the three booleans hold their construction-time
     * values, so every replay passes the same numbers.
     */
    public final float elevation;
    public final DashboardActions colors;
    public final boolean flag3;
    public final CommunityController chatState;
    public final AiChatUiState uiState;
    public final AIProfile settings;
    /**
     * Callbacks are only stored and forwarded, never invoked here; several share a type, such as
     * the Function0 fields onBack, onRetry, onClearChat and onRefresh, so only their position in
     * the replay call tells them apart.
     */
    public final Function0 onBack;
    public final Function0 onRetry;
    public final Function1 onSelect;
    public final Function2 onSend;
    public final Function2 onEdit;
    public final Function1 onToggle;
    public final Function1 onCopy;
    public final Function1 onShare;
    public final Function1 onDismiss;
    public final ClaimSource bottomBar;
    public final Function2 onReply;
    public final Function2 onLike;
    public final Function2 onFeedback;
    public final Function1 onOpenLink;
    public final Function1 onOpenProduct;
    public final Function2 onAddToCart;
    public final Function1 onVariant;
    public final Function1 onQuantity;
    public final Function0 onClearChat;
    public final Function0 onRefresh;
    public final Function0 onScrollEnd;
    public final Function1 onSuggestion;
    public final Function2 onPrompt;
    public final Function1 onAttach;
    public final Function0 onVoice;
    public final Function0 onStop;
    public final Function0 onNewChat;
    public final Function0 onHistory;
    public final Function0 onClose;
    public final Function0 onHelp;
    public final Function1 onInput;
    public final Function1 onFocus;
    public final Function1 onSubmit;
    public final Function2 onMessage;
    public final Function1 onImage;
    public final Function1 onDelete;
    public final Function1 onLoadMore;
    public final ClaimSource footer;
    public final Function0 onCancel;
    public final Function1 onMenu;
    public final Map extras;
    public final Function0 onAction;

    // Call-site changed masks.
    public final int changed1;
    /**
     * The masks are kept exactly as captured and are adjusted only inside invoke, so every replay
     * starts from the same values.
     */
    public final int changed2;
    public final int changed3;
    public final int changed4;
    public final int changed5;
    public final int changed6;

    /**
     * The parameter order, the field order and the argument order in invoke all line up; a new
     * AiChatContent argument must be added at the same position in all three.
     */
    public ChatScreenLambda(ChatHost state, List items, int mode, Product product, GenerationTemplate template, ChatGenerationUiModel headerState, List list1, List list2, LazyListStateHolder listState, boolean flag1, boolean flag2, VoiceInputState shape, float elevation, DashboardActions colors, boolean flag3, CommunityController chatState, AiChatUiState uiState, AIProfile settings, Function0 onBack, Function0 onRetry, Function1 onSelect, Function2 onSend, Function2 onEdit, Function1 onToggle, Function1 onCopy, Function1 onShare, Function1 onDismiss, ClaimSource bottomBar, Function2 onReply, Function2 onLike, Function2 onFeedback, Function1 onOpenLink, Function1 onOpenProduct, Function2 onAddToCart, Function1 onVariant, Function1 onQuantity, Function0 onClearChat, Function0 onRefresh, Function0 onScrollEnd, Function1 onSuggestion, Function2 onPrompt, Function1 onAttach, Function0 onVoice, Function0 onStop, Function0 onNewChat, Function0 onHistory, Function0 onClose, Function0 onHelp, Function1 onInput, Function1 onFocus, Function1 onSubmit, Function2 onMessage, Function1 onImage, Function1 onDelete, Function1 onLoadMore, ClaimSource footer, Function0 onCancel, Function1 onMenu, Map extras, Function0 onAction, int changed1, int changed2, int changed3, int changed4, int changed5, int changed6) {
        this.state = state;
        this.items = items;
        this.mode = mode;
        this.product = product;
        this.template = template;
        this.headerState = headerState;
        this.list1 = list1;
        this.list2 = list2;
        this.listState = listState;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.shape = shape;
        this.elevation = elevation;
        this.colors = colors;
        this.flag3 = flag3;
        this.chatState = chatState;
        this.uiState = uiState;
        this.settings = settings;
        this.onBack = onBack;
        this.onRetry = onRetry;
        this.onSelect = onSelect;
        this.onSend = onSend;
        this.onEdit = onEdit;
        this.onToggle = onToggle;
        this.onCopy = onCopy;
        this.onShare = onShare;
        this.onDismiss = onDismiss;
        this.bottomBar = bottomBar;
        this.onReply = onReply;
        this.onLike = onLike;
        this.onFeedback = onFeedback;
        this.onOpenLink = onOpenLink;
        this.onOpenProduct = onOpenProduct;
        this.onAddToCart = onAddToCart;
        this.onVariant = onVariant;
        this.onQuantity = onQuantity;
        this.onClearChat = onClearChat;
        this.onRefresh = onRefresh;
        this.onScrollEnd = onScrollEnd;
        this.onSuggestion = onSuggestion;
        this.onPrompt = onPrompt;
        this.onAttach = onAttach;
        this.onVoice = onVoice;
        this.onStop = onStop;
        this.onNewChat = onNewChat;
        this.onHistory = onHistory;
        this.onClose = onClose;
        this.onHelp = onHelp;
        this.onInput = onInput;
        this.onFocus = onFocus;
        this.onSubmit = onSubmit;
        this.onMessage = onMessage;
        this.onImage = onImage;
        this.onDelete = onDelete;
        this.onLoadMore = onLoadMore;
        this.footer = footer;
        this.onCancel = onCancel;
        this.onMenu = onMenu;
        this.extras = extras;
        this.onAction = onAction;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.changed3 = changed3;
        this.changed4 = changed4;
        this.changed5 = changed5;
        this.changed6 = changed6;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The composer cast throws if the caller passes anything other than a Composer.
        Composer composerObj = (Composer) composer;
        ((Integer) changed).intValue();
        // Only the first mask is ORed with 1 before updateChangedFlags; for example, a changed1 of
        // 6 becomes 7, while a value whose low bit is already set is unchanged.
        int mask1 = RecomposeScopeImplKt.updateChangedFlags(changed1 | 1);
        // The other five masks go through updateChangedFlags as captured, without the extra bit.
        int mask2 = RecomposeScopeImplKt.updateChangedFlags(changed2);
        int mask3 = RecomposeScopeImplKt.updateChangedFlags(changed3);
        int mask4 = RecomposeScopeImplKt.updateChangedFlags(changed4);
        int mask5 = RecomposeScopeImplKt.updateChangedFlags(changed5);
        int mask6 = RecomposeScopeImplKt.updateChangedFlags(changed6);

        // Arguments go back in the captured order, followed by the composer and the six masks;
        // swapping two callbacks of the same type, such as onVoice and onStop, would still compile
        // but would wire the wrong handler.
        ChatScreenComposables.AiChatContent(
            state, items, mode, product, template, headerState,
            list1, list2, listState, flag1, flag2, shape, elevation, colors,
            flag3, chatState, uiState, settings,
            onBack, onRetry, onSelect, onSend, onEdit, onToggle, onCopy, onShare, onDismiss,
            bottomBar, onReply, onLike, onFeedback, onOpenLink, onOpenProduct, onAddToCart,
            onVariant, onQuantity, onClearChat, onRefresh, onScrollEnd, onSuggestion, onPrompt,
            onAttach, onVoice, onStop, onNewChat, onHistory, onClose, onHelp,
            onInput, onFocus, onSubmit, onMessage, onImage, onDelete, onLoadMore,
            footer, onCancel, onMenu, extras, onAction,
            composerObj, mask1, mask2, mask3, mask4, mask5, mask6
        );
        // Unit is returned once AiChatContent finishes, which satisfies the Function2 contract.
        return kotlin.Unit.INSTANCE;
    }
}
