package app.core

import android.graphics.Outline
import android.view.View
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ViewOutlineTest {
    @Test
    fun radiusRoundsTheOutlineAndZeroRemovesIt() {
        val view = View(RuntimeEnvironment.getApplication())
        view.layout(0, 0, 100, 40)

        view.setOutlineRadius(12)
        assertTrue(view.clipToOutline)
        val outline = Outline()
        view.outlineProvider.getOutline(view, outline)
        assertEquals(12f, outline.radius, 0f)

        view.setOutlineRadius(0)
        assertNull(view.outlineProvider)
        assertFalse(view.clipToOutline)
    }
}
