/*
 * Places one measured placeable at the origin; relative placement mirrors its x position in
 * right-to-left layouts.
 */
package com.selnodex.ui.internal.ui

import androidx.compose.ui.layout.Placeable

internal class CancelReserveHeightPlacement(
    private val placeable: Placeable,
) : Function1<Placeable.PlacementScope, Unit> {

    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) { placeable.placeRelative(0, 0) }
    }
}
