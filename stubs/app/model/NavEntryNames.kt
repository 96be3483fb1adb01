// Stand-in: Navigation's back-stack entry and dialog destination under the short names app.model.l and app.model.e_2
// (their short member names are in stubs/app/onboarding/NavEntryMembers.kt, beside the code that reads them).
package app.model

typealias l = androidx.navigation.NavBackStackEntry

typealias e_2 = androidx.navigation.fragment.DialogFragmentNavigator.Destination
