/*
 * Decodes run-length coded rows of 2-bit palette indices into an int color array. decodeRows reads
 * variable-length codes from the supplied decoder and splits each into a palette index and a run
 * length. It then fills that many entries of colors with the matching palette color. Rows are
 * taken two apart, so one call fills either the even or the odd rows of the area.
 */
package app.bitmap.decode;

import a8.u_2;

import android.graphics.Rect;

import java.util.Arrays;

public final class PaletteRunDecoder {
    public boolean hasAlpha;
    public boolean isInterlaced;
    public int[] pixelBuffer;
    public int rowStride;
    public int pixelCount;
    public int lastRow;
    public int lastIndex;
    public Rect clipRect;
    /**
     * Holds four colors, one for each index that value & 3 can yield.
     */
    public final int[] palette = new int[4];

    public PaletteRunDecoder() {
        lastIndex = -1;
        lastRow = -1;
    }

    /**
     * An out-of-range index falls back to the first element, and an empty array throws
     * ArrayIndexOutOfBoundsException.
     */
    public static int valueAt(int[] array, int index) {
        return (index >= 0 && index < array.length) ? array[index] : array[0];
    }

    // Replaces the alpha byte with a 4-bit level scaled to 0..255
    public static int withAlphaLevel(int color, int level) {
        // Example: level 8 gives alpha 0x88 and level 15 gives 0xFF.
        return (level * 0x11 << 24) | (color & 0xffffff);
    }

    public final void decodeRows(u_2 decoder, boolean interlaced, Rect work, int[] colors) {
        int width = work.width();
        int height = work.height();
        // true starts at row 0 and false at row 1, and index is that row's first slot in colors.
        int row = interlaced ? 0 : 1;
        int index = row * width;

        while (true) {
            int col = 0;
            do {
                int i = 1;
                int value = 0;
                int colorIndex;

                // Reads nibbles until the run code is complete; the low two bits hold the palette index
                do {
                    // Another nibble is read while value is below the bound 1, 4, 16, 64, so each
                    // code is one to four nibbles long.
                    if (value < i && i <= 64) {
                        // When decoder.b() is below 4, the code is abandoned and decodeRows
                        // returns without writing more.
                        if (decoder.b() < 4) {
                            colorIndex = -1;
                            value = 0;
                            break;
                        }
                        value = (value << 4) | decoder.i(4);
                        i <<= 2;
                    } else {
                        colorIndex = value & 3;
                        // Example: nibble 0x9 gives index 1 and run 2. Nibbles 0x2 then 0x0 give
                        // 0x20, which is index 0 and run 8. A final value below 4 runs to the end
                        // of the row.
                        if (value < 4) {
                            value = width;
                        } else {
                            value >>= 2;
                        }
                        break;
                    }
                } while (true);

                if (colorIndex < 0) {
                    return;
                }
                // Runs are clamped to the columns left in the row, so a run never spills into the
                // next row.
                value = Math.min(value, width - col);
                // A run that would overflow colors ends decoding instead of throwing.
                if (index < 0 || value > colors.length - index) {
                    return;
                }
                if (value > 0) {
                    int end = index + value;
                    Arrays.fill(colors, index, end, palette[colorIndex]);
                    col += value;
                    index = end;
                }
            } while (col < width);

            // decoder.c() is called before each following row, and decoding ends once row reaches
            // height.
            row += 2;
            if (row >= height) {
                return;
            }
            index = width * row;
            decoder.c();
        }
    }
}
