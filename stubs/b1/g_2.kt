// Stand-in: CameraX's LifecycleCameraController under the short name b1.g_2 (CameraX is served at no version here);
// it is the controller that stubs/app/imageview stands in for under its made-up name.
package b1

typealias g_2 = app.imageview.ImageController
