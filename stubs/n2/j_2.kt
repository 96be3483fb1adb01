// Stands in for foundation's text substitution value (internal in the library: the original text, its substitution and
// whether the substitution is shown) under the short name n2.j_2.
package n2

import androidx.compose.ui.text.AnnotatedString

class j_2(@JvmField val a: AnnotatedString, @JvmField val b: AnnotatedString, @JvmField val c: Boolean)
