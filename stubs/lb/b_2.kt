// Stand-in: androidx.sqlite's SQLiteConnection (the driver API that Room 2.7 uses; not in the served sqlite 2.4) under the
// short name lb.b_2: a connection that is closed when done. Nothing here opens one.
package lb

interface b_2 : AutoCloseable
