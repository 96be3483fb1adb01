// Stands in for Room (databaseBuilder) under the made-up name database.BottomAppBarLayout.
package database

typealias BottomAppBarLayout = androidx.room.Room
