package app.dashboard.domain

/** The dashboard repository as the carousel feed holds it (Koin hands it out as StateHelper). */
typealias DashboardRepository = app.interop.StateHelper
