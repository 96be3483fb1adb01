package app.room.multiinstance;

import app.database.DatabaseHandle;

/**
 * Supplies a DatabaseHandle; the interface places no null or lifetime rule on it.
 */
public interface DelegateProvider {

    DatabaseHandle getDelegate();
}
