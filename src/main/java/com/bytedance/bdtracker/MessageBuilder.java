/*
 * Keeps unknown protobuf fields for message builders in an okio Buffer, so subclasses can copy
 * them into the built message through buildUnknownFields(). Fields come in either one at a time,
 * encoded with their tag, or appended as bytes that are already encoded. The buffer is created on
 * first use.
 */
package com.bytedance.bdtracker;

import com.sigmob.wire.FieldEncoding;
import com.sigmob.wire.Message;
import com.sigmob.wire.okio.ByteString;

import java.io.IOException;

import okio.Buffer;

/**
 * Base of the message builders: collects the fields that an adapter does not know, as raw bytes,
 * so that they are written back unchanged.
 */
public abstract class MessageBuilder<T> {
    private Buffer unknownFields;

    public abstract Message build();

    public Message buildMessage() {
        return build();
    }

    @SuppressWarnings("unchecked")
    public MessageBuilder<T> addUnknownField(int tag, FieldEncoding fieldEncoding, Object value) {
        if (unknownFields == null) {
            unknownFields = new Buffer();
        }
        try {
            // The field encoding picks the raw adapter, and encodeWithTag writes the tag followed
            // by the value into the buffer.
            ProtoAdapter<Object> adapter = (ProtoAdapter<Object>) fieldEncoding.rawProtoAdapter();
            adapter.encodeWithTag(new ProtoWriter(new com.squareup.wire.ProtoWriter(unknownFields)), tag, value);
        } catch (IOException e) {
            // The buffer lives in memory, so an IOException is not expected here and is raised as
            // an AssertionError.
            throw new AssertionError(e);
        }
        return this;
    }

    public MessageBuilder<T> addUnknownFields(ByteString fields) {
        // Empty input leaves the buffer null, so buildUnknownFields still returns
        // ByteString.EMPTY.
        if (fields.size() > 0) {
            if (unknownFields == null) {
                unknownFields = new Buffer();
            }
            unknownFields.write(fields.toByteArray());
        }
        return this;
    }

    public MessageBuilder<T> clearUnknownFields() {
        unknownFields = null;
        return this;
    }

    public ByteString buildUnknownFields() {
        // snapshot() copies the bytes without draining the buffer, so repeated calls give the same
        // result.
        return unknownFields == null ? ByteString.EMPTY : ByteString.of(unknownFields.snapshot().toByteArray());
    }
}
