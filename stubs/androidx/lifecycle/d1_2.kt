// Stand-in: the lifecycle extensions under their short name d1_2 (lifecycleScope, viewModelScope, the
// saved-state view model of an owner, the view tree's lifecycle owner).
package androidx.lifecycle

import android.view.View
import kotlinx.coroutines.CoroutineScope

object d1_2 {
    /** The owner's lifecycleScope. */
    @JvmStatic fun e(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

    /** The view model that keeps the owner's SavedStateHandles. */
    @JvmStatic fun f(owner: ViewModelStoreOwner): ViewModel =
        ViewModelProvider(owner, ViewModelProvider.NewInstanceFactory())["androidx.lifecycle.internal.SavedStateHandlesVM", SavedStateHandles::class.java]

    /** The view model's viewModelScope. */
    @JvmStatic fun g(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    /** Makes owner the lifecycle owner of view's tree. */
    @JvmStatic fun j(view: View, owner: LifecycleOwner) = view.setViewTreeLifecycleOwner(owner)

    class SavedStateHandles : ViewModel() {
        val handles = mutableMapOf<String, SavedStateHandle>()
    }
}
