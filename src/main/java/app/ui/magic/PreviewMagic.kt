/*
 * Wraps a Magic as a MagicOwner, adding isNew, previewUrl and blurHashImage.
 */
package app.ui.magic

import app.domain.entities.Magic
import v20.d2_2
import v20.l

class PreviewMagic(
    magic: Magic,
    val isNew: d2_2<Boolean>,
    val previewUrl: l,
    val blurHashImage: l,
) : MagicOwner(magic)
