// Stand-in: the size helpers of the protobuf that datastore-preferences shades (CodedOutputStream), under the
// short name q_2: r, the size of a field's tag; s, the size of a varint-coded unsigned 32-bit value.
package androidx.datastore.preferences.protobuf;

public final class q_2 {
    private q_2() {}

    public static int r(int fieldNumber) {
        return CodedOutputStream.computeTagSize(fieldNumber);
    }

    public static int s(int value) {
        return CodedOutputStream.computeUInt32SizeNoTag(value);
    }
}
