/*
 * Converts a demographic choice to a flat category/value pair and back again. Gender,
 * ActionBarSpec and AgeGroup each map to their own category, and each of their entries maps to a
 * value with the same name. For every entry listed, converting to a pair and back returns that
 * same entry. The reverse mapping never fails: a value outside the pair's category becomes that
 * category's AUTO. Each when here is used as an expression and has no else on its outer level, so
 * it compiles only if its branches cover every case.
 */
package app.chat.components

import app.analytics.events.DemographicCategory
import app.analytics.events.DemographicValue
import app.analytics.events.NameValuePair
import app.identity.ActionBarSpec
import app.identity.AgeGroup
import app.identity.DemographicType
import app.identity.Gender

/**
 * Maps a demographic type to a flat NameValuePair(category, value).
 * AUTO is mapped to the AUTO value, not returned as null.
 */
fun DemographicType.toDemographicSetting(): NameValuePair = when (this) {
    is Gender -> NameValuePair(DemographicCategory.GENDER, when (this) {
        Gender.AUTO   -> DemographicValue.AUTO
        Gender.MALE   -> DemographicValue.MALE
        Gender.FEMALE -> DemographicValue.FEMALE
        Gender.OTHER  -> DemographicValue.OTHER
    })
    is ActionBarSpec -> NameValuePair(DemographicCategory.ETHNICITY, when (this) {
        ActionBarSpec.AUTO   -> DemographicValue.AUTO
        ActionBarSpec.BLACK  -> DemographicValue.BLACK
        ActionBarSpec.WHITE  -> DemographicValue.WHITE
        ActionBarSpec.ASIAN  -> DemographicValue.ASIAN
        ActionBarSpec.LATIN  -> DemographicValue.LATIN
    })
    is AgeGroup -> NameValuePair(DemographicCategory.AGE, when (this) {
        AgeGroup.AUTO  -> DemographicValue.AUTO
        AgeGroup.ADULT -> DemographicValue.ADULT
        AgeGroup.KID   -> DemographicValue.KID
    })
}

/**
 * Maps a NameValuePair back to a demographic type; values that don't belong
 * to the pair's category fall back to AUTO.
 */
fun NameValuePair.toDemographicType(): DemographicType = when (name) {
    // A mismatched pair is not rejected. For example, (GENDER, KID) falls to the else branch and
    // comes back as Gender.AUTO.
    DemographicCategory.GENDER -> when (value) {
        DemographicValue.AUTO   -> Gender.AUTO
        DemographicValue.MALE   -> Gender.MALE
        DemographicValue.FEMALE -> Gender.FEMALE
        DemographicValue.OTHER  -> Gender.OTHER
        else -> Gender.AUTO
    }
    DemographicCategory.ETHNICITY -> when (value) {
        DemographicValue.AUTO   -> ActionBarSpec.AUTO
        DemographicValue.BLACK  -> ActionBarSpec.BLACK
        DemographicValue.WHITE  -> ActionBarSpec.WHITE
        DemographicValue.ASIAN  -> ActionBarSpec.ASIAN
        DemographicValue.LATIN  -> ActionBarSpec.LATIN
        else -> ActionBarSpec.AUTO
    }
    // AUTO has no branch of its own here. It reaches the else and still yields AgeGroup.AUTO, so
    // the round trip holds.
    DemographicCategory.AGE -> when (value) {
        DemographicValue.ADULT -> AgeGroup.ADULT
        DemographicValue.KID   -> AgeGroup.KID
        else -> AgeGroup.AUTO
    }
}
