// Stands in for CameraX's CameraSelector under the short name c0.r_2 (CameraX isn't served at a fitting version): the
// two defaults that the photo screen switches between, b the back camera and c the front one (a guess from the
// screen starting on b), each with its lens facing as CameraX numbers it.
package c0

class r_2 private constructor(@JvmField val lensFacing: Int) {
    companion object {
        @JvmField val b = r_2(1)
        @JvmField val c = r_2(0)
    }
}
