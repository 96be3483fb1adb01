// Stands in for Compose's LocaleList (the locales a text's smart selection classifies in) under a made-up name.
package selection

typealias TextSelectionParams = androidx.compose.ui.text.intl.LocaleList
