package app.dialog

/**
 * The action dialog of ProfileScreen's kinds 8-10, which this version names there but doesn't hold: its action runs
 * on the activity, its close hides it, its link opens through the navigation.
 */
abstract class ActionDialogFragment : app.base.BaseDialogFragment()
