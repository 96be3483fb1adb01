// Stand-in: Navigation's NavBackStackEntry.destination and NavDestination.route under the short member names y and q0
// that the onboarding's flow collectors read.
package app.onboarding

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination

internal val NavBackStackEntry.y: NavDestination get() = destination

internal val NavDestination.q0: String? get() = route
