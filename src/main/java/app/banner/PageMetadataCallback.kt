/*
 * Takes the page metadata JSON returned from the WebView and turns it into a banner height with
 * calculateHeight, then applies that height on the main thread. Blank, null or unparseable results
 * are logged and change nothing.
 */
package app.banner

import android.webkit.ValueCallback
import eu.Logger
import org.json.JSONException
import org.json.JSONObject
import `in`.CoroutineLauncher

class PageMetadataCallback(val owner: WebBanner) : ValueCallback<String> {

	override fun onReceiveValue(resultJson: String?) {

		// The literal text "null" is rejected too, since JSONObject cannot parse it.
		if (resultJson.isNullOrBlank() || resultJson == "null") {
			Logger.error("calculateHeightAndShowWebViewAfterNewActivity: empty/null page metadata from WebView; skipping height update", null)
			return
		}

		try {
			val parsedData = JSONObject(resultJson)
			val settings = owner.pageSettings
			val bannerHeight = owner.calculateHeight(settings, parsedData)

			CoroutineLauncher.launchOnMain(UpdateHeightSuspend(owner, bannerHeight, null))

		} catch (e: JSONException) {
			val snippet = WebBanner.snippet(resultJson)
			Logger.error("calculateHeightAndShowWebViewAfterNewActivity: could not parse page metadata; snippet=${snippet}", e)
		}
	}
}
