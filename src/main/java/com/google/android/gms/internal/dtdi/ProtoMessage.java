/*
 * Gives each message class reflection-based encoding and parsing plus builder support. A subclass
 * registers its default instance from a static block and answers dispatch; parseFrom asks
 * dispatch(4) for a fresh instance and fills it with read, createBuilder asks dispatch(5), and
 * toBuilder copies this message's fields into the new builder's instance. The field list is built
 * once per class and cached, and encode and read use the same array, so both number fields alike.
 */
package com.google.android.gms.internal.dtdi;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the messages. The encoding is the protobuf wire format taken from the message's own
 * fields: the instance fields in declaration order get the numbers 1, 2, 3...; int, long and
 * boolean are varints, String, ByteString, nested messages and IntList (packed) are length-delimited.
 * Fields at their default (0, false, "", empty, null) are left out.
 *
 * <p>dispatch(method, ..) answers: 1 is-initialized, 3 the table, 4 a new instance, 5 a new builder,
 * 6 the default instance.
 */
public abstract class ProtoMessage implements SerializableMessage {
    /**
     * Filled by registerDefaultInstance; read looks nested message types up here, and a second
     * registration for a class replaces the first.
     */
    private static final Map<Class<?>, ProtoMessage> defaults = new ConcurrentHashMap<>();
    /**
     * One entry per class; computeIfAbsent builds each array only once.
     */
    private static final Map<Class<?>, Field[]> fieldCache = new ConcurrentHashMap<>();

    public abstract Object dispatch(int method, Object arg0, Object arg1);

    /**
     * Returns the objects array unchanged; the default instance and info are ignored.
     */
    public static Object messageTable(SerializableMessage defaultInstance, String info, Object[] objects) {
        return objects;
    }

    public static void registerDefaultInstance(Class<?> messageClass, ProtoMessage defaultInstance) {
        defaults.put(messageClass, defaultInstance);
    }

    /**
     * Parses bytes into a new message of the default instance's type. Malformed bytes throw
     * IllegalArgumentException.
     */
    public static ProtoMessage parseFrom(ProtoMessage defaultInstance, byte[] bytes) {
        // Uses the subclass's own factory, so the result has the default instance's class; read
        // then sets only the fields found in bytes, and the rest keep their constructor values.
        ProtoMessage message = (ProtoMessage) defaultInstance.dispatch(4, null, null);
        try {
            message.read(bytes);
        } catch (ReflectiveOperationException | ClassCastException | IndexOutOfBoundsException e) {
            throw new IllegalArgumentException("Unparseable " + defaultInstance.getClass().getName(), e);
        }
        return message;
    }

    /**
     * Each call returns a new list.
     */
    public static IntList emptyIntList() {
        return new IntList();
    }

    public final ProtoMessageBuilder createBuilder() {
        return (ProtoMessageBuilder) dispatch(5, null, null);
    }

    public final ProtoMessageBuilder toBuilder() {
        ProtoMessageBuilder builder = createBuilder();
        copyFields(this, builder.instance);
        return builder;
    }

    @Override
    public final int getSerializedSize() {
        // Encodes the whole message on each call with no caching, so asking for the size and then
        // writing encodes twice.
        return encode().length;
    }

    @Override
    public final void writeTo(CodedOutput output) throws IOException {
        output.write(encode());
    }

