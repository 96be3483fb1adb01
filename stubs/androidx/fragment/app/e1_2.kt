// Stand-in: the activity result contracts that the shrinker merged under the short name e1_2, chosen by
// kind: 1 PickVisualMedia, 3 RequestPermission, 4 and 5 StartActivityForResult.
package androidx.fragment.app

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

class e1_2(@JvmField val flag: Boolean, @JvmField val kind: Int) : ActivityResultContract<Any?, Any?>() {
    constructor(kind: Int) : this(false, kind)

    @Suppress("UNCHECKED_CAST")
    private val contract = when (kind) {
        1 -> ActivityResultContracts.PickVisualMedia()
        3 -> ActivityResultContracts.RequestPermission()
        else -> ActivityResultContracts.StartActivityForResult()
    } as ActivityResultContract<Any?, Any?>

    override fun createIntent(context: Context, input: Any?): Intent = contract.createIntent(context, input)

    override fun getSynchronousResult(context: Context, input: Any?) = contract.getSynchronousResult(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Any? = contract.parseResult(resultCode, intent)
}
