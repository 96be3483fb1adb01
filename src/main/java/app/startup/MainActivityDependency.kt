package app.startup

/** The startup tracker as MainActivity's injections name it (ViewModelLazyInit mode 1, MainActivity.tracker). */
typealias MainActivityDependency = AppStartupTracker
