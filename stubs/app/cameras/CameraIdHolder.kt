// Stand-in: CameraX's ExcludedSupportedSizesContainer under the made-up name app.cameras.CameraIdHolder (the camera id
// its excluded sizes are looked up for).
package app.cameras

class CameraIdHolder(@JvmField val cameraId: String)
