/*
 * Helpers for a chained hash table kept in primitive arrays. A bucket table holds 1-based entry
 * indexes, with 0 meaning an empty bucket. Each int in entries keeps a 1-based link to the next
 * entry in its low bits (under mask) and the remaining hash bits above them. createTable picks the
 * narrowest array type for the bucket count, getTableEntry and setTableEntry read and write any of
 * those types alike, and findEntry walks a bucket's chain through them.
 */
package app.valbeza.paywall;

import app.ui.holder.Utils;

public abstract class HashTableArrays {
    // Unlinks the matching entry from its bucket chain and returns its index, or -1 if absent.
    public static int findEntry(Object key, Object value, int mask, Object table, int[] entries, Object[] keys, Object[] values) {
        int hash = HashSmearing.smear(key);
        int bucket = hash & mask;
        int next = getTableEntry(bucket, table);
        if (next == 0) {
            return -1;
        }
        // Example: with mask 7 and hash 43, the bucket is 3 and hashPrefix is 40. An entry word
        // 40|5 then matches on its hash bits and links on to entry index 4. When values is null,
        // only keys are compared.
        int hashPrefix = hash & (~mask);
        int lastEntryIndex = -1;
        while (true) {
            int entryIndex = next - 1;
            int entry = entries[entryIndex];
            next = entry & mask;
            if ((entry & (~mask)) == hashPrefix && Equality.equal(key, keys[entryIndex]) && (values == null || Equality.equal(value, values[entryIndex]))) {
                if (lastEntryIndex == -1) {
                    setTableEntry(bucket, next, table);
                } else {
                    // Keeps the previous entry's hash bits and swaps in the match's link, splicing
                    // the match out of the middle of the chain.
                    entries[lastEntryIndex] = (entries[lastEntryIndex] & (~mask)) | (next & mask);
                }
                return entryIndex;
            }
            if (next == 0) {
                return -1;
            }
            lastEntryIndex = entryIndex;
        }
    }

    public static int getTableEntry(int index, Object table) {
        if (table instanceof byte[]) {
            // The masks read bytes and shorts as unsigned, so a byte table can hold links 0 to
            // 255.
            return ((byte[]) table)[index] & 255;
        }
        if (table instanceof short[]) {
            return ((short[]) table)[index] & 65535;
        }
        return ((int[]) table)[index];
    }

    public static Object createTable(int buckets) {
        // 256 buckets gives a byte[], 512 gives a short[], and 131072 gives an int[]; 300 (not a
        // power of two) and 1 are rejected.
        if (buckets < 2 || buckets > 1073741824 || Integer.highestOneBit(buckets) != buckets) {
            throw new IllegalArgumentException(Utils.concat(buckets, "must be power of 2 between 2^1 and 2^30: "));
        }
        if (buckets <= 256) {
            return new byte[buckets];
        }
        if (buckets <= 65536) {
            return new short[buckets];
        }
        return new int[buckets];
    }

    /**
     * The narrowing casts keep the low 8 or 16 bits; for example, 200 is stored in a byte table as
     * -56 and read back as 200 by getTableEntry.
     */
    public static void setTableEntry(int index, int entry, Object table) {
        if (table instanceof byte[]) {
            ((byte[]) table)[index] = (byte) entry;
            return;
        }
        if (table instanceof short[]) {
            ((short[]) table)[index] = (short) entry;
            return;
        }
        ((int[]) table)[index] = entry;
    }
}
