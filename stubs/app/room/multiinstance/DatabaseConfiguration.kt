// Stand-in: the open connection that a database configuration holds (internal in Room), under the made-up name
// that ProviderFunction's kind 6 reads: its handle, released once with app.util.release.
package app.room.multiinstance

class DatabaseConfiguration(var handle: AutoCloseable?)
