/*
 * Resolves, on demand, the view model for one of twenty-one branches chosen by kind: 0 to 19, with
 * every other value falling to the last. Each branch pairs a fragment type, a producer of the
 * ViewModelStoreOwner and a Koin parameters definition. PaywallFragment builds one with kind 0
 * inside lazy, so resolution runs on the first read. Every branch calls Koin's resolveViewModel
 * with a null key and qualifier, the fragment's Koin scope, and creation extras from the fragment;
 * kind 15 is the exception when its owner is a ComponentActivity. The companion object adds
 * helpers that resolve ListUtils against a navigation back stack entry or a store owner given by
 * the caller.
 */
package app.aiprofile.viewmodel

import account.AccountFragment
import account.AccountParameters
import account.AccountViewModel

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

import camera.CameraFragment
import camera.CameraParameters
import camera.CameraViewModel

import catalog.CatalogFragment
import catalog.CatalogParameters
import catalog.CatalogViewModel

import common.CommonViewModel

import details.DetailsFragment
import details.DetailsParameters

import editor.EditorFragment
import editor.EditorParameters
import editor.EditorViewModel

import app.ui.magic.PaywallFragment as FavoritesFragment
import app.ui.magic.FragmentArgsReader as FavoritesParameters
import app.ui.magic.MagicDetailViewModel as FavoritesViewModel

import feed.FeedFragment
import feed.FeedParameters
import feed.FeedViewModel

import app.ui.picker.GenerationFragment as GalleryFragment
import app.ui.picker.ScreenActions as GalleryParameters
import app.ui.picker.MagicItemViewModel as GalleryViewModel

import history.HistoryFragment
import history.HistoryParameters
import history.HistoryViewModel

import host.HostViewModel

import unnamed.OwnerLambda as OwnerFunction

import app.navigation.BaseFragment

import app.dashboard3.DashboardFragment as OnboardingFragment
import app.dashboard3.ActivityProvider as OnboardingOwnerProducer
import app.dashboard3.DashboardLoadingGate as OnboardingParameters
import app.dashboard3.DashboardViewModel as OnboardingViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition

import persons.PersonsFragment
import persons.PersonsOwnerProducer
import persons.PersonsParameters
import persons.PersonsViewModel

import preview.PreviewFragment
import preview.PreviewOwnerProducer
import preview.PreviewParameters
import preview.PreviewViewModel

import producers.StoreOwnerProducer

import results.ResultsFragment
import results.ResultsParameters
import results.ResultsViewModel

import session.SessionViewModel

import settings.SettingsFragment
import settings.SettingsParameters
import settings.SettingsViewModel

import share.ShareFragment
import share.ShareParameters
import share.ShareViewModel

import styles.StylesFragment
import styles.StylesParameters
import styles.StylesViewModel

import unnamed.OwnerLambda

import upload.UploadFragment
import upload.UploadParameters
import upload.UploadViewModel

/**
 * Resolves the view model selected by [kind] through Koin, using the view model store
 * of the owner given by [ownerProducer] and the parameters given by [parameters].
 */
