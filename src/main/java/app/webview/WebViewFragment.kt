package app.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment

/**
 * The navigation graph's Webview/{uri_key} destination (ReferenceDispatcher kind 11; AppNavigator.openWebview
 * navigates to it with the page's address encoded): shows that page, links opening in place.
 */
class WebViewFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(inflater.context).apply {
            webViewClient = WebViewClient()
            requireArguments().getString("uri_key")?.let { loadUrl(it) }
        }
}
