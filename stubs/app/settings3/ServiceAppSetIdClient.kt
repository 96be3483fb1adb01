// Stand-in: Play services' app set id service client, under the name the recovered code uses. There is no Play
// services process to bind to here, so every request fails as an unavailable API (an ApiException), which the
// caller answers from its own store. j is Task.continueWithTask under its short name.
package app.settings3

import android.content.Context
import com.google.android.gms.appset.AppSetIdClient
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class ServiceAppSetIdClient(val context: Context?, val availability: GoogleApiAvailabilityLight) : AppSetIdClient {
    override fun getAppSetIdInfo(): Task<AppSetIdInfo> =
        Tasks.forException(ApiException(Status(CommonStatusCodes.API_NOT_CONNECTED)))
}

internal fun <T> Task<T>.j(next: Continuation<T, Task<T>>): Task<T> = continueWithTask(next)
