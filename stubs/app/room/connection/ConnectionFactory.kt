// Stand-in: the connection factory of Room's connection pool (internal in Room): the driver and the database file
// that each new connection opens.
package app.room.connection

import androidx.sqlite.SQLiteDriver

class ConnectionFactory(val driver: SQLiteDriver, val fileName: String)
