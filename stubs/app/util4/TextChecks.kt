// Stand-in: the help-desk SDK's text checks under the made-up name app.util4.TextChecks.
package app.util4

object TextChecks {
    /** Null, empty or only blanks. */
    @JvmStatic
    fun isEmpty(text: String?): Boolean = text == null || text.trim().isEmpty()
}
