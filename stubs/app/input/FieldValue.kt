// Stands in for ui-text's TextFieldValue (a text field's text and selection) under the made-up name app.input.FieldValue.
package app.input

typealias FieldValue = androidx.compose.ui.text.input.TextFieldValue
