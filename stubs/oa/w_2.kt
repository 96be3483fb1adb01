// Stand-in: Paging's UI receiver under the short name oa.w_2 (c: refresh, i: retry); the merged class app.analytics.events.MediaDefaults implements it.
package oa

interface w_2 {
    fun c()
    fun i()
}
