// Stand-in for the paywall SDK's shown values (com.selnodex.ui.internal.utils), which no registry serves: a value that an
// element shows, named by the id of one of the flow's texts, and its resolution through the flow box's text resolver.
package com.selnodex.ui.internal.utils

import androidx.compose.runtime.Composer
import com.selnodex.ui.internal.ui.LocalResolveText
import composehelp.value

/** A value that an element shows: [source] is the id of one of the flow's texts. */
class VisualValue(val source: String)

/** The flow's text of the id [source] at this composition, with the composer passed by hand; none for an id the flow doesn't hold. */
fun resolve(source: String, composer: Composer, changed: Int): String =
    value(composer) { LocalResolveText.current(source).orEmpty() }
