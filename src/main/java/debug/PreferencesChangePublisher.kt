package debug

/**
 * One feature flag as the debug panel lists it (CoroutineLambda kind 17): the experiments screen's row state
 * ([app.debug.ExperimentUiState]: the flag, its value and the local override, null when there is none), under the name
 * CoroutineLambda builds it by.
 */
typealias PreferencesChangePublisher = app.debug.ExperimentUiState
