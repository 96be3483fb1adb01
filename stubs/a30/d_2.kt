// Stand-in: a holder of two callbacks under its short name: [Y] a navigation callback (app.valbeza.screens.NavigationHandler),
// [X] the function that gives the flow its collector follows.
package a30

class d_2(@JvmField val Y: Any?, @JvmField val X: Any? = null)
