package auth

import app.navigation.BaseFragment
import app.valbeza.R

/** The sign-in entry screen of MultiActionLambda's last kind (it opens the auth flow), which this version names there but doesn't hold. */
abstract class AuthEntryScreen : BaseFragment(R.layout.compose_view)
