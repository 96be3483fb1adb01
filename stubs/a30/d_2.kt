// Stand-in: a holder of a navigation callback under its short name: [Y] the callback (app.valbeza.screens.NavigationHandler).
package a30

class d_2(@JvmField val Y: Any?)
