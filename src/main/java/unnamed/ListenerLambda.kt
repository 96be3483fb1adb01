package unnamed

import android.util.Log
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener

/**
 * A task listener chosen by [kind]: 1 hands a success's result to [owner] (a function of it); 2 logs a failure of
 * [owner]'s work.
 */
class ListenerLambda(private val owner: Any?, private val kind: Int) : OnSuccessListener<Any?>, OnFailureListener {
    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(result: Any?) {
        (owner as (Any?) -> Any?).invoke(result)
    }

    override fun onFailure(e: Exception) {
        Log.e("FirebaseConfig", "FirebaseConfig fetch failed in ${owner?.javaClass?.simpleName}", e)
    }
}
