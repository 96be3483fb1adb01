package app.aiprofile.viewmodel

import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.Flow

/** A screen's view model as SuspendBlock's collecting kinds read it: the UI state that its screen shows. */
interface UiStateOwner {
    val uiState: Flow<Any?>
}

/** A screen that SuspendBlock collects the view model's UI state of (kinds 0, 1, 5, 6, 24), each state shown by [render]. */
interface UiStateScreen {
    val viewModel: UiStateOwner

    fun render(state: Any?)
}

/** The screen of SuspendBlock's kind 0, which this version names there but doesn't hold. */
abstract class VideoFragment : Fragment(), UiStateScreen

/** The session store of SuspendBlock's kind 14, which this version names there but doesn't hold: an update with no value, not forced. */
interface SessionRepository {
    suspend fun update(value: Any?, force: Boolean)
}
