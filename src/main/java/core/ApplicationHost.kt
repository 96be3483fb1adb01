package core

/** The application object that hosts the app's dependency graph and start-up work (app.valbeza.App). */
interface ApplicationHost
