package com.bytedance.bdtracker;

import com.sigmob.wire.okio.ByteString;

import java.io.IOException;

/**
 * Writes protobuf bytes for the adapters, through the Wire runtime's writer.
 */
public final class ProtoWriter {
    final com.squareup.wire.ProtoWriter wire;

    ProtoWriter(com.squareup.wire.ProtoWriter wire) {
        this.wire = wire;
    }

    /** Writes the bytes as they are, with no tag or length. */
    public void writeBytes(ByteString value) throws IOException {
        // Copied into an okio ByteString on each call.
        wire.writeBytes(okio.ByteString.of(value.toByteArray()));
    }

    /**
     * Unknown fields are stored already tagged, so they are written raw and not tagged again.
     */
    public void writeUnknownFields(ByteString unknownFields) throws IOException {
        writeBytes(unknownFields);
    }
}
