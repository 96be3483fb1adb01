package app.ui.compose

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** ProfileScreen's text callbacks: a tapped link (kind 14) and a text field's value written back (kind 12). */
@RunWith(RobolectricTestRunner::class)
class ProfileScreenTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun aTappedLinkOpensItsUrlOrTellsItsListener() {
        val opened = ArrayList<String>()
        val handler = object : UriHandler {
            override fun openUri(uri: String) {
                if (uri.startsWith("bad:")) throw IllegalArgumentException(uri)
                opened += uri
            }
        }
        ProfileScreen(null, AnnotatedString.Range(LinkAnnotation.Url("https://example.org/a"), 0, 4), handler)()
        // A link the handler can't open is passed by.
        ProfileScreen(null, AnnotatedString.Range(LinkAnnotation.Url("bad:link"), 0, 4), handler)()
        var clicked: LinkAnnotation? = null
        val clickable = LinkAnnotation.Clickable("tag") { clicked = it }
        ProfileScreen(null, AnnotatedString.Range(clickable, 0, 4), handler)()

        assertEquals(listOf("https://example.org/a"), opened)
        assertSame(clickable, clicked)
    }

    @Test
    fun onlyASelectionOrCompositionChangeIsWrittenBack() {
        val state = mutableStateOf(TextFieldValue("hello", TextRange(0)))

        ProfileScreen(12, TextFieldValue("other", TextRange(0)), state)()
        assertEquals("hello", state.value.text)

        ProfileScreen(12, TextFieldValue("hello", TextRange(2)), state)()
        assertEquals(TextRange(2), state.value.selection)
    }
}
