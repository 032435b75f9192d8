/*
 * Stand-in for the ad SDK's Device message (outside code, not served): its fields, the defaults its
 * builder starts from, and ADAPTER, the bdtracker adapter that encodes it.
 */
package com.sigmob.sdk.base.models.sigdsp.pb;

import com.bytedance.bdtracker.DeviceBuilder;
import com.bytedance.bdtracker.DeviceAdapter;
import com.bytedance.bdtracker.ProtoAdapter;
import com.sigmob.wire.Message;
import com.sigmob.wire.okio.ByteString;

/**
 * Holds the device fields, including the nested version, id, screen size and location messages, as
 * public finals, and newBuilder copies each of them with the unknown fields into a fresh builder;
 * unlike a Wire-generated message it defines no equals, hashCode or toString, so instances compare
 * by identity.
 */
public final class Device extends Message {
    public static final ProtoAdapter<Device> ADAPTER = new DeviceAdapter();
    public static final Integer DEFAULT_DEVICE_TYPE = 0;
    public static final Integer DEFAULT_OS_TYPE = 0;
    public static final Integer DEFAULT_DPI = 0;
    public static final Boolean DEFAULT_IS_ROOT = false;
    public static final Long DEFAULT_DISK_SIZE = 0L;
    public static final Integer DEFAULT_BATTERY_STATE = 0;
    public static final Float DEFAULT_BATTERY_LEVEL = 0f;
    public static final Boolean DEFAULT_BATTERY_SAVE_ENABLED = false;
    public static final Long DEFAULT_START_TIMESTAMP = 0L;
    public static final Integer DEFAULT_ANDROID_API_LEVEL = 0;
    public static final Long DEFAULT_MEM_SIZE = 0L;

    public final Integer device_type;
    public final Integer os_type;
    public final Version os_version;
    public final String vendor;
    public final String model;
    public final DeviceId did;
    public final Size screen_size;
    public final Geo geo;
    public final Integer dpi;
    public final Boolean is_root;
    public final Long disk_size;
    public final Integer battery_state;
    public final Float battery_level;
    public final Boolean battery_save_enabled;
    public final String device_name;
    public final Long start_timestamp;
    public final Integer android_api_level;
    public final Long mem_size;

    public Device(Integer device_type, Integer os_type, Version os_version, String vendor, String model, DeviceId did, Size screen_size, Geo geo, Integer dpi, Boolean is_root, Long disk_size, Integer battery_state, Float battery_level, Boolean battery_save_enabled, String device_name, Long start_timestamp, Integer android_api_level, Long mem_size, ByteString unknownFields) {
        super(unknownFields);
        this.device_type = device_type;
        this.os_type = os_type;
        this.os_version = os_version;
        this.vendor = vendor;
        this.model = model;
        this.did = did;
        this.screen_size = screen_size;
        this.geo = geo;
        this.dpi = dpi;
        this.is_root = is_root;
        this.disk_size = disk_size;
        this.battery_state = battery_state;
        this.battery_level = battery_level;
        this.battery_save_enabled = battery_save_enabled;
        this.device_name = device_name;
        this.start_timestamp = start_timestamp;
        this.android_api_level = android_api_level;
        this.mem_size = mem_size;
    }

    public DeviceBuilder newBuilder() {
        DeviceBuilder builder = new DeviceBuilder();
        builder.device_type = device_type;
        builder.os_type = os_type;
        builder.os_version = os_version;
        builder.vendor = vendor;
        builder.model = model;
        builder.did = did;
        builder.screen_size = screen_size;
        builder.geo = geo;
        builder.dpi = dpi;
        builder.is_root = is_root;
        builder.disk_size = disk_size;
        builder.battery_state = battery_state;
        builder.battery_level = battery_level;
        builder.battery_save_enabled = battery_save_enabled;
        builder.device_name = device_name;
        builder.start_timestamp = start_timestamp;
        builder.android_api_level = android_api_level;
        builder.mem_size = mem_size;
        builder.addUnknownFields(unknownFields());
        return builder;
    }
}
