/*
 * Stand-in for the ad SDK's Tracking message (outside code, not served): its fields, the defaults its
 * builder starts from, and ADAPTER, the bdtracker adapter that encodes it.
 */
package com.sigmob.sdk.base.models.sigdsp.pb;

import com.bytedance.bdtracker.TrackingBuilder;
import com.bytedance.bdtracker.TrackingAdapter;
import com.bytedance.bdtracker.ProtoAdapter;
import com.sigmob.wire.Message;
import com.sigmob.wire.okio.ByteString;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Tracking extends Message {
    public static final ProtoAdapter<Tracking> ADAPTER = new TrackingAdapter();

    public final String tracking_event_type;
    public final List<String> tracking_url;

    public Tracking(String tracking_event_type, List<String> tracking_url, ByteString unknownFields) {
        super(unknownFields);
        this.tracking_event_type = tracking_event_type;
        this.tracking_url = Collections.unmodifiableList(new ArrayList<>(tracking_url));
    }

    public TrackingBuilder newBuilder() {
        TrackingBuilder builder = new TrackingBuilder();
        builder.trackingEventType = tracking_event_type;
        builder.trackingUrls.addAll(tracking_url);
        builder.addUnknownFields(unknownFields());
        return builder;
    }
}
