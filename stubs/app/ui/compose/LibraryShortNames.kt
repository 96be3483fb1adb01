// Stands in for the members of Firebase Messaging and Amplitude that app.ui.compose.MultiCallbackAdapter reads under
// their shortened names: the proxied notification's intent (token), FirebaseMessaging's poll for the next proxied
// notification (e), an Android storage context's Amplitude instance (a) and its diagnostics client (g). The served
// versions keep the poll and the instance private: they are reached by reflection on the real object.
@file:OptIn(com.amplitude.core.RestrictedAmplitudeFeature::class)

package app.ui.compose

import android.content.Intent
import com.amplitude.android.Amplitude
import com.amplitude.android.storage.AndroidStorageContextV1
import com.amplitude.android.storage.AndroidStorageContextV2
import com.amplitude.core.diagnostics.DiagnosticsClient
import com.google.android.gms.cloudmessaging.CloudMessage
import com.google.firebase.messaging.FirebaseMessaging

internal val CloudMessage.token: Intent get() = intent

internal fun FirebaseMessaging.e() {
    FirebaseMessaging::class.java.getDeclaredMethod("handleProxiedNotificationData").apply { isAccessible = true }.invoke(this)
}

internal val AndroidStorageContextV1.a: Amplitude
    get() = AndroidStorageContextV1::class.java.getDeclaredField("amplitude").apply { isAccessible = true }.get(this) as Amplitude

internal val AndroidStorageContextV2.a: Amplitude
    get() = AndroidStorageContextV2::class.java.getDeclaredField("amplitude").apply { isAccessible = true }.get(this) as Amplitude

internal fun Amplitude.g(): DiagnosticsClient = diagnosticsClient
