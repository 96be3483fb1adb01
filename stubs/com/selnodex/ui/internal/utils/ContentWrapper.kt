// Stand-in for the paywall SDK's screen content holder (com.selnodex.ui.internal.utils), which no registry serves: a
// screen's content element and how it is aligned across the screen.
package com.selnodex.ui.internal.utils

import com.selnodex.ui.internal.ui.attributes.Align
import com.selnodex.ui.internal.ui.element.UIElement

class ContentWrapper(val content: UIElement, val contentAlign: Align)
