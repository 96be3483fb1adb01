/*
 * Gives a single prefixed log tag for SolmeTorTracker messages.
 */
package solmetor

import app.view.util.SearchPresenter

object SolmeTorTags {
    val TAG: String = SearchPresenter.tagWithPrefix("SolmeTorTracker")
}
