/*
 * Turns each emitted SelectedRatesModifier into a coins result for the owner's magic item category
 * and forwards it downstream. Index 0 emits canGeneratePhoto's result, and any other index emits
 * the price.
 */
package app.paywall.viewmodel

import app.feature.screens.SelectedRatesModifier
import app.account.CoinsRepositoryImpl
import kotlinx.coroutines.flow.FlowCollector

class RuleCollector(
    private val downstream: FlowCollector<Any?>,
    private val owner: UpgradeViewModel,
    private val index: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val modifier = value as SelectedRatesModifier
        // The repository is cast to its implementation, so any other CoinsRepository type throws
        // here.
        val impl = owner.coinsRepository as CoinsRepositoryImpl
        val category = owner.magicItem.category
        val duration = modifier.duration
        val quality = modifier.quality

        if (index == 0) {
            val result = impl.canGeneratePhoto(category, duration, quality)
            downstream.emit(result)
        } else {
            val price = impl.getPhotoPrice(category, duration, quality)
            downstream.emit(price)
        }
    }
}
