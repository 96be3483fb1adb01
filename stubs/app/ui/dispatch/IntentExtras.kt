// Stand-in: credentials-play-services-auth's hidden-activity intent extras (generateHiddenActivityIntent) under the
// made-up name app.ui.dispatch.IntentExtras: the request type, request code and result receiver HiddenActivity reads.
package app.ui.dispatch

import android.content.Intent
import android.os.ResultReceiver
import androidx.credentials.playservices.controllers.CredentialProviderBaseController

object IntentExtras {
    @JvmStatic fun attach(receiver: ResultReceiver, intent: Intent, typeTag: String) {
        intent.putExtra(CredentialProviderBaseController.TYPE_TAG, typeTag)
        intent.putExtra(CredentialProviderBaseController.ACTIVITY_REQUEST_CODE_TAG, 1)
        intent.putExtra(CredentialProviderBaseController.RESULT_RECEIVER_TAG, receiver)
        intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
    }
}
