// Stand-in: Room's transaction types (Transactor.SQLiteTransactionType) under the short name xa.i0_2.
package xa

typealias i0_2 = androidx.room.Transactor.SQLiteTransactionType
