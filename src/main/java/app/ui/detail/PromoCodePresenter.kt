package app.ui.detail

import androidx.lifecycle.ViewModel
import app.account.ApplicationPropertiesLoader
import app.domain.repositories.AnalyticsRepository
import app.interop.CallHelpers

/** The promocode screen's view model (DefinitionLambda kind 24 builds it from these three). */
class PromoCodePresenter(
    val analyticsRepository: AnalyticsRepository,
    val coinsRepository: CallHelpers,
    val applicationPropertiesRepository: ApplicationPropertiesLoader,
) : ViewModel()
