package app.account

import android.app.Application
import app.data.impl.AnalyticsRepositoryImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Attribution data from the install SDK: the deep link is kept on the analytics sink, the first app link wins. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppsFlyerListenerTest {
    @Test
    fun conversionDataKeepsTheFirstAppLink() {
        val sink = AnalyticsRepositoryImpl(RuntimeEnvironment.getApplication(), CoroutineScope(Dispatchers.Default))
        val listener = AppsFlyerListener(sink)

        listener.onConversionDataSuccess(mutableMapOf("af_dp" to "valbeza://invite", "deep_link_value" to "referrer_id", "deep_link_sub1" to "u42"))
        assertEquals("valbeza://invite", sink.deepLinkValue.value)

        listener.onConversionDataSuccess(mutableMapOf("deep_link_value" to "prompt_editor", "deep_link_sub5" to "x"))
        assertEquals(null, sink.deepLinkValue.value)
        val link = sink.appLink.get()!!
        assertEquals("u42", link.referrerId)
        assertEquals(true, link.isReferralLink)
    }
}
