package app.room.multiinstance;

import java.util.HashMap;

import logging.LogWriter;

public abstract class StringUtils {

    /**
     * Builds prefix, value, separator, key in that order; ("id", 3, 7, ":") gives "id3:7".
     */
    public static String concatWithInts(String prefix, int value, int key, String separator) {
        return new StringBuilder(prefix).append(value).append(separator).append(key).toString();
    }

    /**
     * A null argument is appended as the text "null".
     */
    public static StringBuilder buildString(String param1, String param2, String param3, String param4,
                                            String param5) {
        StringBuilder builder = new StringBuilder();
        return builder.append(param1).append(param2).append(param3).append(param4).append(param5);
    }

    /**
     * The separator argument becomes the log tag; only prefix and value form the message.
     */
    public static void putStringInt(int value, String prefix, String separator) {
        String str = new StringBuilder(prefix).append(value).toString();
        LogWriter.write(separator, str);
    }

    /**
     * Both ints are autoboxed; if key1 equals key2, second overwrites first.
     */
    public static void putIntPairs(int first, HashMap destination, String key1, int second, String key2) {
        destination.put(key1, first);
        destination.put(key2, second);
    }

    public static void putConcatenated(String prefix, String suffix, String key) {
        String value = new StringBuilder(prefix).append(suffix).toString();
        LogWriter.write(key, value);
    }

    public static void appendAll(StringBuilder builder, String p1, String p2, String p3, String p4) {
        builder.append(p1);
        builder.append(p2);
        builder.append(p3);
        builder.append(p4);
    }
}
