package app.banner

import display.DisplayInsets

/**
 * Passes the activity's safe area insets to the banner WebView
 * by calling the page's setSafeAreaInsets function.
 */
internal fun injectSafeAreaInsets(host: BannerHost) {
    host.webView?.let { wv ->
        val insets = DisplayInsets.getSafeAreaInsets(host.activity)
        // The insets array is read in the order top, bottom, right, left, and nothing runs without
        // a WebView.
        wv.evaluateJavascript(
            "setSafeAreaInsets(%s)".format("""{
   top: %d,
   bottom: %d,
   right: %d,
   left: %d,
}""".format(insets[0], insets[1], insets[2], insets[3])),
            null
        )
    }
}
