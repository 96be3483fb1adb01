/*
 * Gives dialog fragments the same Koin lookup and access to MainActivity's navigator that screens
 * get, resolving the navigator from the attached activity on every read rather than caching it.
 */
package app.navigation

import androidx.fragment.app.u_2
import app.valbeza.main.MainActivity
import app.media.UriJsonCodec
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import x7.ActivityUtils
import app.view.util.getKoinInstance

open class NavigationDialogFragment : u_2(), KoinComponent {

    final override fun getKoin(): Koin = getKoinInstance()

    val navigator: ChatRouter
        get() {
            val activity = activity ?: throw IllegalStateException("$javaClass is not attached to an activity")

            // A host that is not a MainActivity makes the read throw IllegalStateException instead
            // of yielding null.
            return (ActivityUtils.findActivity(activity) as? MainActivity)?.navigator
                ?: throw IllegalStateException("$activity has no navigation for $javaClass")
        }

    @Suppress("unused")
    private val injectViewModelDelegateToPreventLeaks by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<UriJsonCodec>() }
}
