/*
 * Maps each community type to its API string, daily_shot or none.
 */
package app.domain.entities

enum class CommunityType(val apiValue: String) {
    DAILY_SHOTS("daily_shot"),
    NONE("none"),
    ;

    companion object
}
