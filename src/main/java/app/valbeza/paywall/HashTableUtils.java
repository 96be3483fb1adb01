/*
 * Operates on a compact hash index. A bucket table of size mask+1 stores one plus the index of
 * each chain's first entry. Each entries[i] packs the hash bits above mask together with one plus
 * the next entry's index in the bits under mask, so zero marks an empty bucket or the end of a
 * chain. createTable picks the narrowest array type, tableGet and setTableEntry read and write any
 * of those types, and removeEntry unlinks a match.
 */
package app.valbeza.paywall;

import app.ui.holder.Utils;

public abstract class HashTableUtils {
   /**
    * Returns the index of the unlinked entry, or -1 when nothing matches, and leaves the keys and
    * values arrays untouched. A null values array matches on key alone. Example: with mask 7, a
    * smeared hash of 0x2B starts at bucket 3 and compares 0x28 against each entry's bits above 7.
    */
   public static int removeEntry(Object key, Object value, int mask, Object table, int[] entries, Object[] keys, Object[] values) {
      int hash = HashSmearing.smearedHash(key);
      int tableIndex = hash & mask;
      int next = tableGet(tableIndex, table);
      if (next == 0) {
         return -1;
      } else {
         int hashPrefixMask = ~mask;
         hash &= hashPrefixMask;
         int lastEntryIndex = -1;

         // Walk the bucket chain; entry indices are stored off by one so 0 ends the chain
         while (true) {
            int entryIndex = next - 1;
            int entry = entries[entryIndex];
            if ((entry & hashPrefixMask) == hash && Equality.equal(key, keys[entryIndex]) && (values == null || Equality.equal(value, values[entryIndex]))) {
               entry &= mask;
               // A match at the head of the chain is unlinked by pointing the bucket straight at
               // its successor.
               if (lastEntryIndex == -1) {
                  setTableEntry(tableIndex, entry, table);
                  return entryIndex;
               }

               // Keeps the predecessor's own hash bits and replaces only its link, so the
               // predecessor now skips the removed entry.
               entries[lastEntryIndex] = entries[lastEntryIndex] & hashPrefixMask | entry & mask;
               return entryIndex;
            }

            next = entry & mask;
            if (next == 0) {
               return -1;
            }

            lastEntryIndex = entryIndex;
         }
      }
   }

   /**
    * Reads are unsigned, so a stored byte of 0xFF gives 255 rather than -1.
    */
   public static int tableGet(int index, Object table) {
      if (table instanceof byte[]) {
         return ((byte[])table)[index] & 255;
      } else if (table instanceof short[]) {
         return ((short[])table)[index] & '\uffff';
      } else {
         return ((int[])table)[index];
      }
   }

   // The smallest element type that can hold indices for the given size is used
   public static Object createTable(int size) {
      // Example: 256 gives byte[256], 512 gives short[512], and 65537 is rejected because it is
      // not a power of two.
      if (size >= 2 && size <= 1073741824 && Integer.highestOneBit(size) == size) {
         if (size <= 256) {
            return new byte[size];
         } else {
            return size <= 65536 ? new short[size] : new int[size];
         }
      } else {
         throw new IllegalArgumentException(Utils.appendInt(size, "must be power of 2 between 2^1 and 2^30: "));
      }
   }

   /**
    * Narrowing casts keep only the low 8 or 16 bits, which tableGet reads back as unsigned.
    */
   public static void setTableEntry(int index, int entry, Object table) {
      if (table instanceof byte[]) {
         ((byte[])table)[index] = (byte)entry;
      } else if (table instanceof short[]) {
         ((short[])table)[index] = (short)entry;
      } else {
         ((int[])table)[index] = entry;
      }
   }
}
