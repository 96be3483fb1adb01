// Stand-in: the short-named message whose default instance UiUtils.getDefaultInstance hands out (c()); nothing calls it.
package `in`

class h_2 private constructor() {
    companion object {
        private val DEFAULT = h_2()

        @JvmStatic fun c(): h_2 = DEFAULT
    }
}
