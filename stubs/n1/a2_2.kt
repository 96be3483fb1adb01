// Stands in for foundation's ScrollState under its short name.
package n1

typealias a2_2 = androidx.compose.foundation.ScrollState
