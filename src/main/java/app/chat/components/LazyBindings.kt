/*
 * Fragment extensions that return unsynchronized lazy values, created through ViewModelInitializer
 * on first access. lazyState uses the fragment's own store owner and extras. lazyStateWith uses a
 * parent store owner and an optional factory.
 */
package app.chat.components

import app.aiprofile.viewmodel.ViewModelInitializer
import app.navigation.BaseFragment

fun BaseFragment.lazyState(): Lazy<Any> {
    val storeOwner = { ViewModelInitializer.storeOwner(this) }
    val extras = { ViewModelInitializer.extras(this) }
    return lazy(LazyThreadSafetyMode.NONE) {
        ViewModelInitializer.create(this, storeOwner, extras)
    }
}

fun BaseFragment.lazyStateWith(vmFactory: (() -> Any)?): Lazy<Any> {
    val storeOwner = { ViewModelInitializer.parentStoreOwner(this) }
    return lazy(LazyThreadSafetyMode.NONE) {
        ViewModelInitializer.createWith(this, storeOwner, vmFactory)
    }
}
