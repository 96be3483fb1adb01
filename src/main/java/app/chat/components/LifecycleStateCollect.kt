package app.chat.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.StateFlow

/** A view model's state read by a screen while its lifecycle is at least started. */
@Composable
fun <T> StateFlow<T>.collectWithLifecycle(): State<T> = collectAsStateWithLifecycle()

/** The same read under the name the settings paywall sheet uses. */
@Composable
fun <T> StateFlow<T>.collectAsUiState(): State<T> = collectWithLifecycle()
