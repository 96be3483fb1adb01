/*
 * Loaded settings state holding errors; two instances are equal, and hash alike, exactly when
 * their errors lists are equal.
 */
package app.ui.magic

class InvalidResult(
    val errors: List<Any>
) : SettingsUiStateLoaded {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is InvalidResult) {
            return false
        }
        return errors == other.errors
    }

    override fun hashCode(): Int = errors.hashCode()

    override fun toString(): String = "Invalid(errors=$errors)"
}
