package app.util2

import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** The press gesture's settle step, launched as FlingSettleLambda launches it (undispatched). */
class SettleAnimationLambdaTest {
    @Suppress("UNCHECKED_CAST")
    private fun CoroutineScope.settle(settler: ScrollSettler) =
        async(start = CoroutineStart.UNDISPATCHED, block = SettleAnimationLambda(settler, null, 0) as suspend CoroutineScope.() -> Any?)

    @Test
    fun aSecondPressSuspendsUntilTheFirstIsReleasedThenResumesToItsResult() = runBlocking {
        val settler = ScrollSettler(Density(1f))
        val first = settle(settler)
        assertEquals(Unit, first.await())

        val second = settle(settler)
        assertFalse(second.isCompleted)
        settler.release()
        assertEquals(Unit, withTimeout(5_000) { second.await() })
    }
}
