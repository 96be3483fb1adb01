// Stands in for Compose's Font under the made-up name font.FontSpec.
package font

typealias FontSpec = androidx.compose.ui.text.font.Font
