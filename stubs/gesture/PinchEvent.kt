// Stands in for a pinch gesture (its scale factor) under the made-up name gesture.PinchEvent.
package gesture

class PinchEvent(@JvmField val scale: Float) : common.GestureEvent()
