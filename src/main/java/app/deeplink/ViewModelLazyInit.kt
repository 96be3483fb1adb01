/*
 * Acts as a no-argument factory that resolves one object from the activity's Koin scope, chosen by
 * mode: mode 0 gives the AnalyticsRepository, mode 1 the MainActivityDependency, and any other
 * value the AppStartupViewModel.
 */
package app.deeplink

import app.domain.repositories.AnalyticsRepository
import app.valbeza.main.MainActivity
import app.startup.MainActivityDependency
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi

class ViewModelLazyInit(
    private val activity: MainActivity,
    private val mode: Int,
) : () -> Any {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any {
        return when (mode) {
            // The two nulls mean no qualifier and no parameters.
            0 -> activity.getKoinScope().get<AnalyticsRepository>(AnalyticsRepository::class, null, null)
            1 -> activity.getKoinScope().get<MainActivityDependency>(MainActivityDependency::class, null, null)
            else -> {
                val viewModelStore = activity.viewModelStore
                val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
                val scope = activity.getKoinScope()
                // Binding to the activity's ViewModelStore means repeated calls return the same
                // view model while that store lives; no key, qualifier or parameters are given.
                resolveViewModel(
                    AppStartupViewModel::class,
                    viewModelStore,
                    null,
                    defaultViewModelCreationExtras,
                    null,
                    scope,
                    null,
                )
            }
        }
    }
}
