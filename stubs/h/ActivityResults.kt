// Stand-in: the Activity Result API's result and callback under the short package h.
package h

typealias ActivityResult = androidx.activity.result.ActivityResult

typealias ActivityResultCallback<O> = androidx.activity.result.ActivityResultCallback<O>

/** The callback again, under the short name that the pickers' result handlers implement. */
typealias b_2<O> = androidx.activity.result.ActivityResultCallback<O>

/** A photo picker's request (PickVisualMediaRequest) under the short name l. */
typealias l = androidx.activity.result.PickVisualMediaRequest

/**
 * A launcher of the photo picker under the short name c_2, which the screens call a to launch: the
 * [androidx.activity.result.ActivityResultLauncher] that registerForActivityResult gave, handed the request.
 */
class c_2(private val launcher: androidx.activity.result.ActivityResultLauncher<Any?>) {
    fun a(request: androidx.activity.result.PickVisualMediaRequest) = launcher.launch(request)
}
