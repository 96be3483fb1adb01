/*
 * Database contract: prepare turns SQL text into a statement, and isOpen reports availability.
 */
package db2;

public interface SqlDatabase {

    SqlStatement prepare(String str);

    boolean isOpen();
}
