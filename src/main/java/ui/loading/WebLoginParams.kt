package ui.loading

/** The state of the web login screen: loading or success. */
interface WebLoginParams
