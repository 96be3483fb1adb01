// Stands in for AndroidX's ActivityResultLauncher (of any input) under the made-up name results.ResultLauncher.
package results

typealias ResultLauncher = androidx.activity.result.ActivityResultLauncher<Any?>
