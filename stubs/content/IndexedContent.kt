// Stands in for a lazy list's indexed item content (index, item) under the made-up name content.IndexedContent.
package content

typealias IndexedContent = (Int, Any?) -> Any?
