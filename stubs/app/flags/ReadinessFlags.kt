// Stand-in: a camera use case's attached and active flags under the made-up name app.flags.ReadinessFlags.
package app.flags

class ReadinessFlags(@JvmField var active: Boolean, @JvmField var ready: Boolean)
