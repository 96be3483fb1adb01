// Stands in for Compose foundation's SelectedTextType (internal there) under a made-up name: the kind of text that a
// smart selection runs in.
package textselection

enum class TextSelectionOwner { EditableText, StaticText }
