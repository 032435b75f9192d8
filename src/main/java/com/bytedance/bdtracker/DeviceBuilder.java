/*
 * Holds Device field values between decoding or copying and building. Most scalars start at
 * Device's DEFAULT constants and the three strings at "". buildDevice passes every field, plus the
 * unknown fields from the inherited buildUnknownFields, to the Device constructor in positional
 * order. build exposes that result through the MessageBuilder type. Setters only assign and return
 * the builder.
 */
package com.bytedance.bdtracker;

import com.sigmob.sdk.base.models.sigdsp.pb.Device;
import com.sigmob.sdk.base.models.sigdsp.pb.DeviceId;
import com.sigmob.sdk.base.models.sigdsp.pb.Geo;
import com.sigmob.sdk.base.models.sigdsp.pb.Size;
import com.sigmob.sdk.base.models.sigdsp.pb.Version;
import com.sigmob.wire.Message;

public final class DeviceBuilder extends MessageBuilder {
    public Integer device_type = Device.DEFAULT_DEVICE_TYPE;
    public Integer os_type = Device.DEFAULT_OS_TYPE;
    /**
     * os_version, did, screen_size and geo have no default and stay null until set;
     * DeviceAdapter.redact checks for that before redacting them.
     */
    public Version os_version;
    public String vendor = "";
    public String model = "";
    public DeviceId did;
    public Size screen_size;
    public Geo geo;
    public Integer dpi = Device.DEFAULT_DPI;
    public Boolean is_root = Device.DEFAULT_IS_ROOT;
    /**
     * disk_size and mem_size come from UINT64 on the wire but are held as signed Long, like
     * start_timestamp from INT64.
     */
    public Long disk_size = Device.DEFAULT_DISK_SIZE;
    public Integer battery_state = Device.DEFAULT_BATTERY_STATE;
    public Float battery_level = Device.DEFAULT_BATTERY_LEVEL;
    public Boolean battery_save_enabled = Device.DEFAULT_BATTERY_SAVE_ENABLED;
    public String device_name = "";
    public Long start_timestamp = Device.DEFAULT_START_TIMESTAMP;
    public Integer android_api_level = Device.DEFAULT_ANDROID_API_LEVEL;
    public Long mem_size = Device.DEFAULT_MEM_SIZE;

    public DeviceBuilder setDeviceType(Integer val) {
        this.device_type = val;
        return this;
    }

    public DeviceBuilder setOsType(Integer val) {
        this.os_type = val;
        return this;
    }

    public DeviceBuilder setOsVersion(Version val) {
        this.os_version = val;
        return this;
    }

    public DeviceBuilder setVendor(String val) {
        this.vendor = val;
        return this;
    }

    public DeviceBuilder setModel(String val) {
        this.model = val;
        return this;
    }

    public DeviceBuilder setDid(DeviceId val) {
        this.did = val;
        return this;
    }

    public DeviceBuilder setScreenSize(Size val) {
        this.screen_size = val;
        return this;
    }

    public DeviceBuilder setGeo(Geo val) {
        this.geo = val;
        return this;
    }

    public DeviceBuilder setDpi(Integer val) {
        this.dpi = val;
        return this;
    }

    public DeviceBuilder setIsRoot(Boolean val) {
        this.is_root = val;
        return this;
    }

    public DeviceBuilder setDiskSize(Long val) {
        this.disk_size = val;
        return this;
    }

    public DeviceBuilder setBatteryState(Integer val) {
        this.battery_state = val;
        return this;
    }

    public DeviceBuilder setBatteryLevel(Float val) {
        this.battery_level = val;
        return this;
    }

    public DeviceBuilder setBatterySaveEnabled(Boolean val) {
        this.battery_save_enabled = val;
        return this;
    }

    public DeviceBuilder setDeviceName(String val) {
        this.device_name = val;
        return this;
    }

    public DeviceBuilder setStartTimestamp(Long val) {
        this.start_timestamp = val;
        return this;
    }

    public DeviceBuilder setAndroidApiLevel(Integer val) {
        this.android_api_level = val;
        return this;
    }

    public DeviceBuilder setMemSize(Long val) {
        this.mem_size = val;
        return this;
    }

    public Device buildDevice() {
        // Eighteen values go in constructor order, then the unknown fields. Many share Integer,
        // Long or String types, so a swapped pair compiles without error.
        return new Device(this.device_type, this.os_type, this.os_version, this.vendor, this.model, this.did, this.screen_size, this.geo, this.dpi, this.is_root, this.disk_size, this.battery_state, this.battery_level, this.battery_save_enabled, this.device_name, this.start_timestamp, this.android_api_level, this.mem_size, this.buildUnknownFields());
    }

    @Override
    public Message build() {
        // Lets generic MessageBuilder callers get the same Device as buildDevice.
        return buildDevice();
    }
}
