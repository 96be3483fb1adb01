/*
 * Loads a bundled default feature list from assets when the repository is built, and exposes it as
 * a StateFlow. refreshFeatureList replaces that list with one fetched from the API. Both sources
 * go through the same conversion: entries with a null or empty Android deep link are dropped, reel
 * links are hidden unless reels are enabled, and the rest are sorted by weight.
 */
package app.account

import android.content.Context
import app.chat.components.ReelsFeature
import app.data.impl.api.FeatureListApi
import app.data.impl.api.models.FeatureListResponseModel
import app.data.impl.api.models.mapToDomain
import app.domain.entities.FeatureListItem
import com.google.gson.Gson
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class FeatureListRepository(
    context: Context,
    gson: Gson,
    val featureListApi: FeatureListApi,
) {
    /**
     * Read synchronously in the constructor, so a missing asset or malformed JSON makes
     * construction throw.
     */
    val features: List<FeatureListItem> = context.resources.assets
        .open("default_feature_list.json")
        .bufferedReader()
        .use {
            gson
                .fromJson(
                    it.readText(),
                    FeatureListResponseModel::class.java,
                )
                .toDomainFeatures()
        }

    val featureListState = MutableStateFlow(features)

    val featureListFlow = featureListState.asStateFlow()

    suspend fun refreshFeatureList() {
        // If the request throws, the exception propagates and the current list stays unchanged.
        featureListState.value = featureListApi.getFeatureList().toDomainFeatures()
    }

    private fun FeatureListResponseModel.toDomainFeatures(): List<FeatureListItem> = features
        .filterNot { it?.androidDeepLink.isNullOrEmpty() }
        .filterNotNull()
        .map {
            it.mapToDomain()
        }
        // Reel features are listed only while reels are enabled.
        .filter {
            if (it.androidDeepLink.contains("reel")) ReelsFeature.isEnabled else true
        }
        .sortedBy { it.weight }
}
