// Stand-in: the top app bar's options (its colours) as Material 3's bar reads them, under the name the decompiled code uses.
package app.sheet

class ThemeOptions(@JvmField val colors: TopAppBarColorsHolder)
