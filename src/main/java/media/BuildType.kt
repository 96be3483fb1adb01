package media

/** The kind of build the app runs as; set once at start by initAppBuild from the build's type and version. */
enum class BuildType { DEBUG, BETA, APP_TESTER, RELEASE, BASELINE }
