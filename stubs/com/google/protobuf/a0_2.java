// Stand-in: protobuf-javalite's CodedOutputStream size helper under the short name a0_2: H, the size of a field's tag.
package com.google.protobuf;

public final class a0_2 {
    private a0_2() {}

    public static int H(int fieldNumber) {
        return CodedOutputStream.computeTagSize(fieldNumber);
    }
}
