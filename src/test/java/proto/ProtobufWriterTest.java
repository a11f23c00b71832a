/*
 * ProtobufWriter's output is compared with hex strings in protobuf wire format. Each field's tag
 * comes from the ProtobufImpl property of its FieldDescriptor. Every writer writes into the one
 * shared stream, which hex() reads back. The first test covers scalars and the dropping of default
 * values. The second covers a nested message written by a registered ObjectEncoder, a list as
 * repeated fields and maps as key/value entries.
 */
package proto;

import static org.junit.Assert.assertEquals;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.Map;

import org.junit.Test;

public class ProtobufWriterTest {
    enum Color implements ProtoEnum {
        RED, BLUE;

        @Override
        public int getNumber() {
            // Numbers are ordinal times 5: RED is 0 and BLUE is 5, so BLUE is written as 3805 (key
            // for field 7, varint 5).
            return ordinal() * 5;
        }
    }

    static final class Point {
        final int x;
        final int y;

        Point(int x, int y) {
            this.x = x;
            this.y = y;
        }
    }

    static FieldDescriptor field(int tag) {
        // The name is only a label; the tag given to ProtobufImpl is the field number.
        return FieldDescriptor.builder("f" + tag).withProperty(new ProtobufImpl(tag)).build();
    }

    final ByteArrayOutputStream out = new ByteArrayOutputStream();

    ProtobufWriter writer(Map<Class<?>, ObjectEncoder<?>> encoders) {
        return new ProtobufWriter(out, encoders, new HashMap<>(), null);
    }

    String hex() {
        return HexFormat.of().formatHex(out.toByteArray());
    }

    @Test
    public void writesScalarsAndSkipsDefaults() throws Exception {
        ProtobufWriter writer = writer(new HashMap<>());
        FieldDescriptor name = FieldDescriptor.builder("name").withProperty(new ProtobufImpl(1)).build();
        writer.add(name, "hi");
        // 300 goes out as 10 ac 02: key 0x10 for field 2 as a varint, then 300 in two varint
        // bytes.
        writer.add(field(2), 300L);
        writer.add(field(3), 1.0d);
        writer.add(field(4), 1.5f);
        writer.add(field(5), new byte[] {1, 2});
        writer.add(field(6), true);
        writer.add(field(7), Color.BLUE);
        // 0, the empty string and RED (number 0) write nothing, which is why the expected hex
        // stops after field 7.
        writer.add(field(8), 0);
        writer.add(field(9), "");
        writer.add(field(10), Color.RED);
        assertEquals("0a026869" + "10ac02" + "19000000000000f03f" + "250000c03f" + "2a020102" + "3001" + "3805", hex());
    }

    @Test
    public void writesNestedRepeatedAndMapFields() throws Exception {
        Map<Class<?>, ObjectEncoder<?>> encoders = new HashMap<>();
        // Point(1, 2) becomes 1a 04 08 01 10 02: field 3 as length-delimited with 4 bytes holding
        // fields 1 and 2.
        encoders.put(Point.class, (ObjectEncoder<Point>) (p, ctx) -> ctx.add(field(1), p.x).add(field(2), p.y));
        ProtobufWriter writer = writer(encoders);
        writer.add(field(3), new Point(1, 2));
        // One field-4 entry per element, and the 0 element is still written (2000), unlike the
        // lone 0 of field 8 above.
        writer.add(field(4), Arrays.asList(1, 0));
        writer.add(field(5), Collections.singletonMap("k", 7));
        // In a map entry the key is field 1 and the value field 2; Point(0, 0) encodes to nothing,
        // so the entry is only the key: 32 03 0a 01 70.
        writer.add(field(6), Collections.singletonMap("p", new Point(0, 0)));
        assertEquals("1a0408011002" + "20012000" + "2a050a016b1007" + "32030a0170", hex());
    }
}
