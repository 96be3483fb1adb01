package app.account

import app.domain.entities.ApplicationProperties
import kotlinx.coroutines.flow.MutableStateFlow

/** The app's remote properties (ApplicationPropertiesRepository): the current snapshot, and a load from remote config. */
interface ApplicationPropertiesLoader {
    val propertiesRepository: MutableStateFlow<ApplicationProperties>

    suspend fun loadProperties()

    /** The properties under the name the feed and settings view models read them by. */
    val properties: MutableStateFlow<ApplicationProperties> get() = propertiesRepository
}
