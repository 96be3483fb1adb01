// Stand-in: a short-named store of entries (yy.a_2) as the merged lambda (MultiActionLambda kind 23) removes one from its
// three holders: d.a the entries by key, h the pending ones (if any), i all of them. Nothing here creates one.
package yy

class b_2 {
    /** The entries by key. */
    class Index {
        @JvmField val a: MutableMap<Any?, a_2> = LinkedHashMap()
    }

    @JvmField val d = Index()
    @JvmField var h: MutableCollection<a_2>? = null
    @JvmField val i: MutableCollection<a_2> = ArrayList()
}
