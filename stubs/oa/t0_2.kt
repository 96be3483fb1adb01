// Stand-in: paging-common's PageFetcher under the short name oa.t0_2 (c: its refresh-event bus, whose X is the
// event flow, ge.j_2). No app code makes one: paging's own fetcher runs in the library.
package oa

class t0_2(@JvmField val c: Events) {
    class Events(@JvmField val X: Any?)
}
