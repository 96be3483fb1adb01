/*
 * Holds an index, a byte payload and an isFinal flag; the array is stored as passed, without
 * copying.
 */
package app.storage2;

public final class DataChunk {
    public final int index;

    public final byte[] payload;

    public final boolean isFinal;

    public DataChunk(int index, boolean isFinal, byte[] payload) {
        this.index = index;
        this.payload = payload;
        this.isFinal = isFinal;
    }
}
