/*
 * Hosts the dashboard's Compose UI in a fragment that leaves insets unapplied and gets its
 * DashboardViewModel from Koin. Once the view is created, it sets DashboardScreen, given this
 * fragment, as the content of the layout's compose view.
 */
package app.ui.compose3

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ComposeView
import app.valbeza.R
import app.navigation.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class DashboardFragment : BaseFragment(R.layout.compose_view) {

    override val applyInsets: Boolean
        get() = false

    val viewModel: DashboardViewModel by viewModel()

    override fun onViewCreated(view: View, savedState: Bundle?) {
        super.onViewCreated(view, savedState)
        view.findViewById<ComposeView>(R.id.compose_view).setContent {
            DashboardScreen(this@DashboardFragment)
        }
    }
}
