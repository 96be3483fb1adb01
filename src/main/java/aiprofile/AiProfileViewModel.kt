package aiprofile

/**
 * The AI-profile list's view model as app.valbeza.screens.CallbackReferenceAdapter indexes 5 and 6 call it: the profile
 * view model whose picks app.chat.ai.MultiStepSuspendLambda variants 6 and 7 (launched from those indexes) request.
 */
typealias AiProfileViewModel = profile.ProfileViewModel
