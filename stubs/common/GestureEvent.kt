// Stands in for CameraX's PreviewView gesture events under the made-up names common.GestureEvent and gesture.PinchEvent,
// and its pinch-to-zoom arithmetic under common.MathUtils (scaleOffset: (x - a) * b + c).
package common

open class GestureEvent

object MathUtils {
    @JvmStatic fun scaleOffset(x: Float, a: Float, b: Float, c: Float) = (x - a) * b + c
}
