/*
 * Offers one shared INSTANCE whose a method never returns normally. At class load the static
 * initializer starts from new FieldTagValue(1) and nests al.h_2.m on FieldTag.class with al.h_2.f,
 * which takes 2, 3, 4 and 5 from the inside out. The outermost result goes to al.h_2.s.
 */
package app.chat.components;

public final class NestedSchemaEncoderB implements jo.d_2 {
    public static final NestedSchemaEncoderB INSTANCE = new NestedSchemaEncoderB();

    static {
        Class<FieldTag> tagType1 = FieldTag.class;
        Class<FieldTag> tagType2 = FieldTag.class;
        Class<FieldTag> tagType3 = FieldTag.class;
        Class<FieldTag> tagType4 = FieldTag.class;
        al.h_2.s(al.h_2.m(FieldTag.class,
                al.h_2.f(al.h_2.m(tagType4,
                al.h_2.f(al.h_2.m(tagType3, al.h_2.f(al.h_2.m(tagType2, al.h_2.f(al.h_2.m(tagType1,
                        new FieldTagValue(1)), 2)), 3)), 4)), 5)));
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
