// Stand-in: CameraX view's surface provider that re-posts a surface request to the main thread, under the made-up
// name that DispatchRunnable uses: its controller is a cameraview.PreviewController.
package preview

class PreviewRequestHolder(val controller: Any?)
