package mapping

import app.analytics.events.DemographicCategory
import app.identity.ActionBarSpec
import app.identity.AgeGroup
import app.identity.DemographicType
import app.identity.Gender
import model.DemographicEntry

/** A stored demographic property as the identity settings' choice of its category; an unknown or missing value is AUTO. */
object IdentityParameterMapper {
    fun toParameter(entry: DemographicEntry): DemographicType = when (entry.category) {
        DemographicCategory.GENDER -> Gender.entries.firstOrNull { it.name.equals(entry.value, true) } ?: Gender.AUTO
        DemographicCategory.ETHNICITY -> ActionBarSpec.entries.firstOrNull { it.name.equals(entry.value, true) } ?: ActionBarSpec.AUTO
        DemographicCategory.AGE -> AgeGroup.entries.firstOrNull { it.name.equals(entry.value, true) } ?: AgeGroup.AUTO
    }
}
