package app.chat.ai

import kotlinx.coroutines.flow.StateFlow

/** Holds the stored profile id that ApplicationPropertiesRepository's kind 0 reads (null while none is stored). */
class EmptyPreferenceMapper(@JvmField val state: State) {
    /** The stored value's flow. */
    class State(@JvmField val flow: StateFlow<String?>)
}
