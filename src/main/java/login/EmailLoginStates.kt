package login

import ui.loading.LoginStateInitial

/** Signing in by e-mail: the sheet shows its spinner, as for Google. */
typealias EmailSignInLoading = LoginStateInitial

/**
 * The e-mail typed is empty or no address: the e-mail sign-in screen's field shows its error (ScreenComposableLambda
 * kind 1 reads that state as ui.loading.EmptyState).
 */
typealias InvalidEmail = ui.loading.EmptyState
