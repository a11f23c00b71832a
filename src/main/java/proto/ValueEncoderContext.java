package proto;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;

/**
 * Lets a value encoder write its value as one field of the ProtobufWriter. ProtobufWriter sets
 * field and skipDefault before each use, and a value encoder may write one value only.
 */
public final class ValueEncoderContext implements com.google.firebase.encoders.ValueEncoderContext {
    public final ProtobufWriter writer;
    public boolean encoded;
    public com.google.firebase.encoders.FieldDescriptor field;
    public boolean skipDefault;

    public ValueEncoderContext(ProtobufWriter writer) {
        this.writer = writer;
    }

    private void begin() {
        if (encoded) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        encoded = true;
    }

    private ValueEncoderContext write(Object value) throws IOException {
        begin();
        writer.encodeField(field, value, skipDefault);
        return this;
    }

    /** Ints and booleans take ProtobufWriter's int path, as ProtobufWriter.add does. */
    private ValueEncoderContext writeInt(int value) throws IOException {
        begin();
        writer.encodeInt(field, value, skipDefault);
        return this;
    }

    @Override
    public ValueEncoderContext add(String value) throws IOException {
        return write(value);
    }

    @Override
    public ValueEncoderContext add(float value) throws IOException {
        return write(value);
    }

    @Override
    public ValueEncoderContext add(double value) throws IOException {
        return write(value);
    }

    @Override
    public ValueEncoderContext add(int value) throws IOException {
        return writeInt(value);
    }

    @Override
    public ValueEncoderContext add(long value) throws IOException {
        return write(value);
    }

    @Override
    public ValueEncoderContext add(boolean value) throws IOException {
        return writeInt(value ? 1 : 0);
    }

    @Override
    public ValueEncoderContext add(byte[] value) throws IOException {
        return write(value);
    }
}
