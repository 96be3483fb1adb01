/*
 * Abstract base that combines DatabaseHandle and DelegateProvider and declares nothing further.
 */
package db;

import app.database.DatabaseHandle;

import app.room.multiinstance.DelegateProvider;

public abstract class AbstractDatabaseHandle implements DatabaseHandle, DelegateProvider {
}
