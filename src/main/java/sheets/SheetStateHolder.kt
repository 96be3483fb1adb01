package sheets

/** The sign-in sheet's view model and its idle state, under the names the sheet's close (ProcessingSwitchLambda kind 7) uses. */
typealias SheetStateHolder = login.LoginViewModel

typealias SheetHidden = ui.loading.UiStateIdle
