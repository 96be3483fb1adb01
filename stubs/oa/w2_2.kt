// Stand-in: Paging's hint receiver under the short name oa.w2_2 (h: a viewport hint); the merged class app.analytics.events.MediaDefaults implements it.
package oa

interface w2_2 {
    fun h(viewportHint: z2)
}
