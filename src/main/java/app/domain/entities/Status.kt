/*
 * Processing states whose apiValue strings match the constant names exactly, unlike the lowercase
 * Role and SentStatus values.
 */
package app.domain.entities

enum class Status(val apiValue: String) {
    PENDING("PENDING"),
    IN_PROGRESS("IN_PROGRESS"),
    READY("READY"),
    FAILED("FAILED"),
    PAYMENT_REQUIRED("PAYMENT_REQUIRED"),
    LIMIT_REACHED("LIMIT_REACHED"),
    ;

    companion object
}
