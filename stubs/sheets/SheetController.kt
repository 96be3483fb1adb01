// Stands in for material3's SheetState (a modal sheet's state) under the made-up name sheets.SheetController.
package sheets

typealias SheetController = androidx.compose.material3.SheetState
