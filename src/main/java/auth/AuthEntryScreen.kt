package auth

import app.navigation.BaseFragment
import app.valbeza.R

/**
 * The sign-in entry screen of MultiActionLambda's last kind, which this version names there but doesn't hold: a chosen
 * auth flow opens the sign-in screen for it.
 */
abstract class AuthEntryScreen : BaseFragment(R.layout.compose_view)
