package app.viewmodel

import kotlinx.coroutines.flow.Flow

/** A screen's view model as its host collects it: the list it shows, and the one-off effects it sends. */
interface ViewModelHolder {
    val state: Flow<List<Any?>>

    val effect: Flow<Any?>
}
