package login

/**
 * The sign-in sheet's view model (app.chat.components.LoginSheetContent) is the sign-in view model that the first
 * commit names app.auth.AuthViewModel: the same dependencies (DefinitionLambda's sign-in and auth definitions), and
 * the Google request's callback (MultiStepSuspendLambda variant 4) hands it to CallbackReferenceAdapter kind 4.
 * Closing the sheet sets its state to sheets.SheetHidden (aiprofile.processing.ProcessingSwitchLambda kind 7).
 */
typealias LoginViewModel = app.auth.AuthViewModel

/** The sign-in view model under the name the login sheet's content (SheetContentLambda kind 2) reads it by. */
typealias BannerLike = LoginViewModel
