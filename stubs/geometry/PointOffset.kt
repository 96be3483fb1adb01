// Stand-in: Compose's Offset (a packed Long of two float bit patterns: x high, y low) as a merged magnifier case makes
// and reads it, under a made-up name.
package geometry

class PointOffset(val packed: Long)
