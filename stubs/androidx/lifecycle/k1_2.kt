// Stand-in: paging's cached page-event flow (internal there) under its short name: [y] the shared source that each
// indexed page event is emitted to, [x] the page controller that records it.
package androidx.lifecycle

class k1_2(@JvmField val y: Any?, @JvmField val x: Any?)
