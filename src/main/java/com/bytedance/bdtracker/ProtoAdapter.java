package com.bytedance.bdtracker;

import com.sigmob.wire.FieldEncoding;
import com.sigmob.wire.okio.ByteString;

import java.io.IOException;
import java.util.List;

/**
 * Encodes, sizes, decodes and redacts values of one protobuf type. The byte work is handed to the
 * Wire runtime: each adapter is bridged to a Wire adapter, which does the tagging, the length
 * prefixes and the repeated fields.
 */
public abstract class ProtoAdapter<E> {
    /**
     * The scalars use Wire's own adapters, so their bytes match Wire exactly.
     */
    public static final ProtoAdapter<String> STRING = new Scalar<>(com.squareup.wire.ProtoAdapter.STRING);
    public static final ProtoAdapter<Float> FLOAT = new Scalar<>(com.squareup.wire.ProtoAdapter.FLOAT);
    public static final ProtoAdapter<Boolean> BOOL = new Scalar<>(com.squareup.wire.ProtoAdapter.BOOL);
    public static final ProtoAdapter<Integer> FIXED32 = new Scalar<>(com.squareup.wire.ProtoAdapter.FIXED32);
    public static final ProtoAdapter<Long> FIXED64 = new Scalar<>(com.squareup.wire.ProtoAdapter.FIXED64);
    /** int32: a negative value takes ten bytes. */
    public static final ProtoAdapter<Integer> INT32 = new Scalar<>(com.squareup.wire.ProtoAdapter.INT32);
    /** uint32: the same bits as an unsigned varint of at most five bytes. */
    public static final ProtoAdapter<Integer> UINT32 = new Scalar<>(com.squareup.wire.ProtoAdapter.UINT32);
    /** int64. */
    public static final ProtoAdapter<Long> INT64 = new Scalar<>(com.squareup.wire.ProtoAdapter.INT64);
    /** uint64, also the raw adapter of an unknown varint field. */
    public static final ProtoAdapter<Long> UINT64 = new Scalar<>(com.squareup.wire.ProtoAdapter.UINT64);
    /**
     * Every call copies between the two ByteString types, whatever the size.
     */
    public static final ProtoAdapter<ByteString> BYTES = new ProtoAdapter<ByteString>(FieldEncoding.LENGTH_DELIMITED, ByteString.class) {
        @Override
        public int encodedSize(ByteString value) {
            // The size has no tag and no length prefix: 3 bytes size 3. With tag 1,
            // encodedSizeWithTag gives 1 + 1 + 3 = 5.
            return com.squareup.wire.ProtoAdapter.BYTES.encodedSize(okio.ByteString.of(value.toByteArray()));
        }

        @Override
        public void encode(ProtoWriter writer, ByteString value) throws IOException {
            // Only the raw bytes; Wire's encodeWithTag writes the tag and the length before
            // calling this.
            writer.writeBytes(value);
        }

        @Override
        public ByteString decode(ProtoReader reader) throws IOException {
            // Reads the whole payload of the current length-delimited field.
            return ByteString.of(reader.wire.readBytes().toByteArray());
        }

        @Override
        public ByteString redact(ByteString value) {
            // A message that redacts a BYTES field through this adapter throws here.
            throw new UnsupportedOperationException();
        }
    };

    /**
     * All the public methods below go through this Wire adapter; the abstract methods are reached
     * only through the bridge that the public constructor builds.
     */
    final com.squareup.wire.ProtoAdapter<E> wire;

    public ProtoAdapter(FieldEncoding fieldEncoding, Class<?> javaType) {
        // The encoding is mapped by name, so both FieldEncoding enums need the same constant
        // names.
        this.wire = new com.squareup.wire.ProtoAdapter<E>(com.squareup.wire.FieldEncoding.valueOf(fieldEncoding.name()), javaType) {
            @Override
            public int encodedSize(E value) {
                return ProtoAdapter.this.encodedSize(value);
            }

            @Override
            public void encode(com.squareup.wire.ProtoWriter writer, E value) throws IOException {
                // Each call wraps Wire's writer anew; the wrapper holds nothing else.
                ProtoAdapter.this.encode(new ProtoWriter(writer), value);
            }

            @Override
            public E decode(com.squareup.wire.ProtoReader reader) throws IOException {
                return ProtoAdapter.this.decode(new ProtoReader(reader));
            }

            @Override
            public E redact(E value) {
                return ProtoAdapter.this.redact(value);
            }
        };
    }

    /**
     * For adapters whose whole work Wire does; Scalar forwards the abstract methods to it.
     */
    ProtoAdapter(com.squareup.wire.ProtoAdapter<E> wire) {
        this.wire = wire;
    }

    public abstract int encodedSize(E value);

    public abstract void encode(ProtoWriter writer, E value) throws IOException;

    public abstract E decode(ProtoReader reader) throws IOException;

    public abstract E redact(E value);

    /** The size of the field with its tag (and length prefix); 0 for a null value. */
    public int encodedSizeWithTag(int tag, E value) {
        // Null gives 0 and never reaches Wire.
        return value == null ? 0 : wire.encodedSizeWithTag(tag, value);
    }

    /** Writes nothing for a null value. */
    public void encodeWithTag(ProtoWriter writer, int tag, E value) throws IOException {
        if (value != null) {
            wire.encodeWithTag(writer.wire, tag, value);
        }
    }

    /** One tagged entry per element. */
    public ProtoAdapter<List<E>> asRepeated() {
        // An empty list writes nothing and sizes 0.
        return new Scalar<>(wire.asRepeated());
    }

    public byte[] encode(E value) {
        // The untagged encoding of one value, as a whole message body.
        return wire.encode(value);
    }

    public E decode(byte[] bytes) throws IOException {
        // Throws IOException on truncated or malformed input.
        return wire.decode(bytes);
    }

    /** An adapter that the Wire runtime implements whole. */
    private static final class Scalar<E> extends ProtoAdapter<E> {
        Scalar(com.squareup.wire.ProtoAdapter<E> wire) {
            super(wire);
        }

        @Override
        public int encodedSize(E value) {
            return wire.encodedSize(value);
        }

        @Override
        public void encode(ProtoWriter writer, E value) throws IOException {
            wire.encode(writer.wire, value);
        }

        @Override
        public E decode(ProtoReader reader) throws IOException {
            return wire.decode(reader.wire);
        }

        @Override
        public E redact(E value) {
            return wire.redact(value);
        }
    }
}
