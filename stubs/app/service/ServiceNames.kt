// Stand-ins: a Play services API client's internals under made-up names in app.service (the client, its service proxy,
// the API whose identifier a call names, the callback binder that completes the call's task, and Parcel's typed
// writes as the SDK's helper).
package app.service

import android.content.Context
import android.os.Binder
import android.os.IBinder
import android.os.IInterface
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import app.binder.ProxyBase
import com.google.android.gms.common.internal.BaseGmsClient
import com.google.android.gms.tasks.TaskCompletionSource

class ApiSink(remote: IBinder, descriptor: String) : ProxyBase(remote, descriptor)

abstract class ServiceClient(context: Context, looper: Looper) : BaseGmsClient<ApiSink>(context, looper, 0, null, null, null)

class ServiceApi(@JvmField val identifier: String)

/** Completes [source] when the service answers. */
class ServiceCallback(private val api: ServiceApi, private val source: TaskCompletionSource<Any?>) : Binder(), IInterface {
    override fun asBinder(): IBinder = this

    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        source.trySetResult(null)
        return true
    }
}

object ChatViewModel {
    /** The interface token the service's calls start with. */
    const val token = "com.google.android.gms.common.internal.service.ICommonService"

    @JvmStatic
    fun writeTypedObject(parcel: Parcel, value: Parcelable?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            value.writeToParcel(parcel, 0)
        }
    }
}
