// Stand-in for the help-desk SDK's China mode switch under the name the recovered code uses.
package app.chat.components

object ChinaRegionHelper {
    @Volatile @JvmStatic var enabled = false
        private set

    @JvmStatic fun enable() {
        enabled = true
    }
}
