package app.valbeza.screen.identity

/** The demographic choices ([app.identity.DemographicType]) under the names the identity sheet uses. */
typealias IdentityOption = app.identity.DemographicType
typealias GenderParameter = app.identity.Gender
typealias EthnicityParameter = app.identity.ActionBarSpec
typealias AgeParameter = app.identity.AgeGroup
