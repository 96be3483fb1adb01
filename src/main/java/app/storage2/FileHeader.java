/*
 * Four-field header that is written to a file as a fixed 24-byte big-endian record (two ints, then
 * two longs) and read back by load in the same order. Equality and hashing cover all four fields.
 */
package app.storage2;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class FileHeader {
    public final int version;

    public final int flags;

    public final long createdAt;

    public final long size;

    public FileHeader(int version, int flags, long createdAt, long size) {
        this.version = version;
        this.flags = flags;
        this.createdAt = createdAt;
        this.size = size;
    }

    public static FileHeader load(File file) throws IOException {
        // Reads must follow the order save writes: version, flags, createdAt, size. A file shorter
        // than 24 bytes makes readInt or readLong throw EOFException, and any bytes after the 24th
        // are ignored.
        try (DataInputStream is = new DataInputStream(new FileInputStream(file))) {
            return new FileHeader(is.readInt(), is.readInt(), is.readLong(), is.readLong());
        }
    }

    public void save(File file) throws IOException {
        // The boolean result of delete is ignored. Opening the FileOutputStream then creates or
        // truncates the file, and failing to open it throws IOException.
        file.delete();
        try (DataOutputStream os = new DataOutputStream(new FileOutputStream(file))) {
            os.writeInt(version);
            os.writeInt(flags);
            os.writeLong(createdAt);
            os.writeLong(size);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if ((obj==null) || !(obj instanceof FileHeader))
            return false;
        FileHeader cast = (FileHeader) obj;
        // Compares the same four fields that hashCode combines, so equal headers always hash
        // alike.
        return flags==cast.flags && 
                createdAt==cast.createdAt && 
                version==cast.version && 
                size==cast.size;
    }

    @Override
    public int hashCode() {
        return Objects.hash(flags, createdAt, version, size);
    }
}
