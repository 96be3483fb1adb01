// Stand-in: Room's raw query (its SQL and the statement binding) under the made-up name that the chat's paging source takes.
package app.room.multiinstance

typealias SqlQuery = androidx.room.RoomRawQuery
