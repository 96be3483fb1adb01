package data

/** The application properties as the ads builder reads them (Koin hands it out as ApplicationPropertiesLoader). */
typealias ApplicationPropertiesRepository = app.account.ApplicationPropertiesLoader
