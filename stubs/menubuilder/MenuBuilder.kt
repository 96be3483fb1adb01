// Stands in for foundation's text context-menu builder scope (internal) under the made-up name menubuilder.MenuBuilder:
// the items added so far, in order.
package menubuilder

class MenuBuilder {
    @JvmField val items: MutableList<Any?> = ArrayList()
}