class ViewModelInitializer(
    @JvmField val fragment: Fragment,
    @JvmField val ownerProducer: Function0<*>,
    @JvmField val parameters: Function0<*>,
    @JvmField val kind: Int,
) : Function0<Any?> {
    /**
     * Each branch casts fragment, ownerProducer and parameters to the types its kind expects. A
     * mismatched pairing therefore fails with ClassCastException only when this runs, not when the
     * initializer is built. Resolving the same class against a store that already holds it returns
     * the stored instance.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val fragment = this.fragment as PaywallFragment
                val owner = ownerProducer as OwnerLambda
                val factory = parameters as MagicItemProvider
                // Arguments in order: class, store, key, creation extras, qualifier, Koin scope,
                // parameters definition; every branch keeps this order.
                return resolveViewModel(
                    AiProfileViewModel::class,
                    (owner.owner as PaywallFragment).viewModelStore,
                    null,
                    fragment.defaultViewModelCreationExtras,
                    null,
                    fragment.getKoinScope(),
                    factory as ParametersDefinition,
                )
            }
            // Kinds 1, 2, 4, 7, 9 to 14, 17 and 18 share this shape: the store comes from the
            // owner's owner cast to the branch's fragment type, and the parameters object is
            // passed as it is, so its class already has the ParametersDefinition type at compile
            // time. OwnerFunction is the same class as OwnerLambda under an import alias.
            1 -> {
                val fragment = this.fragment as CatalogFragment
                val owner = ownerProducer as OwnerLambda
                val argument = parameters as CatalogParameters
                return resolveViewModel(
                    CatalogViewModel::class,
                    (owner.owner as CatalogFragment).viewModelStore,
                    null,
                    fragment.defaultViewModelCreationExtras,
                    null,
                    fragment.getKoinScope(),
                    argument,
                )
            }
            2 -> {
                val fragment = this.fragment as EditorFragment
                val owner = ownerProducer as OwnerLambda
                val argument = parameters as EditorParameters
                return resolveViewModel(
                    EditorViewModel::class,
                    (owner.owner as EditorFragment).viewModelStore,
                    null,
                    fragment.defaultViewModelCreationExtras,
                    null,
                    fragment.getKoinScope(),
                    argument,
                )
            }
            // Kinds 0, 3, 6 and 19 cast their parameters to ParametersDefinition, so for them the
            // type is checked at runtime rather than at compile time.
            3 -> {
                val fragment = this.fragment as GalleryFragment
                val owner = ownerProducer as OwnerLambda
                val action = parameters as GalleryParameters
                return resolveViewModel(
                    GalleryViewModel::class,
                    (owner.owner as GalleryFragment).viewModelStore,
                    null,
                    fragment.defaultViewModelCreationExtras,
                    null,
                    fragment.getKoinScope(),
                    action as ParametersDefinition,
                )
            }
            4 -> {
                val fragment = this.fragment as UploadFragment
                val owner = ownerProducer as OwnerLambda
                val action = parameters as UploadParameters
                return resolveViewModel(
                    UploadViewModel::class,
                    (owner.owner as UploadFragment).viewModelStore,
                    null,
                    fragment.defaultViewModelCreationExtras,
                    null,
                    fragment.getKoinScope(),
                    action,
                )
            }
            // The store comes from whatever owner StoreOwnerProducer returns when invoked, so
            // CommonViewModel lives as long as that store, not necessarily this fragment. The
            // extras still carry this.fragment's arguments, when it has any.
            5 -> {
                val fragment = this.fragment as BaseFragment
                val owner = ownerProducer as StoreOwnerProducer
                val factory = parameters as StoreOwnerProducer
                return resolveViewModel(
                    CommonViewModel::class,
                    (owner.invoke() as ViewModelStoreOwner).viewModelStore,
                    null,
                    fragment.defaultViewModelCreationExtras,
                    null,
                    fragment.getKoinScope(),
                    factory,
                )
            }
            // Kind 18 also resolves HostViewModel, against DetailsFragment's own store; the two
            // yield one shared instance only when both reach the same store.
            6 -> {
                val fragment = this.fragment as BaseFragment
                val factory = this.ownerProducer as StoreOwnerProducer
                return resolveViewModel(
                    HostViewModel::class,
                    (factory.invoke() as ViewModelStoreOwner).viewModelStore,
                    null,
                    fragment.defaultViewModelCreationExtras,
                    null,
                    fragment.getKoinScope(),
                    this.parameters as ParametersDefinition,
                )
            }
            7 -> {
                val fragment = this.fragment as HistoryFragment
                val owner = ownerProducer as OwnerLambda
                val argument = parameters as HistoryParameters
                return resolveViewModel(
                    HistoryViewModel::class,
                    (owner.owner as HistoryFragment).viewModelStore,
                    null,
                    fragment.defaultViewModelCreationExtras,
                    null,
                    fragment.getKoinScope(),
                    argument,
                )
            }
            // Reads the store from the producer's owner field directly instead of invoking the
            // producer.
            8 -> {
                val fragment = this.fragment as PreviewFragment
                val owner = ownerProducer as PreviewOwnerProducer
                val action = parameters as PreviewParameters
                return resolveViewModel(
                    PreviewViewModel::class,
                    owner.owner.viewModelStore,
                    null,
                    fragment.defaultViewModelCreationExtras,
                    null,
                    fragment.getKoinScope(),
                    action,
                )
            }
            9 -> {
                val fragment = this.fragment as ResultsFragment
                val owner = ownerProducer as OwnerLambda
                val argument = parameters as ResultsParameters
                return resolveViewModel(
                    ResultsViewModel::class,
                    (owner.owner as ResultsFragment).viewModelStore,
                    null,
                    fragment.defaultViewModelCreationExtras,
                    null,
                    fragment.getKoinScope(),
                    argument,
                )
            }
            10 -> {
                val fragment = this.fragment as SettingsFragment
                val owner = ownerProducer as OwnerLambda
                val factory = parameters as SettingsParameters
                return resolveViewModel(
                    SettingsViewModel::class,
                    (owner.owner as SettingsFragment).viewModelStore,
                    null,
                    fragment.defaultViewModelCreationExtras,
                    null,
                    fragment.getKoinScope(),
                    factory,
                )
            }
            11 -> {
                val fragment = this.fragment as StylesFragment
                val owner = ownerProducer as OwnerFunction
                val action = parameters as StylesParameters
                return resolveViewModel(
                    StylesViewModel::class,
                    (owner.owner as StylesFragment).viewModelStore,
                    null,
                    fragment.defaultViewModelCreationExtras,
                    null,
                    fragment.getKoinScope(),
                    action,
                )
            }
            12 -> {
                val fragment = this.fragment as CameraFragment
                val owner = ownerProducer as OwnerFunction
                val action = parameters as CameraParameters
                return resolveViewModel(
                    CameraViewModel::class,
                    (owner.owner as CameraFragment).viewModelStore,
                    null,
                    fragment.defaultViewModelCreationExtras,
                    null,
                    fragment.getKoinScope(),
                    action,
                )
            }
            13 -> {
                val fragment = this.fragment as ShareFragment
                val owner = ownerProducer as OwnerFunction
                val argument = parameters as ShareParameters
                return resolveViewModel(
                    ShareViewModel::class,
                    (owner.owner as ShareFragment).viewModelStore,
                    null,
                    fragment.defaultViewModelCreationExtras,
                    null,
                    fragment.getKoinScope(),
                    argument,
                )
            }
            14 -> {
                val fragment = this.fragment as AccountFragment
                val owner = ownerProducer as OwnerFunction
                val action = parameters as AccountParameters
                return resolveViewModel(
                    AccountViewModel::class,
                    (owner.owner as AccountFragment).viewModelStore,
                    null,
                    fragment.defaultViewModelCreationExtras,
                    null,
                    fragment.getKoinScope(),
                    action,
                )
            }
            15 -> {
                val fragment = this.fragment as PersonsFragment
                val owner = ownerProducer as PersonsOwnerProducer
                val factory = parameters as PersonsParameters
                // The local shadows the ownerProducer field. Here the producer is invoked, while
                // kind 16 reads its owner field, so the two kinds use the same store only if
                // invoke returns that owner. A result that is not a ViewModelStoreOwner throws at
                // the cast.
                val ownerProducer = owner.invoke() as ViewModelStoreOwner
                return resolveViewModel(
                    SessionViewModel::class,
                    ownerProducer.viewModelStore,
                    null,
                    // An activity owner supplies its own creation extras; otherwise the fragment's are used.
                    (ownerProducer as? ComponentActivity)?.defaultViewModelCreationExtras ?: fragment.defaultViewModelCreationExtras,
                    null,
                    fragment.getKoinScope(),
                    factory,
                )
            }
            // Takes the fragment's extras unconditionally, where kind 15 would take an activity
            // owner's own.
            16 -> {
                val fragment = this.fragment as PersonsFragment
                val owner = ownerProducer as PersonsOwnerProducer
                val factory = parameters as PersonsParameters
                return resolveViewModel(
                    PersonsViewModel::class,
                    owner.owner.viewModelStore,
                    null,
                    fragment.defaultViewModelCreationExtras,
                    null,
                    fragment.getKoinScope(),
                    factory,
                )
            }
            17 -> {
                val fragment = this.fragment as FeedFragment
                val owner = ownerProducer as OwnerFunction
                val factory = parameters as FeedParameters
                return resolveViewModel(
                    FeedViewModel::class,
                    (owner.owner as FeedFragment).viewModelStore,
                    null,
                    fragment.defaultViewModelCreationExtras,
                    null,
                    fragment.getKoinScope(),
                    factory,
                )
            }
            18 -> {
                val fragment = this.fragment as DetailsFragment
                val owner = ownerProducer as OwnerFunction
                val action = parameters as DetailsParameters
                return resolveViewModel(
                    HostViewModel::class,
                    (owner.owner as DetailsFragment).viewModelStore,
                    null,
                    fragment.defaultViewModelCreationExtras,
                    null,
                    fragment.getKoinScope(),
                    action,
                )
            }
            // FavoritesFragment is app.ui.magic.PaywallFragment under an import alias, a different
            // class from the PaywallFragment of kind 0.
            19 -> {
                val fragment = this.fragment as FavoritesFragment
                val owner = ownerProducer as OwnerFunction
                val argument = parameters as FavoritesParameters
                return resolveViewModel(
                    FavoritesViewModel::class,
                    (owner.owner as FavoritesFragment).viewModelStore,
                    null,
                    fragment.defaultViewModelCreationExtras,
                    null,
                    fragment.getKoinScope(),
                    argument as ParametersDefinition,
                )
            }
            else -> {
                // Any kind outside 0 to 19, negative values included, lands here. The parameters
                // are wrapped in a lambda, so factory runs only when Koin asks for the
                // definition's parameters, and its result must be a ParametersHolder.
                val fragment = this.fragment as OnboardingFragment
                val owner = ownerProducer as OnboardingOwnerProducer
                val factory = parameters as OnboardingParameters
                return resolveViewModel(
                    OnboardingViewModel::class,
                    owner.owner.viewModelStore,
                    null,
                    fragment.defaultViewModelCreationExtras,
                    null,
                    fragment.getKoinScope(),
                    { factory() as org.koin.core.parameter.ParametersHolder },
                )
            }
        }
    }

    /**
     * The lazies of app.chat.components.LazyBindings: lazyState (the ads builder's nested graph's store and creation
     * extras, so its screens share one model) and lazyStateWith (the parent fragment's store); their readers
     * (app.ui.compose's ComposeScreenFragment and PaywallFragment) take the list screen's view model, ListUtils, from Koin.
     */
    companion object {
        /**
         * Looks the entry up by AdsBuilder.route followed by "/{user_flow}", which must match the
         * destination's declared route exactly. findNavController throws IllegalStateException
         * outside a NavHostFragment, and getBackStackEntry throws IllegalArgumentException when no
         * such entry is on the back stack. A view model stored there lives until that entry is
         * popped.
         */
        @JvmStatic
        fun storeOwner(fragment: Fragment): ViewModelStoreOwner =
            androidx.navigation.fragment.NavHostFragment.findNavController(fragment).getBackStackEntry(app.feed.FeedDestination.AdsBuilder.route + "/{user_flow}")

        /**
         * requireParentFragment throws IllegalStateException for a fragment attached directly to
         * an activity. Children that resolve the same class against this store get the parent's
         * one instance.
         */
        @JvmStatic
        fun parentStoreOwner(fragment: Fragment): ViewModelStoreOwner = fragment.requireParentFragment()

        /**
         * Repeats the back stack lookup, so it throws in the same cases as storeOwner. The cast
         * holds because getBackStackEntry returns a NavBackStackEntry, and pairing these extras
         * with that entry's store ties both to the same destination.
         */
        @JvmStatic
        fun extras(fragment: Fragment): androidx.lifecycle.viewmodel.CreationExtras =
            (storeOwner(fragment) as androidx.navigation.NavBackStackEntry).defaultViewModelCreationExtras

        /** The definition's parameter is the user flow that the fragment's route carries (FragmentInitializer kind 1). */
        @OptIn(KoinInternalApi::class)
        @JvmStatic
        fun create(fragment: Fragment, owner: () -> ViewModelStoreOwner, extras: () -> androidx.lifecycle.viewmodel.CreationExtras): Any =
            resolveViewModel(app.ui.compose.ListUtils::class, owner().viewModelStore, null, extras(), null, fragment.getKoinScope(), tasks.FragmentInitializer(fragment, 1))

        /** A given factory supplies the definition's parameters. */
        @OptIn(KoinInternalApi::class)
        @JvmStatic
        fun createWith(fragment: Fragment, owner: () -> ViewModelStoreOwner, vmFactory: (() -> Any)?): Any =
            resolveViewModel(
                app.ui.compose.ListUtils::class, owner().viewModelStore, null, fragment.defaultViewModelCreationExtras, null,
                fragment.getKoinScope(), vmFactory?.let { factory -> { factory() as org.koin.core.parameter.ParametersHolder } },
            )
    }
}

