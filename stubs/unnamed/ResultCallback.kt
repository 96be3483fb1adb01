// Stand-in: the activity result launcher's callback that hands each result to its waiting coroutine (the channel
// its owner, a TaggedValue of kind 0, holds in its public field value), and the library members that TaggedValue
// calls under short names: ActivityResultRegistry.register (d) and Play services Task's exception (k), isCanceled
// (n) and result (l); Format's mimeType is its sample MIME type.
package unnamed

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.media3.common.Format
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.channels.SendChannel

class ResultCallback(private val owner: Any, private val kind: Int) : ActivityResultCallback<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(result: Any?) {
        val channel = owner.javaClass.getField("value").get(owner) as SendChannel<Any?>
        channel.trySend(result)
    }
}

@Suppress("UNCHECKED_CAST")
internal fun ActivityResultRegistry.d(key: String, contract: ActivityResultContract<*, *>, callback: ActivityResultCallback<Any?>) =
    register(key, contract as ActivityResultContract<Any?, Any?>, callback)

internal fun Task<*>.k(): Exception? = exception

internal fun Task<*>.n(): Boolean = isCanceled

internal fun Task<*>.l(): Any? = result

internal val Format.mimeType: String? get() = sampleMimeType
