package app.chat.components;

public final class NestedSchemaEncoderF implements jo.d_2 {
    public static final NestedSchemaEncoderF INSTANCE = new NestedSchemaEncoderF();

    static {
        // Runs once at class load, after INSTANCE is set. It builds FieldTag entries 1 and 2, and
        // does not store the result.
        Class<FieldTag> tagType1 = FieldTag.class;
        al.h_2.s(al.h_2.m(FieldTag.class, al.h_2.f(al.h_2.m(tagType1, new FieldTagValue(1)), 2)));
    }

    @Override
    public final void a(Object value, Object context) {
        // A null value fails with a NullPointerException, any other value with a ClassCastException.
        if (value == null) {
            throw null;
        }
        throw new ClassCastException();
    }
}
