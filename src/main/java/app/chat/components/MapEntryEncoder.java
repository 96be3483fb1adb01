/*
 * Writes a Map.Entry through a jo.e_2 context as two fields: the key under
 * EncoderFields.MAP_KEY_FIELD, then the value under MAP_VALUE_FIELD. The kind set at construction
 * picks the branch. Only kind 0 encodes; any other kind throws jo.b_2 naming the value's canonical
 * class name.
 */
package app.chat.components;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements jo.d_2 {
    public final int kind;

    public MapEntryEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public final void a(Object value, Object context) throws IOException {
        switch (kind) {
            case 0:
                {
                    Map.Entry entry = (Map.Entry) value;
                    jo.e_2 encoderContext = (jo.e_2) context;
                    encoderContext.b(EncoderFields.MAP_KEY_FIELD, entry.getKey());
                    encoderContext.b(EncoderFields.MAP_VALUE_FIELD, entry.getValue());
                    return;
                }
            default:
                {
                    throw new jo.b_2("Couldn't find encoder for type "
                            .concat(String.valueOf(value.getClass().getCanonicalName())));
                }
        }
    }
}
