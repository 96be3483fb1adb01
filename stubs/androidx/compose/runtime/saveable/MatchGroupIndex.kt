// Stand-in: the member that TaggedDispatchFunction (kind 26) calls on kotlin.text.j_2, a regex match's group collection
// under its short name (aliases-kotlintext.txt writes it as Kotlin's MatchGroupCollection): a(index) = get(index).
package androidx.compose.runtime.saveable

internal fun MatchGroupCollection.a(index: Int): MatchGroup? = get(index)
