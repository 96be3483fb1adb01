package interests

/** A picked identity choice as the identity sheet hands it on (its IdentityOption): a demographic type. */
typealias Interest = app.identity.DemographicType
