// Stand-in: what the crash reporter's settings step is run for (its owner, a crashreport.CrashReporter), under the
// made-up name crashlaunch.SettingsCallbackHolder.
package crashlaunch

class SettingsCallbackHolder(@JvmField val owner: Any)
