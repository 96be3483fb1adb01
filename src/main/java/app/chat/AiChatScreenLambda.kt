/*
 * Builds the chat screen's list area, as a Compose content lambda, from the padding the scaffold
 * passes in; every callback and state it needs comes from its constructor fields. On each pass it
 * derives a modifier from that padding and the current bottom inset. It then reuses a remembered
 * ChatLazyColumnContent unless a captured input changed, and hands both, with listState, to
 * ChipGroup. traceEventStart must be matched by traceEventEnd, and the skip branch must call
 * skipToGroupEnd to keep the composer's groups balanced.
 */
package app.chat

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.domain.entities.Product
import app.chat.message.AiChatUiState
import drawing.withBackground
import functions.ClaimSource
import graphics.DefaultShape
import layout.ContentPadding
import layout.FillModifier
import layout.paddingEdges
import layout.paddingFrom
import lazylist.LazyListStateHolder
import app.install.ChipGroup
import app.paging.CommunityController
import theme.ScreenBackground
import ui.ModifierCompanion
import units.OffsetValue

/** Scaffold content of the AI chat screen: the message list, padded by the scaffold and the bottom inset. */
class AiChatScreenLambda(
    @JvmField val listState: LazyListStateHolder,
    @JvmField val uiState: AiChatUiState,
    @JvmField val onClose: Function0<*>,
    @JvmField val isLoading: Boolean,
    @JvmField val messages: CommunityController,
    @JvmField val messageContent: ClaimSource,
    @JvmField val onImageClick: Function1<*, *>,
    @JvmField val onVideoClick: Function1<*, *>,
    @JvmField val product: Product,
    @JvmField val onProductAction: Function2<*, *, *>,
    @JvmField val onRetry: Function0<*>,
    @JvmField val onLoadMore: Function0<*>,
    @JvmField val onCopyText: Function1<*, *>,
    @JvmField val onShareMedia: Function1<*, *>,
    @JvmField val footerContent: ClaimSource,
    @JvmField val onTemplateClick: Function1<*, *>,
    @JvmField val onSuggestionClick: Function1<*, *>,
    @JvmField val onProfileClick: Function1<*, *>,
    @JvmField val onLike: Function2<*, *, *>,
    @JvmField val onDislike: Function2<*, *, *>,
    @JvmField val onDownload: Function1<*, *>,
    @JvmField val onRegenerate: Function1<*, *>,
    @JvmField val onEditPrompt: Function1<*, *>,
    @JvmField val onOpenLink: Function1<*, *>,
    @JvmField val onReport: Function2<*, *, *>,
    @JvmField val onFeedback: Function2<*, *, *>,
    @JvmField val onMediaSelected: Function1<*, *>,
    @JvmField val bottomInset: State<*>,
    @JvmField val chatViewModel: MutableState<*>,
) : ClaimSource {
    /**
     * Compose calls this with the padding as receiver, the Composer and the change flags; all
     * three arrive untyped and are cast, so other argument types fail with ClassCastException.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, flagsArg: Any?): Any? {
        val padding = receiver as ContentPadding
        val composer = composerArg as Composer
        var flags = flagsArg as Int
        if ((flags and 6) == 0) {
            // Bits 1-2 of flags carry the padding's change state; when the caller left them clear,
            // the composer is asked and 4 (changed) or 2 (unchanged) is recorded.
            flags = flags or (if (composer.changed(padding)) 4 else 2)
        }
        // The masked value equals 18 only when the padding is marked unchanged, bit 4 is set and
        // bit 0 is clear. For example, flags 18 passes false to shouldExecute so Compose may skip,
        // while 20 (padding changed) masks to 16 and runs the body.
        if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1010332797, flags, -1,
                    "app.valbeza.screen.chat.components.AiChatScreen.<anonymous>.<anonymous> (AiChatScreenFragment.kt:887)"
                )
            }
            val backgroundColor = ScreenBackground
            val backgroundShape = DefaultShape
            // Background and fill come first, then the scaffold padding, then extra bottom space
            // equal to bottomInset's current OffsetValue. Reading bottomInset.value here makes the
            // inset a dependency of this pass.
            val modifier = paddingEdges(
                paddingFrom(withBackground(ModifierCompanion, backgroundColor, backgroundShape).then(FillModifier), padding),
                0.0f, 0.0f, 0.0f, (bottomInset.value as OffsetValue).value, 7
            )
            // Each argument that the content captures joins the invalidation key. changed compares
            // by equals, while changedInstance, used for messages, product, onProductAction and
            // onFeedback, compares by identity. listState and bottomInset are left out because the
            // content object does not capture them.
            var invalid = composer.changed(uiState)
            invalid = invalid or composer.changed(onClose)
            invalid = invalid or composer.changed(isLoading)
            invalid = invalid or composer.changedInstance(messages)
            invalid = invalid or composer.changed(messageContent)
            invalid = invalid or composer.changed(onImageClick)
            invalid = invalid or composer.changed(onVideoClick)
            invalid = invalid or composer.changedInstance(product)
            invalid = invalid or composer.changedInstance(onProductAction)
            invalid = invalid or composer.changed(onRetry)
            invalid = invalid or composer.changed(onLoadMore)
            invalid = invalid or composer.changed(onCopyText)
            invalid = invalid or composer.changed(onShareMedia)
            invalid = invalid or composer.changed(footerContent)
            invalid = invalid or composer.changed(onTemplateClick)
            invalid = invalid or composer.changed(onSuggestionClick)
            invalid = invalid or composer.changed(onProfileClick)
            invalid = invalid or composer.changed(onLike)
            invalid = invalid or composer.changed(onDislike)
            invalid = invalid or composer.changed(onDownload)
            invalid = invalid or composer.changed(onRegenerate)
            invalid = invalid or composer.changed(onEditPrompt)
            invalid = invalid or composer.changed(onOpenLink)
            invalid = invalid or composer.changed(onReport)
            invalid = invalid or composer.changedInstance(onFeedback)
            invalid = invalid or composer.changed(onMediaSelected)
            invalid = invalid or composer.changed(chatViewModel)
            var remembered = composer.rememberedValue()
            // Composer.Empty means nothing is stored in this slot yet, so the first pass always
            // builds the content.
            if (invalid || remembered === Composer.Empty) {
                val content = ChatLazyColumnContent(
                    isLoading, messages, uiState, onClose, messageContent, onImageClick, onVideoClick, product,
                    onProductAction, onRetry, onLoadMore, onCopyText, onShareMedia, footerContent, onTemplateClick,
                    onSuggestionClick, onProfileClick, onLike, onDislike, onDownload, onRegenerate, onEditPrompt,
                    onOpenLink, onReport, onFeedback, onMediaSelected, chatViewModel
                )
                // Storing it lets later passes with identical inputs hand ChipGroup the same
                // content instance.
                composer.updateRememberedValue(content)
                remembered = content
            }
            val listContent = remembered as Function1<*, *>
            ChipGroup(modifier, listState, null, true, null, null, null, false, null, listContent, composer, 3072, 500)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // When shouldExecute returns false, Compose keeps the previous output, so the
            // modifier, the remembered content and the ChipGroup call are all skipped.
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
