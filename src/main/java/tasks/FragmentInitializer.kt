package tasks

import androidx.fragment.app.Fragment
import app.analytics.events.UserFlow
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/**
 * A fragment's view-model parameters (kind 1): the user flow its route carries ("user_flow"), which the ads builder's
 * view model (ListUtils) takes first.
 */
class FragmentInitializer(private val fragment: Fragment, private val kind: Int) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder =
        parametersOf(UserFlow.findQuestionTypeByValue(fragment.arguments?.getString("user_flow")))
}
