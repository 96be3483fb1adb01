package app.valbeza.paywall;

public abstract class Utf8Bytes {
    // True unless the byte is a UTF-8 continuation byte (0x80..0xBF).
    public static boolean isNotContinuationByte(byte b) {
        // As signed bytes, 0x80..0xBF are -128..-65, so anything greater qualifies.
        return b > -65;
    }
}
