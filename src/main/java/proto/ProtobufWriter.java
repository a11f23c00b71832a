/*
 * Writes objects to an OutputStream in the protobuf wire format, acting as an
 * ObjectEncoderContext. Each field key is the tag from the field's Protobuf property shifted left
 * by three and combined with the wire type. Integers, booleans and enums are written as varints,
 * doubles and floats as little-endian fixed bytes, and strings, byte arrays and nested objects
 * with a length prefix. Nested objects are encoded twice, first into a counting stream to learn
 * their length, with output swapped and then restored around that pass.
 */
package proto;

import com.google.firebase.encoders.EncodingException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;
import h6.EntryEncoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ProtobufWriter implements ObjectEncoderContext {
    public static final FieldDescriptor KEY_DESCRIPTOR;
    public static final Charset UTF8 = Charset.forName("UTF-8");
    public static final FieldDescriptor VALUE_DESCRIPTOR;
    /**
     * Every Map entry in encodeField is encoded through intOptions as a nested message under the
     * map's own field.
     */
    public static final EntryEncoder intOptions;
    /**
     * Not final, because encodeNested points it at a counting stream for a moment, so writes
     * during that pass only count bytes.
     */
    public OutputStream output;
    public final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
    public final Map<Class<?>, ValueEncoder<?>> valueEncoders;
    public final ObjectEncoder<Object> fallbackEncoder;
    /**
     * One context serves every value-encoder call, so encodeField resets its state before each
     * use.
     */
    public final ValueEncoderContext valueEncoderContext = new ValueEncoderContext(this);

    static {
        KEY_DESCRIPTOR = FieldDescriptor.builder("key").withProperty(new ProtobufImpl(1)).build();
        VALUE_DESCRIPTOR = FieldDescriptor.builder("value").withProperty(new ProtobufImpl(2)).build();
        intOptions = new EntryEncoder(1);
    }

    public ProtobufWriter(ByteArrayOutputStream byteArrayOutputStream, Map<Class<?>, ObjectEncoder<?>> map, Map<Class<?>, ValueEncoder<?>> map2, ObjectEncoder<Object> objectEncoder) {
        this.output = byteArrayOutputStream;
        this.objectEncoders = map;
        this.valueEncoders = map2;
        this.fallbackEncoder = objectEncoder;
    }

    /**
     * Throws EncodingException when the descriptor carries no Protobuf property; otherwise the
     * property is cast to ProtobufImpl to read its tag.
     */
    public static int getTag(FieldDescriptor fieldDescriptor) {
        Protobuf protobuf = fieldDescriptor.getProperty(Protobuf.class);
        if (protobuf != null) {
            return ((ProtobufImpl) protobuf).tag;
        }
        throw new EncodingException("Field has no @Protobuf config");
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, long j) throws IOException {
        // Zero is never written, because this overload has no skip flag. Other values use wire
        // type 0, so the key is just tag << 3.
        if (j != 0) {
            Protobuf protobuf = fieldDescriptor.getProperty(Protobuf.class);
            if (protobuf == null) {
                throw new EncodingException("Field has no @Protobuf config");
            }
            writeVarint32(((ProtobufImpl) protobuf).tag << 3);
            writeVarint64(j);
        }
        return this;
    }

    /**
     * z means skip default values. When it is true, an empty string or byte array, a zero number,
     * or a nested object that encodes to no bytes writes nothing. Collections pass false for their
     * elements, so an empty string inside a list is still written.
     */
    public final ProtobufWriter encodeField(FieldDescriptor fieldDescriptor, Object obj, boolean z) throws IOException {
        if (obj == null) {
            return this;
        }
        if (obj instanceof CharSequence) {
            CharSequence charSequence = (CharSequence) obj;
            if (z && charSequence.length() == 0) {
                return this;
            }
            // Wire type 2 writes the key, then the UTF-8 byte count as a varint, then the bytes.
            // For tag 1 and "hi" that is 0x0A 0x02 'h' 'i'.
            writeVarint32((getTag(fieldDescriptor) << 3) | 2);
            byte[] bytes = charSequence.toString().getBytes(UTF8);
            writeVarint32(bytes.length);
            output.write(bytes);
            return this;
        } else if (obj instanceof Collection) {
            // Each element becomes its own field with the same tag, and an empty collection writes
            // nothing.
            for (Object element : (Collection) obj) {
                encodeField(fieldDescriptor, element, false);
            }
            return this;
        } else if (obj instanceof Map) {
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                encodeNested(intOptions, fieldDescriptor, entry, false);
            }
            return this;
        } else if (obj instanceof Double) {
            double doubleValue = ((Double) obj).doubleValue();
            if (z && doubleValue == 0.0d) {
                return this;
            }
            // Wire type 1 carries eight little-endian bytes, while the float branch below uses
            // wire type 5 with four bytes.
            writeVarint32((getTag(fieldDescriptor) << 3) | 1);
            output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(doubleValue).array());
            return this;
        } else if (obj instanceof Float) {
            float floatValue = ((Float) obj).floatValue();
            if (z && floatValue == 0.0f) {
                return this;
            }
            writeVarint32((getTag(fieldDescriptor) << 3) | 5);
            output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
            return this;
        } else if (obj instanceof Number) {
            // Other Number types are widened to long and written as a varint with wire type 0, so
            // a negative value takes ten bytes.
            long longValue = ((Number) obj).longValue();
            if (z && longValue == 0) {
                return this;
            }
            Protobuf protobuf = fieldDescriptor.getProperty(Protobuf.class);
            if (protobuf == null) {
                throw new EncodingException("Field has no @Protobuf config");
            }
            writeVarint32(((ProtobufImpl) protobuf).tag << 3);
            writeVarint64(longValue);
            return this;
        } else if (obj instanceof Boolean) {
            // true becomes 1 and false becomes 0, so false is dropped when z is true.
            encodeInt(fieldDescriptor, ((Boolean) obj).booleanValue() ? 1 : 0, z);
            return this;
        } else if (obj instanceof byte[]) {
            byte[] bArr = (byte[]) obj;
            if (z && bArr.length == 0) {
                return this;
            }
            writeVarint32((getTag(fieldDescriptor) << 3) | 2);
            writeVarint32(bArr.length);
            output.write(bArr);
            return this;
        } else {
            // Lookup is by exact runtime class, so a subclass of a registered type falls through
            // to the later branches.
            ObjectEncoder objectEncoder = (ObjectEncoder) this.objectEncoders.get(obj.getClass());
            if (objectEncoder != null) {
                encodeNested(objectEncoder, fieldDescriptor, obj, z);
                return this;
            }
            ValueEncoder valueEncoder = (ValueEncoder) this.valueEncoders.get(obj.getClass());
            if (valueEncoder != null) {
                ValueEncoderContext valueEncoderContext = this.valueEncoderContext;
                valueEncoderContext.encoded = false;
                valueEncoderContext.field = fieldDescriptor;
                valueEncoderContext.skipDefault = z;
                valueEncoder.encode(obj, valueEncoderContext);
                return this;
            } else if (obj instanceof ProtoEnum) {
                // Enums always skip zero, whatever z is. ProtoEnum is checked before Enum, so its
                // own number wins over the ordinal.
                encodeInt(fieldDescriptor, ((ProtoEnum) obj).getNumber(), true);
                return this;
            } else if (obj instanceof Enum) {
                encodeInt(fieldDescriptor, ((Enum) obj).ordinal(), true);
                return this;
            } else {
                encodeNested(this.fallbackEncoder, fieldDescriptor, obj, z);
                return this;
            }
        }
    }

    public final void encodeInt(FieldDescriptor fieldDescriptor, int i, boolean z) throws IOException {
        // Uses wire type 0 through writeVarint32, so a negative int takes five bytes.
        if (!z || i != 0) {
            Protobuf protobuf = fieldDescriptor.getProperty(Protobuf.class);
            if (protobuf != null) {
                writeVarint32(((ProtobufImpl) protobuf).tag << 3);
                writeVarint32(i);
                return;
            }
            throw new EncodingException("Field has no @Protobuf config");
        }
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, Object obj) throws IOException {
        encodeField(fieldDescriptor, obj, true);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, boolean z) throws IOException {
        encodeInt(fieldDescriptor, z ? 1 : 0, true);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, int i) throws IOException {
        encodeInt(fieldDescriptor, i, true);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, double d) throws IOException {
        return encodeField(fieldDescriptor, d, true);
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, float f) throws IOException {
        return encodeField(fieldDescriptor, f, true);
    }

    // A field given by name alone has no @Protobuf config, so these end in EncodingException.
    @Override
    public final ObjectEncoderContext add(String name, Object obj) throws IOException {
        return add(FieldDescriptor.of(name), obj);
    }

    @Override
    public final ObjectEncoderContext add(String name, double d) throws IOException {
        return add(FieldDescriptor.of(name), d);
    }

    @Override
    public final ObjectEncoderContext add(String name, int i) throws IOException {
        return add(FieldDescriptor.of(name), i);
    }

    @Override
    public final ObjectEncoderContext add(String name, long j) throws IOException {
        return add(FieldDescriptor.of(name), j);
    }

    @Override
    public final ObjectEncoderContext add(String name, boolean z) throws IOException {
        return add(FieldDescriptor.of(name), z);
    }

    @Override
    public final ObjectEncoderContext inline(Object obj) throws IOException {
        throw new EncodingException("inline() is not implemented for protobuf encoding.");
    }

    @Override
    public final ObjectEncoderContext nested(String name) throws IOException {
        throw new EncodingException("nested() is not implemented for protobuf encoding.");
    }

    @Override
    public final ObjectEncoderContext nested(FieldDescriptor fieldDescriptor) throws IOException {
        throw new EncodingException("nested() is not implemented for protobuf encoding.");
    }

    // The first pass only counts the encoded bytes so the length prefix can be written before the real pass.
    public final void encodeNested(ObjectEncoder objectEncoder, FieldDescriptor fieldDescriptor, Object obj, boolean z) throws IOException {
        // The encoder runs twice, so it must write the same bytes both times or the length prefix
        // will not match the content.
        long j;
        try (ByteCountingStream byteCountingStream = new ByteCountingStream()) {
            OutputStream outputStream = this.output;
            // finally restores the real stream even when the counting pass throws; without it,
            // later writes would go only to the counter.
            this.output = byteCountingStream;
            try {
                objectEncoder.encode(obj, this);
            } finally {
                this.output = outputStream;
            }
            j = byteCountingStream.count;
        }
        // When z is true an empty nested message is left out entirely; otherwise it is written as
        // its key followed by length 0.
        if (z && j == 0) {
            return;
        }
        writeVarint32((getTag(fieldDescriptor) << 3) | 2);
        writeVarint64(j);
        objectEncoder.encode(obj, this);
    }

    // Writes the value as an unsigned base-128 varint.
    public final void writeVarint32(int i) throws IOException {
        // i & -128 is nonzero while bits remain above the low seven. Each pass writes seven bits
        // with the continuation bit 0x80 set, and the unsigned shift lets a negative value end
        // after five bytes. For example, 300 gives 0xAC then 0x02.
        while (((long) (i & -128)) != 0) {
            this.output.write((i & 127) | 128);
            i >>>= 7;
        }
        this.output.write(i & 127);
    }

    public final void writeVarint64(long j) throws IOException {
        // Works like writeVarint32 but over 64 bits, so -1 gives nine 0xFF bytes followed by 0x01.
        while ((-128L & j) != 0) {
            this.output.write((((int) j) & 127) | 128);
            j >>>= 7;
        }
        this.output.write(((int) j) & 127);
    }
}
