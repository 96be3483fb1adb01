package control

import kotlinx.coroutines.flow.Flow

/** The main screen's events that the chat follows (MultiStepSuspendLambda variant 16): the tab that was selected. */
class EventController(val events: Flow<Any?>)
