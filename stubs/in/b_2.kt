// Stands in for Navigation's NavGraph.findStartDestination under the short name in.b_2: h(graph) is the graph's start
// destination, followed through nested graphs.
package `in`

import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination

object b_2 {
    @JvmStatic fun h(graph: NavGraph): NavDestination = graph.findStartDestination()
}
