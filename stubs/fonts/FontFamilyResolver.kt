// Stands in for ui-text's FontFamily.Resolver under the made-up name fonts.FontFamilyResolver.
package fonts

typealias FontFamilyResolver = androidx.compose.ui.text.font.FontFamily.Resolver
