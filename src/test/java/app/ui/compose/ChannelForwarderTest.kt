package app.ui.compose

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.geometry.Offset
import app.chat.message.DefaultDestination
import app.chat.message.DetailDestination
import app.chat.message.LinkDestination
import app.realtime.DetailLink
import app.realtime.EmptyLink
import app.realtime.UrlLink
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The collectors that ChannelForwarder's kinds make: 12 counts a component's pressed-or-focused interactions (a press
 * or focus adds one, its release, cancel or unfocus takes one off, others count nothing); 11 routes an opened deep
 * link to its screen.
 */
class ChannelForwarderTest {

    @Test
    fun pressesAndFocusAreCountedUntilTheyEnd() = runBlocking {
        val source = MutableInteractionSource()
        val count = mutableIntStateOf(0)
        val job = launch(start = CoroutineStart.UNDISPATCHED) { source.interactions.collect(ChannelForwarder(count, 12)) }

        val press = PressInteraction.Press(Offset.Zero)
        val focus = FocusInteraction.Focus()
        source.emit(press)
        source.emit(focus)
        source.emit(HoverInteraction.Enter())
        yield()
        assertEquals(2, count.intValue)
        source.emit(PressInteraction.Release(press))
        yield()
        assertEquals(1, count.intValue)
        source.emit(FocusInteraction.Unfocus(focus))
        yield()
        assertEquals(0, count.intValue)
        val second = PressInteraction.Press(Offset.Zero)
        source.emit(second)
        source.emit(PressInteraction.Cancel(second))
        yield()
        assertEquals(0, count.intValue)
        job.cancel()
    }

    @Test
    fun aDeepLinkOpensItsScreenAndAnEmptyAddressNothing() = runBlocking {
        val opened = mutableListOf<Any>()
        val forwarder = ChannelForwarder(a30.d_2({ destination: Any -> opened.add(destination) }), 11)

        forwarder.emit(EmptyLink)
        forwarder.emit(UrlLink(""))
        forwarder.emit(UrlLink("https://example.org/a"))
        forwarder.emit(DetailLink("item", "style", "third", "fourth"))

        assertEquals(
            listOf(DefaultDestination, LinkDestination("https://example.org/a"), DetailDestination("item", "style", "fourth", "third")),
            opened,
        )
    }
}
