/*
 * Exception carrying a required numeric code, an optional message and an optional integer detail;
 * the superclass message stays unset.
 */
package app.errors

class ServiceException : Exception {
    @JvmField
    val code: Int
    @JvmField
    val errorMessage: String?
    @JvmField
    val detail: Int?

    constructor(code: Int, errorMessage: String? = null, detail: Int? = null) : super() {
        this.code = code
        this.errorMessage = errorMessage
        this.detail = detail
    }
}
