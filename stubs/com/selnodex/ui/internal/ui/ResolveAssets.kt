// Stand-in for the paywall SDK's asset lookup (com.selnodex.ui.internal.ui), which no registry serves: the flow's assets
// by id as the flow box hands them on, with the composer passed by hand.
package com.selnodex.ui.internal.ui

import androidx.compose.runtime.Composer
import com.selnodex.ui.SelnodexUI
import composehelp.value

/** The flow's assets by id at this composition; none where the box's resolver is not the flow's own. */
fun resolveAssets(composer: Composer, changed: Int): Map<String, SelnodexUI.FlowConfiguration.Asset> =
    value(composer) { (LocalResolveAssets.current as? AssetsResolver)?.assets?.value.orEmpty() }
