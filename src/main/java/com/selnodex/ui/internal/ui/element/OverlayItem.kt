/*
 * Pairs an element with the alignment used to place it against the main element.
 */
package com.selnodex.ui.internal.ui.element

import com.selnodex.internal.utils.InternalSelnodexApi
import com.selnodex.ui.internal.ui.attributes.Align

@InternalSelnodexApi
public data class OverlayItem(
    internal val align: Align,
    internal val content: UIElement,
)
