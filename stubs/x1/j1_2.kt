// Stands in for runtime-saveable's SaveableStateRegistry under the short name x1.j1_2.
package x1

typealias j1_2 = androidx.compose.runtime.saveable.SaveableStateRegistry
