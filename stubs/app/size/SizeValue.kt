// Stand-in: Compose's IntSize, boxed, under the made-up name app.size.SizeValue: sizes.SizeValue.
package app.size

typealias SizeValue = sizes.SizeValue
