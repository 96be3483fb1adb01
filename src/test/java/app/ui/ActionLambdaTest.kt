package app.ui

import android.app.Application
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A bottom sheet's close action (the AI profile selection sheet's add and friends buttons). */
@OptIn(ExperimentalMaterial3Api::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActionLambdaTest {
    @Test
    fun hidesTheSheetThenRunsBothCallbacks() = runBlocking {
        val sheet = SheetState(true, { 56f }, { 125f }, SheetValue.Expanded, { true }, false)
        val scope = CoroutineScope(Job() + Dispatchers.Default)
        val calls = mutableListOf<String>()

        ActionLambda(scope, sheet, { calls += "dismiss" }, { calls += "then" }, 3).invoke()
        scope.coroutineContext[Job]!!.children.toList().joinAll()

        assertEquals(SheetValue.Hidden, sheet.currentValue)
        assertEquals(listOf("dismiss", "then"), calls)
    }
}
