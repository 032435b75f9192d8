/*
 * Gathers DeviceId strings for decode and redact. It passes them in order, with the inherited
 * unknown fields, to the DeviceId constructor. Setters assign and return the builder for chaining.
 */
package com.bytedance.bdtracker;

import com.sigmob.sdk.base.models.sigdsp.pb.DeviceId;
import com.sigmob.wire.Message;

public final class DeviceIdBuilder extends MessageBuilder {
    /**
     * The first ten fields start at "", while imei1 and imei2 start null, so a never-set field
     * builds differently depending on which group it is in.
     */
    public String idfa = "";
    public String udid = "";
    public String user_id = "";
    public String imei = "";
    public String android_id = "";
    public String android_uuid = "";
    public String imsi = "";
    public String gaid = "";
    public String uid = "";
    public String brand = "";
    public String imei1;
    public String imei2;

    public DeviceIdBuilder setIdfa(String val) {
        this.idfa = val;
        return this;
    }

    public DeviceIdBuilder setUdid(String val) {
        this.udid = val;
        return this;
    }

    public DeviceIdBuilder setUserId(String val) {
        this.user_id = val;
        return this;
    }

    public DeviceIdBuilder setImei(String val) {
        this.imei = val;
        return this;
    }

    public DeviceIdBuilder setAndroidId(String val) {
        this.android_id = val;
        return this;
    }

    public DeviceIdBuilder setAndroidUuid(String val) {
        this.android_uuid = val;
        return this;
    }

    public DeviceIdBuilder setImsi(String val) {
        this.imsi = val;
        return this;
    }

    public DeviceIdBuilder setGaid(String val) {
        this.gaid = val;
        return this;
    }

    public DeviceIdBuilder setUid(String val) {
        this.uid = val;
        return this;
    }

    public DeviceIdBuilder setBrand(String val) {
        this.brand = val;
        return this;
    }

    public DeviceIdBuilder setImei1(String val) {
        this.imei1 = val;
        return this;
    }

    public DeviceIdBuilder setImei2(String val) {
        this.imei2 = val;
        return this;
    }

    public DeviceId buildDeviceId() {
        // Twelve String arguments in a row mean the compiler cannot catch a swapped pair. The
        // order must follow the DeviceId constructor exactly.
        return new DeviceId(this.idfa, this.udid, this.user_id, this.imei, this.android_id, this.android_uuid, this.imsi, this.gaid, this.uid, this.brand, this.imei1, this.imei2, this.buildUnknownFields());
    }

    @Override
    public Message build() {
        // Returns the same DeviceId as buildDeviceId for callers typed as MessageBuilder.
        return buildDeviceId();
    }
}
