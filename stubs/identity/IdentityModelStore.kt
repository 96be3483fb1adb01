// Stand-in: the push SDK's (OneSignal's) identity model store under the made-up name identity.IdentityModelStore that
// app/user/UserLoginStarter.kt reads the user's ids from: the SDK's own id for the user (onesignalId, which its servers
// give and none can here, so it is whatever was set) and the app's id for the user (externalId, what OneSignal.login
// keeps; see stubs/com/onesignal/OneSignal.kt).
package identity

import com.onesignal.OneSignal

class IdentityModelStore {
    val model = IdentityModel()
}

class IdentityModel {
    @Volatile
    var onesignalId: String = ""

    val externalId: String?
        get() = OneSignal.externalId
}
