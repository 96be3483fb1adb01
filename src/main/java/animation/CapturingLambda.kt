package animation

/** A composable's callback together with the value it captured (an animation it drives). */
class CapturingLambda(val captured: Any?)
