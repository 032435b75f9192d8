/*
 * Stand-in for the ad SDK's DeviceId message (outside code, not served): its fields, the defaults its
 * builder starts from, and ADAPTER, the bdtracker adapter that encodes it.
 */
package com.sigmob.sdk.base.models.sigdsp.pb;

import com.bytedance.bdtracker.DeviceIdBuilder;
import com.bytedance.bdtracker.DeviceIdAdapter;
import com.bytedance.bdtracker.ProtoAdapter;
import com.sigmob.wire.Message;
import com.sigmob.wire.okio.ByteString;

/**
 * Holds the identifier strings as public finals, copied with the unknown fields into a fresh
 * builder by newBuilder; unlike a Wire-generated message it has no equals, hashCode or toString.
 */
public final class DeviceId extends Message {
    public static final ProtoAdapter<DeviceId> ADAPTER = new DeviceIdAdapter();

    public final String idfa;
    public final String udid;
    public final String user_id;
    public final String imei;
    public final String android_id;
    public final String android_uuid;
    public final String imsi;
    public final String gaid;
    public final String uid;
    public final String brand;
    public final String imei1;
    public final String imei2;

    public DeviceId(String idfa, String udid, String user_id, String imei, String android_id, String android_uuid, String imsi, String gaid, String uid, String brand, String imei1, String imei2, ByteString unknownFields) {
        super(unknownFields);
        this.idfa = idfa;
        this.udid = udid;
        this.user_id = user_id;
        this.imei = imei;
        this.android_id = android_id;
        this.android_uuid = android_uuid;
        this.imsi = imsi;
        this.gaid = gaid;
        this.uid = uid;
        this.brand = brand;
        this.imei1 = imei1;
        this.imei2 = imei2;
    }

    public DeviceIdBuilder newBuilder() {
        DeviceIdBuilder builder = new DeviceIdBuilder();
        builder.idfa = idfa;
        builder.udid = udid;
        builder.user_id = user_id;
        builder.imei = imei;
        builder.android_id = android_id;
        builder.android_uuid = android_uuid;
        builder.imsi = imsi;
        builder.gaid = gaid;
        builder.uid = uid;
        builder.brand = brand;
        builder.imei1 = imei1;
        builder.imei2 = imei2;
        builder.addUnknownFields(unknownFields());
        return builder;
    }
}
