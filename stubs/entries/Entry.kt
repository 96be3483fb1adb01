// Stand-in: a map entry (kotlin.collections.Map.Entry) under the made-up name entries.Entry (SwitchFunction kind 22).
package entries

typealias Entry = Map.Entry<*, *>
