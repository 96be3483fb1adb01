package interactors

/**
 * The view models' launched requests under the name CallbackReferenceAdapter launches them by: the merged suspend
 * lambda app.chat.ai.MultiStepSuspendLambda, built (view model, argument, null, variant) as there: 5 the Google sign-in,
 * 13 the e-mail sign-in (the sign-in view model), 6 and 7 the AI profile's picks (its view model), 22 a chat message's
 * request (the chat view model).
 */
typealias LaunchedBlock = app.chat.ai.MultiStepSuspendLambda
