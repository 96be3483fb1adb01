/*
 * Message roles, each carrying its lowercase string form in apiValue.
 */
package app.domain.entities

enum class Role(val apiValue: String) {
    USER("user"),
    ASSISTANT("assistant"),
    NOT_SUPPORTED("not_supported"),;

    companion object
}
