/*
 * Stand-in for the ad SDK's Network message (outside code, not served): its fields, the defaults its
 * builder starts from, and ADAPTER, the bdtracker adapter that encodes it.
 */
package com.sigmob.sdk.base.models.sigdsp.pb;

import com.bytedance.bdtracker.NetworkBuilder;
import com.bytedance.bdtracker.NetworkAdapter;
import com.bytedance.bdtracker.ProtoAdapter;
import com.sigmob.wire.Message;
import com.sigmob.wire.okio.ByteString;

/**
 * Holds network fields as public finals, copied with unknown fields into a fresh builder by
 * newBuilder; unlike Wire-generated messages it has no equals, hashCode or toString.
 */
public final class Network extends Message {
    public static final ProtoAdapter<Network> ADAPTER = new NetworkAdapter();
    public static final Integer DEFAULT_CONNECTION_TYPE = 0;
    public static final Integer DEFAULT_OPERATOR_TYPE = 0;

    public final String ipv4;
    public final Integer connection_type;
    public final Integer operator_type;
    public final String ua;
    public final String operator;
    public final String mac;
    public final String wifi_mac;
    public final String wifi_id;

    public Network(String ipv4, Integer connection_type, Integer operator_type, String ua, String operator, String mac, String wifi_mac, String wifi_id, ByteString unknownFields) {
        super(unknownFields);
        this.ipv4 = ipv4;
        this.connection_type = connection_type;
        this.operator_type = operator_type;
        this.ua = ua;
        this.operator = operator;
        this.mac = mac;
        this.wifi_mac = wifi_mac;
        this.wifi_id = wifi_id;
    }

    public NetworkBuilder newBuilder() {
        NetworkBuilder builder = new NetworkBuilder();
        builder.ipv4 = ipv4;
        builder.connectionType = connection_type;
        builder.operatorType = operator_type;
        builder.ua = ua;
        builder.operator = operator;
        builder.mac = mac;
        builder.wifiMac = wifi_mac;
        builder.wifiId = wifi_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }
}
