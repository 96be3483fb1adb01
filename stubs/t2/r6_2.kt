// Stands in for material3's SheetState (a modal bottom sheet's state) under its short name.
package t2

typealias r6_2 = androidx.compose.material3.SheetState
