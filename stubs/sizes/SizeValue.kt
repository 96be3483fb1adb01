// Stand-in: Compose's IntSize as a boxed value (its packedValue: width in the high 32 bits, height in the low), as a
// merged zoom updater (app.viewer.ImageTransformUpdater) reads a container's size, under a made-up name.
package sizes

class SizeValue(@JvmField val packedValue: Long)
