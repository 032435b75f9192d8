/*
 * Stand-in for the ad SDK's wire FieldEncoding (outside code, not served): the protobuf wire types,
 * each with the adapter that reads or writes a field of that type without knowing its meaning.
 */
package com.sigmob.wire;

import com.bytedance.bdtracker.ProtoAdapter;

public enum FieldEncoding {
    VARINT(0), FIXED64(1), LENGTH_DELIMITED(2), FIXED32(5);

    public final int value;

    FieldEncoding(int value) {
        this.value = value;
    }

    public ProtoAdapter<?> rawProtoAdapter() {
        switch (this) {
            case VARINT:
                return ProtoAdapter.UINT64;
            case FIXED32:
                return ProtoAdapter.FIXED32;
            case FIXED64:
                return ProtoAdapter.FIXED64;
            default:
                return ProtoAdapter.BYTES;
        }
    }
}
