package ui.loading

/** The state of the web login screen: its first state, loading, an empty address or success. */
interface WebLoginParams
