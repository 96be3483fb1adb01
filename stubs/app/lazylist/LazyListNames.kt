// Stand-in: foundation's LazyListScope under the made-up package app.lazylist (LazyListBuilder is the same scope as
// the decompiled code casts it to add items; addItems: stubs/app/layout/DispatchNames.kt).
package app.lazylist

typealias LazyListScope = androidx.compose.foundation.lazy.LazyListScope
typealias LazyListBuilder = androidx.compose.foundation.lazy.LazyListScope
