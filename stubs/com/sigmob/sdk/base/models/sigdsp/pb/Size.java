/*
 * Stand-in for the ad SDK's Size message (outside code, not served): its fields, the defaults its
 * builder starts from, and ADAPTER, the bdtracker adapter that encodes it.
 */
package com.sigmob.sdk.base.models.sigdsp.pb;

import com.bytedance.bdtracker.SizeBuilder;
import com.bytedance.bdtracker.SizeAdapter;
import com.bytedance.bdtracker.ProtoAdapter;
import com.sigmob.wire.Message;
import com.sigmob.wire.okio.ByteString;

public final class Size extends Message {
    public static final ProtoAdapter<Size> ADAPTER = new SizeAdapter();
    public static final Integer DEFAULT_WIDTH = 0;
    public static final Integer DEFAULT_HEIGHT = 0;

    public final Integer width;
    public final Integer height;

    public Size(Integer width, Integer height, ByteString unknownFields) {
        super(unknownFields);
        this.width = width;
        this.height = height;
    }

    public SizeBuilder newBuilder() {
        SizeBuilder builder = new SizeBuilder();
        builder.width = width;
        builder.height = height;
        builder.addUnknownFields(unknownFields());
        return builder;
    }
}
