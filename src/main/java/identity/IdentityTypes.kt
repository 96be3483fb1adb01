package identity

/**
 * The identity sheet's three selections as its content lambda names them: the gender, ethnicity and age parameters
 * that IdentityBottomSheetContent (app/chat/components/IdentityBottomSheetKt.kt) takes, in that order.
 */
typealias IdentityOptions = app.valbeza.screen.identity.GenderParameter
typealias IdentityUiState = app.valbeza.screen.identity.EthnicityParameter
typealias IdentityActions = app.valbeza.screen.identity.AgeParameter
