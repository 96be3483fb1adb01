// Stand-in: the variant of a platform helper for Android before 9 (API 28), under the made-up name
// legacy.PreApi28Variant; kind is the helper asked for.
package legacy

class PreApi28Variant(@JvmField val kind: Int)
