// Stand-in: the Activity Result API's result and callback under the short package h.
package h

typealias ActivityResult = androidx.activity.result.ActivityResult

typealias ActivityResultCallback<O> = androidx.activity.result.ActivityResultCallback<O>

/** The callback again, under the short name that the pickers' result handlers implement. */
typealias b_2<O> = androidx.activity.result.ActivityResultCallback<O>
