// Stands in for material3's SnackbarHostState under the short name app.sheet.i7_2.
package app.sheet

typealias i7_2 = androidx.compose.material3.SnackbarHostState
