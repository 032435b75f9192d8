package com.bytedance.bdtracker;

import com.sigmob.wire.FieldEncoding;

import java.io.IOException;

/**
 * Reads protobuf fields for the adapters, through the Wire runtime's reader.
 */
public final class ProtoReader {
    final com.squareup.wire.ProtoReader wire;

    ProtoReader(com.squareup.wire.ProtoReader wire) {
        this.wire = wire;
    }

    /**
     * The token must be passed to endMessage of the same message; nested messages end innermost
     * first.
     */
    public long beginMessage() throws IOException {
        return wire.beginMessage();
    }

    public void endMessage(long token) throws IOException {
        wire.endMessage(token);
    }

    /** The next field's tag, or -1 at the end of the message. */
    public int nextTag() throws IOException {
        return wire.nextTag();
    }

    public FieldEncoding peekFieldEncoding() {
        // Mapped by name between the two FieldEncoding enums.
        return FieldEncoding.valueOf(wire.peekFieldEncoding().name());
    }
}
