/*
 * Fragment hosting a Compose remix screen for one person. The person_id argument picks a
 * RemixViewModel through Koin, and that view model's avatar and image flows feed the composable.
 */
package app.flow

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ComposeView
import app.destinations.FeedDestination
import app.view.util.listOfParameters
import app.ui.components.AppTheme
import app.valbeza.R
import app.navigation.BaseFragment
import app.navigation.navigateBackTo
import org.koin.androidx.viewmodel.ext.android.viewModel

class ComposeViewFragment : BaseFragment(R.layout.compose_view) {
    override val applyInsets: Boolean
        get() = false

    /**
     * Read lazily from the arguments on first use, falling back to "" when person_id is absent.
     * The arguments must be set before the view model is first touched.
     */
    val personId by lazy {
        arguments?.getString("person_id") ?: ""
    }

    val viewModel: RemixViewModel by viewModel {
        listOfParameters(personId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ComposeView>(R.id.compose_view).setContent {
            AppTheme {
                // Back first navigates up, then pops back to the daily shots feed route.
                ComposeRemixView(
                    onBackClicked = {
                        navigator.navigateUp()
                        navigator.navigateBackTo(FeedDestination.DailyShots.route)
                    },
                    aiProfileImageUrlFlow = viewModel.aiProfile,
                    imagesUrlFlow = viewModel.zalsaNo,
                )
            }
        }
    }
}
