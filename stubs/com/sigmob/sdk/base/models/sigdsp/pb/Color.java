/*
 * Stand-in for the ad SDK's Color message (outside code, not served): its fields, the defaults its
 * builder starts from, and ADAPTER, the bdtracker adapter that encodes it.
 */
package com.sigmob.sdk.base.models.sigdsp.pb;

import com.bytedance.bdtracker.ColorBuilder;
import com.bytedance.bdtracker.ColorAdapter;
import com.bytedance.bdtracker.ProtoAdapter;
import com.sigmob.wire.Message;
import com.sigmob.wire.okio.ByteString;

public final class Color extends Message {
    public static final ProtoAdapter<Color> ADAPTER = new ColorAdapter();
    public static final Integer DEFAULT_RED = 0;
    public static final Integer DEFAULT_GREEN = 0;
    public static final Integer DEFAULT_BLUE = 0;
    public static final Float DEFAULT_ALPHA = 0f;

    public final Integer red;
    public final Integer green;
    public final Integer blue;
    public final Float alpha;

    public Color(Integer red, Integer green, Integer blue, Float alpha, ByteString unknownFields) {
        super(unknownFields);
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
    }

    public ColorBuilder newBuilder() {
        ColorBuilder builder = new ColorBuilder();
        builder.red = red;
        builder.green = green;
        builder.blue = blue;
        builder.alpha = alpha;
        builder.addUnknownFields(unknownFields());
        return builder;
    }
}
