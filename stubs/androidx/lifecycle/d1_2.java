// Stand-in: the lifecycle extensions under their short name d1_2 (lifecycleScope, viewModelScope, the view model
// that keeps an owner's saved-state handles, the view tree's lifecycle owner).
package androidx.lifecycle;

import android.view.View;
import java.util.HashMap;
import java.util.Map;
import kotlinx.coroutines.CoroutineScope;

public final class d1_2 {
    private d1_2() {}

    /** The owner's lifecycleScope. */
    public static LifecycleCoroutineScope e(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** The view model that keeps the owner's SavedStateHandles. */
    public static SavedStateHandles f(ViewModelStoreOwner owner) {
        return new ViewModelProvider(owner, new ViewModelProvider.NewInstanceFactory())
                .get("androidx.lifecycle.internal.SavedStateHandlesVM", SavedStateHandles.class);
    }

    /** The view model's viewModelScope. */
    public static CoroutineScope g(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** Makes owner the lifecycle owner of view's tree. */
    public static void j(View view, LifecycleOwner owner) {
        ViewTreeLifecycleOwner.set(view, owner);
    }

    public static final class SavedStateHandles extends ViewModel {
        public final Map<String, SavedStateHandle> handles = new HashMap<>();
    }
}
