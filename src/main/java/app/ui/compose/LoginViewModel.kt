package app.ui.compose

/** The sign-in sheet's view model under the name app.chat.components.LoginSheetContent imports it by. */
typealias LoginViewModel = login.LoginViewModel
