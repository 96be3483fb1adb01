// Stand-in: the CodedOutputStream size helper of the protobuf that Play's measurement library shades, under the short
// name k5_2: t, the size of a field's tag; handed on to protobuf-javalite.
package com.google.android.gms.internal.measurement;

import com.google.protobuf.CodedOutputStream;

public final class k5_2 {
    private k5_2() {}

    public static int t(int fieldNumber) {
        return CodedOutputStream.computeTagSize(fieldNumber);
    }
}
