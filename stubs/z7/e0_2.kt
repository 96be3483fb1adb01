// Stand-in: Media3's Util under the short name z7.e0_2 (a: the device's SDK level).
package z7

object e0_2 {
    @JvmField
    val a: Int = android.os.Build.VERSION.SDK_INT
}
