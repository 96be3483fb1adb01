// Stand-in: androidx.sqlite's SQLiteDriver (opens a connection to a database file) under a made-up name.
package app.room.driver

typealias DatabaseDriver = androidx.sqlite.SQLiteDriver
