// Stand-in: the Facebook SDK's AppLinkData.CompletionHandler under its short name zi.a_2, whose one method is b(),
// handed the link data as zi.b_2.
package zi

import com.facebook.applinks.AppLinkData

interface a_2 : AppLinkData.CompletionHandler {
    fun b(appLinkData: b_2?)

    override fun onDeferredAppLinkDataFetched(appLinkData: AppLinkData?) = b(appLinkData?.let { b_2(it.targetUri) })
}
