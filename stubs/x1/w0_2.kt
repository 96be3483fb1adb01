// Stands in for foundation's LazyLayoutPrefetchState under the short name x1.w0_2.
package x1

typealias w0_2 = androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
