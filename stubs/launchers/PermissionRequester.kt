// Stand-in: the photo picker's launcher (ActivityResultLauncher of a PickVisualMediaRequest) under the made-up name a merged case uses.
package launchers

typealias PermissionRequester = androidx.activity.result.ActivityResultLauncher<androidx.activity.result.PickVisualMediaRequest>
