package app.account

import app.analytics.events.AccountStatus
import app.data.impl.api.models.OfferConfig

/** combine's transform of the sale offer and the subscription's status: the sale pill that SaleBadgeMapper makes of them (null: none). */
class AccountCombiner(private val arity: Int, completion: Any?) : suspend (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(saleOffer: Any?, status: Any?): Any? =
        SaleBadgeMapper()(saleOffer as Result<OfferConfig.SaleOffer?>?, status as AccountStatus)
}
