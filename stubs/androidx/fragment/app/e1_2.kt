// Stand-in: the activity result contracts that the shrinker merged under the short name e1_2, chosen by
// kind: 1 PickVisualMedia, 3 RequestPermission, 4 StartActivityForResult, 5 StartIntentSenderForResult (the app
// update flow's). The result type O is the one its caller's callback takes.
package androidx.fragment.app

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

class e1_2<O>(@JvmField val flag: Boolean, @JvmField val kind: Int) : ActivityResultContract<Any?, O>() {
    constructor(kind: Int) : this(false, kind)

    @Suppress("UNCHECKED_CAST")
    private val contract = when (kind) {
        1 -> ActivityResultContracts.PickVisualMedia()
        3 -> ActivityResultContracts.RequestPermission()
        5 -> ActivityResultContracts.StartIntentSenderForResult()
        else -> ActivityResultContracts.StartActivityForResult()
    } as ActivityResultContract<Any?, Any?>

    override fun createIntent(context: Context, input: Any?): Intent = contract.createIntent(context, input)

    @Suppress("UNCHECKED_CAST")
    override fun getSynchronousResult(context: Context, input: Any?) =
        contract.getSynchronousResult(context, input) as SynchronousResult<O>?

    @Suppress("UNCHECKED_CAST")
    override fun parseResult(resultCode: Int, intent: Intent?): O = contract.parseResult(resultCode, intent) as O
}
