/*
 * Stand-in for the ad SDK's wire Message base (outside code, not served): a decoded protobuf
 * message that keeps the fields its adapter does not know as raw bytes.
 */
package com.sigmob.wire;

import com.sigmob.wire.okio.ByteString;

public abstract class Message {
    private final ByteString unknownFields;

    protected Message(ByteString unknownFields) {
        this.unknownFields = unknownFields == null ? ByteString.EMPTY : unknownFields;
    }

    public final ByteString unknownFields() {
        return unknownFields;
    }
}
