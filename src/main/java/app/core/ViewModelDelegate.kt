package app.core

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * How the AI-profile screens get their view model: Koin's, scoped to the activity, so the fragments
 * of one flow share one instance and its state.
 */
object ViewModelDelegate {
    inline fun <reified T : ViewModel> of(fragment: Fragment): Lazy<T> = fragment.activityViewModel<T>()
}

inline fun <reified T : ViewModel> viewModelDelegate(fragment: Fragment): Lazy<T> = ViewModelDelegate.of(fragment)
