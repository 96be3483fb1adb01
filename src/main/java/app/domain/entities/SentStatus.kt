/*
 * Message send states, each carrying its lowercase string form in apiValue.
 */
package app.domain.entities

enum class SentStatus(val apiValue: String) {
    SENDING("sending"),
    DELIVERED("delivered"),
    FAILED("failed"),
    ;

    companion object
}
