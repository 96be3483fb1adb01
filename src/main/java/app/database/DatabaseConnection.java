/*
 * Declares what a SQLite connection offers: queries through SqlQuery, raw and bound SQL, compiled
 * statements, row updates, transactions that are begun, marked successful and ended, state checks
 * and vacuum.
 */
package app.database;

import android.content.ContentValues;
import android.database.Cursor;

import java.io.Closeable;

import sqlite.SqliteStatement;

public interface DatabaseConnection extends Closeable {
    Cursor query(SqlQuery query);

    boolean inTransaction();

    void executeSql(Object[] bindArgs);

    void beginTransaction();

    void endTransaction();

    void setTransactionSuccessful();

    boolean isReadOnly();

    boolean isDatabaseLocked();

    boolean isOpen();

    void yieldIfContended();

    int updateRows(ContentValues values, Object[] whereArgs);

    void beginImmediateTransaction();

    void execSql(String sql);

    SqliteStatement compileStatement(String sql);

    void vacuum();
}
