package h6;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;
import java.util.Map;

import proto.ProtobufWriter;

/**
 * Stand-in under the decompiled name h6.EntryEncoder: the encoder ProtobufWriter uses for a map
 * entry, a message with the key as field 1 and the value as field 2. The number given to the
 * constructor picks that entry encoder, the only one called.
 */
public final class EntryEncoder implements ObjectEncoder<Map.Entry<?, ?>> {
    public EntryEncoder(int kind) {
    }

    @Override
    public void encode(Map.Entry<?, ?> entry, ObjectEncoderContext context) throws IOException {
        context.add(ProtobufWriter.KEY_DESCRIPTOR, entry.getKey());
        context.add(ProtobufWriter.VALUE_DESCRIPTOR, entry.getValue());
    }
}
