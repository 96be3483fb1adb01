package app.instrument

/**
 * Kind of an instrumentation report; the crash handler files uncaught crashes as CrashReport.
 */
enum class InstrumentType {
    CrashReport,
}
