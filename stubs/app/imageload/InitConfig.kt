// Stand-in for the help-desk SDK's start configuration under the name the recovered code uses: whether the host
// app is debuggable, and the platform kind it reports.
package app.imageload

class InitConfig(@JvmField val isDebug: Boolean, @JvmField val platformKind: Int)
