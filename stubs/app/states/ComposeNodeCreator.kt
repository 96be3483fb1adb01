// Stand-in: CameraX's capture-session state names (CaptureSession.State's toString) under the made-up name
// app.states.ComposeNodeCreator.describe.
package app.states

object ComposeNodeCreator {
    @JvmStatic
    fun describe(state: Any?): String = state.toString()
}
