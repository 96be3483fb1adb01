/*
 * Builds one FactoryRegistry when the class loads, from a ChatViewModel created with 5, and shares
 * it through a static field.
 */
package app.textstyle;

import androidx.fragment.app.t0_2;

import app.di.ChatViewModel;
import app.di.registry.FactoryRegistry;

public abstract class StateHolderCache {
    public static final FactoryRegistry defaultStateHolder;

    static {
        ChatViewModel chatViewModel = new ChatViewModel(5);
        FactoryRegistry factoryRegistry = t0_2.x(chatViewModel);
        defaultStateHolder = factoryRegistry;
    }
}
