// Stand-in: a Compose text field's internal state under the short name m2.b_2 (i: the shared flow of its changes,
// null while it keeps none). No app code makes one.
package m2

interface b_2 {
    fun i(): v20.p1_2?
}
