package app.preferences

import kotlinx.coroutines.flow.Flow

/** The flow that app.ui.compose.FlowAdapter's kind 20 collects: no file builds one under this name, so it is any flow of values. */
typealias BuildOutgoingMessagesContinuation = Flow<Any?>
