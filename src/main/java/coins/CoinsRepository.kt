package coins

/** The coins repository as the ads builder takes it (Koin hands it out as CallHelpers: CoinsRepositoryImpl). */
typealias CoinsRepository = app.interop.CallHelpers
