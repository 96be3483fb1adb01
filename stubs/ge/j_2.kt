// Stand-in: paging-common's refresh-event flow (its ConflatedEventBus's flow) under the short name ge.j_2.
package ge

typealias j_2 = kotlinx.coroutines.flow.Flow<Any?>
