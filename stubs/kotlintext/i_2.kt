// Stand-in: a kotlin.text class under its short name kotlin.text.i_2 (aliases-kotlintext.txt puts this name in its place:
// no other code may declare in kotlin.*); its one caller iterates it over a list of ids, element by element.
package kotlintext

class i_2(private val items: Iterable<*>) : Iterable<Any?> {
    override fun iterator(): Iterator<Any?> = items.iterator()
}
