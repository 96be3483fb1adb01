/*
 * Runs one flow collection for the main activity as a suspend function of a coroutine scope, and
 * the integer given at construction picks which one. Cases 6, 10 and 13 wrap another instance
 * (cases 5, 9 and 12) in repeatOnLifecycle. Those inner collections restart each time the activity
 * reaches the named state and are cancelled when it drops below it. Event flows go to
 * ActivityResultForwarder and state and command flows go to DialogAndNavigationCollector, each
 * with its own case number.
 */
package app.deeplink

import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.valbeza.main.MainActivity
import app.navigation2.AppNavigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/**
 * Starts the flow collections of [MainActivity]; [caseIndex] selects which one.
 */
class ActivityFlowLauncher(
    private val activity: MainActivity,
    private val caseIndex: Int
) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation argument is ignored; only the activity and case number are kept.
     */
    constructor(activity: MainActivity, continuation: Continuation<*>?, caseIndex: Int) : this(activity, caseIndex)

    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels the handler still running for an older value when a new value
        // arrives, so a forwarder still waiting for a stale event is dropped; collect in cases 7,
        // 8, 9 and the default handles every value in order.
        when (caseIndex) {
            0 -> activity.mainViewModel.openMagicItemEvents.collectLatest(ActivityResultForwarder(activity, 0))
            1 -> activity.mainViewModel.paywallEvents.collectLatest(ActivityResultForwarder(activity, 1))
            2 -> activity.mainViewModel.magicFullScreenEvents.collectLatest(ActivityResultForwarder(activity, 2))
            3 -> activity.mainViewModel.viewerEvents.collectLatest(ActivityResultForwarder(activity, 3))
            4 -> activity.mainViewModel.presetStoryboardEvents.collectLatest(ActivityResultForwarder(activity, 4))
            5 -> activity.mainViewModel.sideEffects.collectLatest {
                Toast.makeText(activity, "Token: " + it, 0).show()
            }
            // Case 6 builds case 5, so the toasts are collected only while the activity is at
            // least STARTED.
            6 -> activity.repeatOnLifecycle(Lifecycle.State.STARTED, ActivityFlowLauncher(activity, 5))
            7 -> activity.mainViewModel.commands.collect { activity.handleEvent(it) }
            8 -> activity.mainViewModel.uiState.collect(DialogAndNavigationCollector(activity, 0))
            9 -> {
                // This waits until navigationReady yields a value accepted by ReadyCondition(6)
                // before it collects commands; when case 10 starts it, the wait repeats on every
                // resume.
                activity.mainViewModel.navigationReady.first(ReadyCondition(6))
                activity.mainViewModel.resumedCommands.collect(DialogAndNavigationCollector(activity, 1))
            }
            10 -> activity.repeatOnLifecycle(Lifecycle.State.RESUMED, ActivityFlowLauncher(activity, 9))
            11 -> activity.mainViewModel.updates.collectLatest { UpdateCheckTask(activity).checkUpdate(it) }
            // navigator must be non-null and an AppNavigator here, or the !! or the cast throws.
            12 -> (activity.navigator!! as AppNavigator).isBottomNavVisible.collectLatest { UpdateCheckTask(activity).updateBottomMenu(it) }
            13 -> activity.repeatOnLifecycle(Lifecycle.State.CREATED, ActivityFlowLauncher(activity, 12))
            else -> (activity.navigator!! as AppNavigator).effects.collect(DialogAndNavigationCollector(activity, 2))
        }
    }
}
