// Stand-in: the variant of a platform helper for Android 9 (API 28) and later, under the made-up name
// compat.Api28Variant; kind is the helper asked for.
package compat

class Api28Variant(@JvmField val kind: Int)
