package modifiers

import app.analytics.events.RateModifier

/** The rate modifiers picked in a sheet: quality first, duration second (either may be unset). */
typealias SelectedModifiers = Pair<RateModifier?, RateModifier?>
