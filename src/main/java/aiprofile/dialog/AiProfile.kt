/*
 * Selection result carrying the person id of an existing AI profile, compared against each row's
 * personId.
 */
package aiprofile.dialog

data class AiProfile(val personId: String) : UiResult
