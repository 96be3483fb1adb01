/*
 * Restart lambda for AssistantMessage. It captures the 27 message arguments, the modifier and
 * three changed-flag words, then replays them with the Composer that Compose supplies. The
 * constructor stores each parameter in one field, in declaration order, and invoke passes the
 * fields back in that same order. The composable therefore receives its arguments by position,
 * unchanged, even though field names and parameter names differ. Three flag words are kept because
 * one int cannot hold the flags for this many parameters.
 */
package app.chat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.chat.components.AssistantMessagesKt;
import app.chat.message.ChatMessageAction;
import app.domain.entities.Product;

import f20.n_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProductContentComposable implements Function2 {
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final n_2 claimSource;
    public final boolean highlighted;
    public final boolean isCompact;
    public final int maxLines;
    public final int minLines;
    public final Modifier modifier;
    public final Function1 onAction;
    public final Function1 onClose;
    public final Function1 onCopy;
    public final Function2 onDelete;
    public final Function1 onDetails;
    public final Function1 onDismiss;
    public final Function1 onEdit;
    public final Function2 onImage;
    public final Function0 onLongPress;
    public final Function1 onOpen;
    public final Function0 onPause;
    public final Function0 onPlay;
    public final Function2 onPreview;
    public final Function0 onRefresh;
    public final Function0 onRetry;
    public final Function1 onSave;
    public final Function1 onShare;
    public final Function1 onTap;
    public final Function2 onVideo;
    public final Product product;
    public final boolean showBadge;
    public final ChatMessageAction uiState;

    /**
     * Match fields to parameters by position, not by name. For example, currentIndex is stored in
     * maxLines and onSelect in onTap, and each is still passed fourth and eighth to
     * AssistantMessage. Adding or reordering a parameter means changing both this constructor and
     * the call in invoke.
     */
    public ProductContentComposable(ChatMessageAction state, Product product, boolean isActive, int currentIndex, int totalItems, boolean enabled, boolean isVisible, Function1 onSelect, Function0 onDeselect, Function0 onConfirm, Function1 onItemTap, Function1 onItemRemove, n_2 claimSource, Function1 onLoaded, Function1 onError, Function1 onItemChanged, Function2 onItemAdded, Function2 onItemRemoved, Function1 onAdd, Function1 onRemove, Function1 onItemMoved, Function1 onItemSwiped, Function2 onSupportItem, Function2 onDrag, Function0 onDragStart, Function0 onDragEnd, Function0 onDragCancel, Modifier modifier, int i, int i2, int i3) {
        this.uiState = state;
        this.product = product;
        this.isCompact = isActive;
        this.maxLines = currentIndex;
        this.minLines = totalItems;
        this.showBadge = enabled;
        this.highlighted = isVisible;
        this.onTap = onSelect;
        this.onLongPress = onDeselect;
        this.onRetry = onConfirm;
        this.onCopy = onItemTap;
        this.onShare = onItemRemove;
        this.claimSource = claimSource;
        this.onDismiss = onLoaded;
        this.onAction = onError;
        this.onDetails = onItemChanged;
        this.onImage = onItemAdded;
        this.onVideo = onItemRemoved;
        this.onEdit = onAdd;
        this.onSave = onRemove;
        this.onOpen = onItemMoved;
        this.onClose = onItemSwiped;
        this.onPreview = onSupportItem;
        this.onDelete = onDrag;
        this.onRefresh = onDragStart;
        this.onPlay = onDragEnd;
        this.onPause = onDragCancel;
        this.modifier = modifier;
        this.changed = i;
        this.changed1 = i2;
        this.changed2 = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The 27 values appear in constructor order, followed by modifier, composer and the three
        // flag words. Only the first flag word gets bit 0 set with |1. The other two pass through
        // updateChangedFlags as stored.
        AssistantMessagesKt.AssistantMessage(this.uiState, this.product, this.isCompact, this.maxLines, this.minLines, this.showBadge, this.highlighted, this.onTap, this.onLongPress, this.onRetry, this.onCopy, this.onShare, this.claimSource, this.onDismiss, this.onAction, this.onDetails, this.onImage, this.onVideo, this.onEdit, this.onSave, this.onOpen, this.onClose, this.onPreview, this.onDelete, this.onRefresh, this.onPlay, this.onPause, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), RecomposeScopeImplKt.updateChangedFlags(this.changed2));
        return Unit.INSTANCE;
    }
}
