// Stands in for ui-text's ResourceFont (a font from an Android font resource) under its short name.
package q4

typealias a0_2 = androidx.compose.ui.text.font.ResourceFont
