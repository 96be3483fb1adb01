// Stands in for AndroidX's ActivityResultCallback (of any result) under the made-up name results.ResultCallback2.
package results

typealias ResultCallback2 = androidx.activity.result.ActivityResultCallback<Any?>
