// Stands in for Compose's Font and FontWeight under the made-up names font.FontSpec and font.FontWeight.
package font

typealias FontSpec = androidx.compose.ui.text.font.Font
typealias FontWeight = androidx.compose.ui.text.font.FontWeight
