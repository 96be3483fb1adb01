// Stand-in: Firebase Remote Config's value of one key (its string) under a made-up name beside the value reader; the
// reader's lookup that gives it is written where it is called (stubs/app/di/modules/RemoteConfigShortMembers.kt).
package configvalues

class ConfigValue(val value: String)
