/*
 * Part of the ad SDK stand-in (outside code, not served): the adapter of a message whose fields
 * are not modelled here; every field it reads is kept, and written back, as an unknown field.
 */
package com.sigmob.wire;

import com.bytedance.bdtracker.MessageBuilder;
import com.bytedance.bdtracker.ProtoAdapter;
import com.bytedance.bdtracker.ProtoReader;
import com.bytedance.bdtracker.ProtoWriter;
import com.sigmob.wire.okio.ByteString;

import java.io.IOException;
import java.util.function.Function;

public final class UnknownFieldsAdapter<M extends Message> extends ProtoAdapter<M> {
    private final Function<ByteString, M> factory;

    public UnknownFieldsAdapter(Class<M> type, Function<ByteString, M> factory) {
        super(FieldEncoding.LENGTH_DELIMITED, type);
        this.factory = factory;
    }

    @Override
    public int encodedSize(M value) {
        return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, M value) throws IOException {
        writer.writeUnknownFields(value.unknownFields());
    }

    @SuppressWarnings("unchecked")
    @Override
    public M decode(ProtoReader reader) throws IOException {
        MessageBuilder<M> builder = new MessageBuilder<M>() {
            @Override
            public Message build() {
                return factory.apply(buildUnknownFields());
            }
        };
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1; ) {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
        }
        reader.endMessage(token);
        return (M) builder.build();
    }

    @Override
    public M redact(M value) {
        return factory.apply(ByteString.EMPTY);
    }
}
