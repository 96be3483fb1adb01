// Stand-in: Room 2.7's database connection manager (initialize: opens and prepares the database) under the made-up name
// that app.sheet.SheetCoroutine's merged frame 18 casts to. No app code makes one: the build's Room 2.6.1 opens its own.
package app.room.multiinstance

abstract class DatabaseController {
    abstract suspend fun initialize()
}
