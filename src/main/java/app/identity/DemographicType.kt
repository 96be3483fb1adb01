package app.identity

import androidx.annotation.StringRes
import app.valbeza.R

/** A demographic setting the user picks for generation: gender, ethnicity or age group, shown under its title. */
sealed interface DemographicType {
    @get:StringRes
    val title: Int
}

/**
 * Gender of the person in the photos; AUTO lets the generation decide. MALE is third: the profile banner picks its
 * male picture by ordinal 2.
 */
enum class Gender(override val title: Int) : DemographicType {
    AUTO(R.string.identity_auto),
    FEMALE(R.string.identity_female),
    MALE(R.string.identity_male),
    OTHER(R.string.identity_other),
}

/** The ethnicity choice. */
enum class ActionBarSpec(override val title: Int) : DemographicType {
    AUTO(R.string.identity_auto),
    BLACK(R.string.identity_black),
    WHITE(R.string.identity_white),
    ASIAN(R.string.identity_asian),
    LATIN(R.string.identity_latin),
}

enum class AgeGroup(override val title: Int) : DemographicType {
    AUTO(R.string.identity_auto),
    ADULT(R.string.identity_adult),
    KID(R.string.identity_kid),
}

/** The same choices under the names the identity dialog and the settings mapper use. */
typealias GenderParameter = Gender
typealias EthnicityParameter = ActionBarSpec
typealias AgeParameter = AgeGroup
