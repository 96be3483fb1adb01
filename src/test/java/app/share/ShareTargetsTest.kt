package app.share

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import app.valbeza.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The share sheet offers the installed apps among its targets, then the generic share entry. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShareTargetsTest {
    @Test
    fun installedTargetsComeBeforeTheGenericEntry() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val whatsapp = ComponentName("com.whatsapp", "com.whatsapp.Main")
        shadowOf(context.packageManager).apply {
            addActivityIfNotPresent(whatsapp)
            addIntentFilterForActivity(whatsapp, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }

        val options = ShareTargets(context).options.first()

        assertEquals(listOf("com.whatsapp", "default"), options.map { it.packageName })
        assertEquals(listOf(R.string.whatsapp, R.string.share), options.map { it.title })
    }
}
