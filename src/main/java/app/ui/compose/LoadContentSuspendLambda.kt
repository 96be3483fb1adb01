/*
 * Wraps one repository call as a suspend function picked by kind: kind 0 generates a storyboard
 * for the query, and any other kind fetches that query's storyboard status.
 */
package app.ui.compose

class LoadContentSuspendLambda(
    val presenter: SearchPresenter,
    val query: String,
    val kind: Int
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val generateStoryboard = presenter.repository
                // The presenter's values are read when invoke runs; a value of another type throws
                // ClassCastException.
                val storyboardLanguages = presenter.storyboardLanguages.value as List<*>
                val videoModelId = presenter.videoModelId.value as String
                val musicTrack = presenter.musicTrack.value as String
                generateStoryboard.generateStoryboard(query, storyboardLanguages, videoModelId, musicTrack)
            }
            else -> {
                val getStoryboardStatus = presenter.repository
                getStoryboardStatus.getStoryboardStatus(query)
            }
        }
    }
}
