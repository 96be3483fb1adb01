// Stand-in: Play services' failure listener (onFailure) under the short name ml.e_2; the merged class app.analytics.events.MediaDefaults implements it.
package ml

interface e_2 {
    fun v(e: Exception)
}
