package app.ui.picker

/**
 * Which buttons the picker's preview shows under the item (app.core.PreviewContent): a style bought or subscribed
 * to, photos, photos and videos, a custom style, a group photo, a fine-tuned or an enhanced photo.
 */
enum class ActionButtonStyle {
    BUY,
    SUBSCRIBE,
    PHOTOS,
    VIDEOS,
    DAM,
    CYLEDEX,
    FINETUNE,
    ENHANCE,
}
