/*
 * Finds a fragment's NavController by walking up its parent chain and returning the first
 * NavHostFragment found, either the fragment itself or its manager's primary navigation fragment.
 * Only after that does it try the fragment's view, then a dialog's decor view, and otherwise it
 * throws.
 */
package app.chat.components

import androidx.fragment.app.Fragment
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

fun Fragment.findNavController(): NavController {
    var current: Fragment? = this
    while (current != null) {
        if (current is NavHostFragment) return current.navController

        val primary = current.parentFragmentManager.primaryNavigationFragment
        if (primary is NavHostFragment) return primary.navController

        current = current.parentFragment
    }

    // Fall back to the NavController attached to the fragment's view
    val v = this.view
    // Navigation.findNavController throws when the view has no controller, so a fragment that has
    // a view never reaches the dialog fallback.
    if (v != null) return androidx.navigation.Navigation.findNavController(v)

    val dialogRoot = (this as? DialogFragment)?.dialog?.window?.decorView
    if (dialogRoot != null) return androidx.navigation.Navigation.findNavController(dialogRoot)

    throw IllegalStateException("Fragment $this does not have a NavController set")
}
