// Stand-in: Play services' binder proxy base (BaseProxy: obtainAndWriteInterfaceToken, transactOneway) under the
// made-up name app.binder.ProxyBase.
package app.binder

import android.os.IBinder
import android.os.IInterface
import android.os.Parcel

open class ProxyBase(private val remote: IBinder, private val descriptor: String) : IInterface {
    override fun asBinder(): IBinder = remote

    fun obtainData(): Parcel = Parcel.obtain().apply { writeInterfaceToken(descriptor) }

    fun transact(code: Int, data: Parcel) {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY)
        } finally {
            data.recycle()
        }
    }
}
