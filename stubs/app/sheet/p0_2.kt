// Stands in for material3's SheetState (a bottom sheet's state) under the short name app.sheet.p0_2.
package app.sheet

typealias p0_2 = androidx.compose.material3.SheetState
