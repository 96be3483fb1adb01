package app.chat.components

import app.analytics.events.NameValuePair
import app.identity.DemographicType

/** DemographicMapper.kt's mappings under the facade name that the decompiled flows call them by. */
object DemographicMapper {
    fun toDemographicType(pair: NameValuePair): DemographicType = pair.toDemographicType()

    /** The identity sheet's choices (IdentityOption) are demographic types already. */
    fun toDemographicType(option: DemographicType): DemographicType = option
}
