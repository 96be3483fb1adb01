package app.chat

import android.app.Application
import org.robolectric.RuntimeEnvironment
import app.media.ChatMessageWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

/** A refused video's length reaches the user as one toast, however often the screen reads the event. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ToastOnResultTest {
    private val context = RuntimeEnvironment.getApplication()
    private val completion = Continuation<Any?>(EmptyCoroutineContext) {}

    @Test
    fun videoLengthEventShowsItsToastOnce() {
        val event = ChatMessageWrapper(VideoLengthStatus.TOO_LONG)
        ToastOnResult(context, completion, 1).invoke(event, completion)
        assertEquals("The video is too long", ShadowToast.getTextOfLatestToast())

        ShadowToast.reset()
        ToastOnResult(context, completion, 1).invoke(event, completion)
        assertNull(ShadowToast.getLatestToast())
    }
}
