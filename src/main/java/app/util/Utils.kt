package app.util

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import app.analytics.events.PaywallSource

/** Helpers that SwitchingFunction1 calls: a layout's link children measured when links are shown, a paywall's source param. */
object Utils {
    /** Each measurable measured at its own size, with no deferred offset; null when [shouldMeasure] says no. */
    @JvmStatic fun collectPlacements(measurables: List<*>, shouldMeasure: Any): List<Pair<Placeable, Function0<*>?>>? {
        if ((shouldMeasure as () -> Any?).invoke() != true) return null
        return measurables.map { Pair((it as Measurable).measure(Constraints()), null) }
    }

    @JvmStatic fun paywallContext(source: PaywallSource): String = source.value
}
