// Stand-in: the crash reporter's app data (its app id and build) under the made-up name sp.AppInfo.
package sp

class AppInfo(@JvmField val appId: String, @JvmField val buildInfo: BuildInfo) {
    class BuildInfo(@JvmField val buildVersion: String, @JvmField val displayVersion: String)
}
