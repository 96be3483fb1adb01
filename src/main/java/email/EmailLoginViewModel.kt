package email

/** The sign-in sheet's view model as its e-mail field's callback names it (the same sheet signs in by Google and e-mail). */
typealias EmailLoginViewModel = login.LoginViewModel
