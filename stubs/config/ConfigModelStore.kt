// Stand-in: the push SDK's (OneSignal's) config model store under the made-up name config.ConfigModelStore that
// app/user/UserLoginStarter.kt reads the app id from: the one OneSignal was started with (stubs/com/onesignal/OneSignal.kt).
package config

import com.onesignal.OneSignal

class ConfigModelStore {
    val model = ConfigModel()
}

class ConfigModel {
    val appId: String?
        get() = OneSignal.appId
}
