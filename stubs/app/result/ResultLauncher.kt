// Stands in for activity's ActivityResultLauncher of a photo-picker request under the made-up name app.result.ResultLauncher.
package app.result

typealias ResultLauncher = androidx.activity.result.ActivityResultLauncher<androidx.activity.result.PickVisualMediaRequest>
