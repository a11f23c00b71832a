package proto;

import java.io.OutputStream;

/**
 * Discards what is written and keeps only the byte count, for the length of a nested message.
 */
public final class ByteCountingStream extends OutputStream {
    public long count;

    @Override
    public void write(int b) {
        count++;
    }

    @Override
    public void write(byte[] bytes, int offset, int length) {
        count += length;
    }
}
