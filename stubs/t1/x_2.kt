// Stands in for Compose foundation's BoxWithConstraintsScope under the short name t1.x_2 (its implementation is internal).
package t1

typealias x_2 = androidx.compose.foundation.layout.BoxWithConstraintsScope
