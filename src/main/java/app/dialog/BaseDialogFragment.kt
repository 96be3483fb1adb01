package app.dialog

import androidx.fragment.app.DialogFragment

/** The base of the app's dialogs that set their own content view. */
open class BaseDialogFragment : DialogFragment()
