// Stands in for ui-text's style value classes boxed (TextAlign, TextDirection, Hyphens, LineBreak, TextMotion.Linearity,
// TextDecoration, TextGeometricTransform, BaselineShift) and TextMotion under made-up names in the package style: each
// holds the form its saver saves.
package style

class AlignmentValue(@JvmField val value: Int)

class DirectionValue(@JvmField val value: Int)

class HyphenationValue(@JvmField val value: Int)

class LineBreakValue(@JvmField val value: Int)

class LinearityValue(@JvmField val value: Int)

/** The decoration's mask (underline, line-through). */
class DecorationValue(@JvmField val value: Int)

/** The horizontal scale and skew. */
class TransformValue(@JvmField val value: List<Float>)

/** The baseline shift as a multiplier of the text's ascent. */
class ShiftValue(@JvmField val value: Float)

class MotionSettings(@JvmField val linearity: Int, @JvmField val subpixelPositioning: Boolean)
