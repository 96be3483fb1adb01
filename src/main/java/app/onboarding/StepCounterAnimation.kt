/*
 * Counts loading steps at 1.5-second intervals while active, then calls onComplete.
 */
package app.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import app.analytics.events.LoadingMessage
import kotlinx.coroutines.delay

@Composable
internal fun rememberStepProgress(
    loadingMessage: LoadingMessage,
    isActive: Boolean,
    onComplete: () -> Unit
): State<Int> {
    val progress = remember { mutableIntStateOf(0) }

    // Relaunches whenever isActive changes. Turning it off cancels the count and leaves progress
    // where it stopped, and turning it back on restarts from 0. With three items, the count
    // reaches 3 after 4.5 seconds.
    LaunchedEffect(isActive) {
        if (!isActive) return@LaunchedEffect
        progress.intValue = 0

        loadingMessage.loadingItems.indices.forEach {
            delay(1500)
            progress.intValue = progress.intValue + 1
        }

        onComplete()
    }

    return progress
}
