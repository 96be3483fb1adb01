// Stand-in for the help-desk SDK's one-time preparation before its install, under the name the recovered code uses.
package bootstrap

object HelpshiftSetup {
    @Volatile @JvmStatic var prepared = false
        private set

    @JvmStatic fun prepare() {
        prepared = true
    }
}