    static void copyFields(ProtoMessage from, ProtoMessage to) {
        try {
            for (Field field : fields(from.getClass())) {
                Object value = field.get(from);
                // IntList values get a fresh copy, so edits to one side's list don't reach the
                // other; strings, ByteStrings and nested messages are shared references.
                field.set(to, value instanceof IntList ? copyList((IntList) value) : value);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static IntList copyList(List<Integer> list) {
        IntList copy = new IntList();
        copy.addAll(list);
        return copy;
    }

    private static Field[] fields(Class<?> messageClass) {
        // Keeps only non-static, non-synthetic fields, made accessible once here, so
        // DEFAULT_INSTANCE is never encoded.
        return fieldCache.computeIfAbsent(messageClass, c -> {
            List<Field> list = new ArrayList<>();
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic()) {
                    field.setAccessible(true);
                    list.add(field);
                }
            }
            return list.toArray(new Field[0]);
        });
    }

    private byte[] encode() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Field[] fields = fields(getClass());
        try {
            for (int i = 0; i < fields.length; i++) {
                Object value = fields[i].get(this);
                // Numbers start at 1, so the third cached field is written as field 3.
                int number = i + 1;
                // Values of other types, null included, match no branch and write nothing.
                if (value instanceof Integer || value instanceof Long) {
                    long v = ((Number) value).longValue();
                    // Zero is skipped; field 2 holding 5 writes 0x10 (2 << 3, wire type 0), then
                    // 0x05. A negative int is sign-extended, so it takes ten bytes.
                    if (v != 0) {
                        writeVarint(out, number << 3);
                        writeVarint(out, v);
                    }
                } else if (value instanceof Boolean) {
                    if ((Boolean) value) {
                        writeVarint(out, number << 3);
                        writeVarint(out, 1);
                    }
                } else if (value instanceof String) {
                    // For example field 14 holding "ab" writes 0x72 (14 << 3 | 2), the length
                    // 0x02, then the two bytes.
                    writeBytes(out, number, ((String) value).getBytes(StandardCharsets.UTF_8), false);
                } else if (value instanceof ByteString) {
                    writeBytes(out, number, ((ByteString) value).toByteArray(), false);
                } else if (value instanceof ProtoMessage) {
                    // Nested messages pass evenIfEmpty, so a set but empty nested message still
                    // writes its tag and a zero length.
                    writeBytes(out, number, ((ProtoMessage) value).encode(), true);
                } else if (value instanceof IntList) {
                    // All elements go into one length-delimited body: [1, 300] gives 0x01 0xAC
                    // 0x02 under length 3, and an empty list writes nothing.
                    ByteArrayOutputStream packed = new ByteArrayOutputStream();
                    for (int element : (IntList) value) {
                        writeVarint(packed, element);
                    }
                    writeBytes(out, number, packed.toByteArray(), false);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static void writeBytes(ByteArrayOutputStream out, int number, byte[] bytes, boolean evenIfEmpty) {
        // Empty strings, byte strings and lists are skipped here; only nested messages override
        // this.
        if (bytes.length == 0 && !evenIfEmpty) {
            return;
        }
        // Wire type 2 in the low three bits marks a length-delimited field.
        writeVarint(out, number << 3 | 2);
        writeVarint(out, bytes.length);
        out.write(bytes, 0, bytes.length);
    }

    private static void writeVarint(ByteArrayOutputStream out, long value) {
        // Seven bits per byte, low group first, with the high bit set on all but the last: 300
        // gives 0xAC 0x02. The unsigned shift lets a negative value end after ten bytes.
        while ((value & ~0x7FL) != 0) {
            out.write((int) (value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write((int) value);
    }

    private void read(byte[] bytes) throws ReflectiveOperationException {
        Field[] fields = fields(getClass());
        int[] position = {0};
        // Reads tag and value pairs until the bytes are used up; a repeated field number
        // overwrites the earlier value, lists included.
        while (position[0] < bytes.length) {
            long tag = readVarint(bytes, position);
            int number = (int) (tag >>> 3);
            int wireType = (int) (tag & 7);
            // Numbers outside 1 to fields.length leave field null; their value is still consumed
            // and then dropped.
            Field field = number >= 1 && number <= fields.length ? fields[number - 1] : null;
            Class<?> type = field == null ? null : field.getType();
            // The varint is read even when the field's type does not match, so a mismatch is
            // skipped rather than failing; an int field keeps the low 32 bits.
            if (wireType == 0) {
                long v = readVarint(bytes, position);
                if (type == int.class) {
                    field.setInt(this, (int) v);
                } else if (type == long.class) {
                    field.setLong(this, v);
                } else if (type == boolean.class) {
                    field.setBoolean(this, v != 0);
                }
            } else if (wireType == 2) {
                int length = (int) readVarint(bytes, position);
                // Refuses a length beyond the bytes left, and a negative length from the int cast,
                // before copying.
                if (length < 0 || length > bytes.length - position[0]) {
                    throw new IndexOutOfBoundsException("Truncated field " + number);
                }
                byte[] value = new byte[length];
                System.arraycopy(bytes, position[0], value, 0, length);
                position[0] += length;
                if (type == String.class) {
                    field.set(this, new String(value, StandardCharsets.UTF_8));
                } else if (type == ByteString.class) {
                    field.set(this, ByteString.copyFrom(value));
                } else if (type == IntList.class) {
                    IntList list = new IntList();
                    int[] at = {0};
                    while (at[0] < value.length) {
                        list.add((int) readVarint(value, at));
                    }
                    field.set(this, list);
                } else if (type != null && ProtoMessage.class.isAssignableFrom(type)) {
                    // Initializing the nested class runs its static block, so its default instance
                    // is registered before the lookup below.
                    Class.forName(type.getName(), true, type.getClassLoader());
                    field.set(this, parseFrom(defaults.get(type), value));
                }
            } else if (wireType == 1 || wireType == 5) {
                // Fixed 64-bit and 32-bit values are skipped without a bounds check; if that runs
                // past the end, the loop stops and the check below throws.
                position[0] += wireType == 1 ? 8 : 4;
            } else {
                // Wire types 3, 4, 6 and 7 are refused.
                throw new IndexOutOfBoundsException("Wire type " + wireType + " of field " + number);
            }
        }
        if (position[0] != bytes.length) {
            throw new IndexOutOfBoundsException("Truncated message");
        }
    }

    private static long readVarint(byte[] bytes, int[] position) {
        long result = 0;
        // At most ten bytes are read (shifts 0 to 63); a tenth byte that still has the high bit
        // set is malformed.
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = bytes[position[0]++];
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new IndexOutOfBoundsException("Malformed varint");
    }
}
