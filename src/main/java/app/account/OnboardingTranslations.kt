/*
 * Fetches the l10n remote config and parses its custom_onboardings JSON string with Gson into a
 * map. The map is exposed as a read-only StateFlow that stays empty until loadOnboardings runs.
 */
package app.account

import app.di.modules.RemoteConfigRepository
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class OnboardingTranslations @Inject constructor(
    private val firebaseConfig: RemoteConfigRepository,
    private val gson: Gson,
) {
    private val result: MutableStateFlow<Map<String, Any?>> = MutableStateFlow(emptyMap())
    val onboardings = result.asStateFlow()

    suspend fun loadOnboardings() {
        // A failed fetch, a missing key or a null parse result all end as an empty map.
        val data = firebaseConfig.fetchJsonMap("l10n")
            .getOrNull().let { it as Map<String, String>? }
            ?.get("custom_onboardings")
            ?.let { gson.fromJson<Map<String, Any?>>(it, object : TypeToken<Map<String, Any?>>() {}.type) }
            .orEmpty()
        result.value = data
    }

}
