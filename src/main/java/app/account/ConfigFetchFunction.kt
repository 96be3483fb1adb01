/*
 * Fetches offer configuration from the repository's dashboardDataSource, choosing the request by
 * kind and returning it untyped. Kind 0 reads five repository values at call time and runs a
 * CatalogFilterLambda built from them on the IO dispatcher. Any other kind returns
 * getOfferConfig's result, which FreeSaleOfferLookup requests with kind 1.
 */
package app.account

import app.auth.credentials.CatalogFilterLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConfigFetchFunction(
    private val dashboardRepository: DashboardRepositoryImpl,
    private val kind: Int,
) : suspend () -> Any? {

    // kind 0 runs the data source request on the IO dispatcher, any other kind loads the offer config
    override suspend operator fun invoke(): Any? =
        when (kind) {
            0 -> {
                val dataSource = dashboardRepository.dashboardDataSource
                // The cast fails unless magicCategories currently holds a String.
                val configStr = dashboardRepository.magicCategories.value as String
                val name = dashboardRepository.priorityTemplateId.orEmpty()
                val status = dashboardRepository.priorityCategoryId.orEmpty()
                val errorData = dashboardRepository.communityMagicItems.value
                val descriptionData = dashboardRepository.magicItems.value

                withContext(Dispatchers.IO) { CatalogFilterLambda(dataSource, name, status, descriptionData, configStr, errorData)() }
            }

            else -> dashboardRepository.dashboardDataSource.getOfferConfig()
        }
}
