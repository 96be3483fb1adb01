package app.base

import app.navigation.ChatRouter

/** A dialog that goes on through the app's navigation (ProfileScreen's kind 10 opens a link through it). */
abstract class BaseDialogFragment : app.dialog.BaseDialogFragment() {
    abstract val navigation: ChatRouter
}
