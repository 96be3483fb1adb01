package app.account

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import server.ReplacementServer

/** The auto-remixes' refresh (the start's zalsano step) through App's Koin graph against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class ValbeTorRefresherTest {
    private val server = ReplacementServer.start()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun paidRefreshReadsTheServersAutoRemixes() = runBlocking {
        val refresher = GlobalContext.get().get<ValbeTorRefresher>()

        refresher.refreshZalsaNo(isPaid = true)

        assertTrue("GET /geo_scored/auto-remixes" in server.received)
        assertEquals(emptyList<Any>(), refresher.zalsaNoFlow.value)
    }
}
