package app.account

import app.data.impl.api.models.BannersCarouselData
import app.data.impl.api.models.toDomain
import app.domain.entities.BannersData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The remote banners config (kind 0 and others) as the app's BannersData. */
class BannersDataFlow(private val upstream: Flow<*>, private val kind: Int) : Flow<BannersData?> {
    override suspend fun collect(collector: FlowCollector<BannersData?>) {
        upstream.collect { collector.emit((it as BannersCarouselData?)?.toDomain()) }
    }
}
