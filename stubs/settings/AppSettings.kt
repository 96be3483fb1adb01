// Stand-in: the crash reporter's app settings (how often it may fetch them again), under the made-up name
// settings.AppSettings.
package settings

class AppSettings(@JvmField val cacheDurationSeconds: Int = 3600)
