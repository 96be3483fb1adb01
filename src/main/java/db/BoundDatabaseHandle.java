/*
 * Abstract base that combines DatabaseHandle and DelegateProvider and requires subclasses to
 * implement bind, which accepts a Delegate.
 */
package db;

import app.database.DatabaseHandle;

import app.room.multiinstance.Delegate;
import app.room.multiinstance.DelegateProvider;

public abstract class BoundDatabaseHandle implements DatabaseHandle, DelegateProvider {
    public abstract void bind(Delegate delegate);
}
