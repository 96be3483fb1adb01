package com.selnodex.ui.internal.ui.element

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import com.selnodex.internal.utils.InternalSelnodexApi
import com.selnodex.ui.internal.store.Message
import com.selnodex.ui.internal.ui.attributes.Align
import com.selnodex.ui.internal.ui.attributes.Axis
import com.selnodex.ui.internal.ui.attributes.DimSpec
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The paywall renderer's overlay container takes main's size; an overlay is aligned on main and may reach past it. */
@OptIn(InternalSelnodexApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "mdpi")
class OverlayContainerElementTest {
    private class Sized(val width: Int, val height: Int, val at: Array<Offset?>) : UIElement {
        // A set width lets the container measure the element past main's width.
        override val baseProps = BaseProps(widthSpec = DimSpec.Fixed(Axis.Width, width.dp))
        override fun toComposable(dispatch: (Message) -> Unit, modifier: Modifier): @Composable () -> Unit = {
            Box(modifier.size(width.dp, height.dp).onGloballyPositioned { at[0] = it.positionInRoot() })
        }
    }

    @Test
    fun centeredOverlayWiderThanMainIsPlacedPastItsEdge() {
        val mainAt = arrayOfNulls<Offset>(1)
        val overlayAt = arrayOfNulls<Offset>(1)
        val container = OverlayContainerElement(Sized(300, 200, mainAt), overlays = listOf(OverlayItem(Align.Center, Sized(400, 100, overlayAt))), baseProps = BaseProps())
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val view = ComposeView(activity)
        view.setContent { Box { container.render {} } }
        activity.setContentView(view)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(Offset(-50f, 50f), overlayAt[0]!! - mainAt[0]!!)
    }
}
