/*
 * Serializes Device messages: eighteen known fields under tags 1 to 19, with tag 12 unused. They
 * mix scalars with four nested messages, Version, DeviceId, Size and Geo, each handled by its own
 * ADAPTER. encodedSize must sum exactly what encode writes, field by field in the same order, plus
 * the unknown-field bytes. decode reads into a DeviceBuilder until the message ends. redact copies
 * through a builder, redacts each nested message that is present and drops unknown fields.
 */
package com.bytedance.bdtracker;

import com.sigmob.sdk.base.models.sigdsp.pb.Device;
import com.sigmob.sdk.base.models.sigdsp.pb.DeviceId;
import com.sigmob.sdk.base.models.sigdsp.pb.Geo;
import com.sigmob.sdk.base.models.sigdsp.pb.Size;
import com.sigmob.sdk.base.models.sigdsp.pb.Version;
import com.sigmob.wire.FieldEncoding;

import java.io.IOException;

public final class DeviceAdapter extends ProtoAdapter<Device> {
    public DeviceAdapter() {
        super(FieldEncoding.LENGTH_DELIMITED, Device.class);
    }

    @Override
    public int encodedSize(Device value) {
        // Tags 16 to 19 need a two-byte key, because 16 shifted left three bits is 128, above the
        // 127 one varint byte holds. A negative int32 value in any INT32 field becomes a 10-byte
        // varint.
        return ProtoAdapter.INT32.encodedSizeWithTag(1, value.device_type) + ProtoAdapter.INT32.encodedSizeWithTag(2, value.os_type) + Version.ADAPTER.encodedSizeWithTag(3, value.os_version) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.vendor) + ProtoAdapter.STRING.encodedSizeWithTag(5, value.model) + DeviceId.ADAPTER.encodedSizeWithTag(6, value.did) + Size.ADAPTER.encodedSizeWithTag(7, value.screen_size) + Geo.ADAPTER.encodedSizeWithTag(8, value.geo) + ProtoAdapter.INT32.encodedSizeWithTag(9, value.dpi) + ProtoAdapter.BOOL.encodedSizeWithTag(10, value.is_root) + ProtoAdapter.UINT64.encodedSizeWithTag(11, value.disk_size) + ProtoAdapter.INT32.encodedSizeWithTag(13, value.battery_state) + ProtoAdapter.FLOAT.encodedSizeWithTag(14, value.battery_level) + ProtoAdapter.BOOL.encodedSizeWithTag(15, value.battery_save_enabled) + ProtoAdapter.STRING.encodedSizeWithTag(16, value.device_name) + ProtoAdapter.INT64.encodedSizeWithTag(17, value.start_timestamp) + ProtoAdapter.INT32.encodedSizeWithTag(18, value.android_api_level) + ProtoAdapter.UINT64.encodedSizeWithTag(19, value.mem_size) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Device value) throws IOException {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.device_type);
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.os_type);
        Version.ADAPTER.encodeWithTag(writer, 3, value.os_version);
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.vendor);
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.model);
        DeviceId.ADAPTER.encodeWithTag(writer, 6, value.did);
        Size.ADAPTER.encodeWithTag(writer, 7, value.screen_size);
        Geo.ADAPTER.encodeWithTag(writer, 8, value.geo);
        ProtoAdapter.INT32.encodeWithTag(writer, 9, value.dpi);
        ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.is_root);
        // UINT64 values travel in a signed Java Long, so a size above Long.MAX_VALUE reads back
        // negative; mem_size under tag 19 behaves the same.
        ProtoAdapter.UINT64.encodeWithTag(writer, 11, value.disk_size);
        ProtoAdapter.INT32.encodeWithTag(writer, 13, value.battery_state);
        ProtoAdapter.FLOAT.encodeWithTag(writer, 14, value.battery_level);
        ProtoAdapter.BOOL.encodeWithTag(writer, 15, value.battery_save_enabled);
        ProtoAdapter.STRING.encodeWithTag(writer, 16, value.device_name);
        ProtoAdapter.INT64.encodeWithTag(writer, 17, value.start_timestamp);
        ProtoAdapter.INT32.encodeWithTag(writer, 18, value.android_api_level);
        ProtoAdapter.UINT64.encodeWithTag(writer, 19, value.mem_size);
        // Unknown fields always follow the known ones here, whatever their original position.
        writer.writeBytes(value.unknownFields());
    }

    @Override
    public Device decode(ProtoReader reader) throws IOException {
        DeviceBuilder builder = new DeviceBuilder();
        // The token from beginMessage must reach endMessage before the Device is returned, closing
        // this nested read.
        long token = reader.beginMessage();

        while (true) {
            // nextTag gives -1 once this message's bytes are consumed, which is the loop's only
            // return path.
            int tag = reader.nextTag();
            if (tag == -1) {
                reader.endMessage(token);
                return builder.buildDevice();
            }

            switch (tag) {
                case 1:
                    builder.setDeviceType(ProtoAdapter.INT32.decode(reader));
                    break;
                case 2:
                    builder.setOsType(ProtoAdapter.INT32.decode(reader));
                    break;
                case 3:
                    builder.setOsVersion(Version.ADAPTER.decode(reader));
                    break;
                case 4:
                    builder.setVendor(ProtoAdapter.STRING.decode(reader));
                    break;
                case 5:
                    builder.setModel(ProtoAdapter.STRING.decode(reader));
                    break;
                case 6:
                    builder.setDid(DeviceId.ADAPTER.decode(reader));
                    break;
                case 7:
                    builder.setScreenSize(Size.ADAPTER.decode(reader));
                    break;
                case 8:
                    builder.setGeo(Geo.ADAPTER.decode(reader));
                    break;
                case 9:
                    builder.setDpi(ProtoAdapter.INT32.decode(reader));
                    break;
                case 10:
                    builder.setIsRoot(ProtoAdapter.BOOL.decode(reader));
                    break;
                case 11:
                    builder.setDiskSize(ProtoAdapter.UINT64.decode(reader));
                    break;
                // Tag 12 has no case, so a 12 in the input falls through to default and is kept as
                // an unknown field that encode writes back.
                case 13:
                    builder.setBatteryState(ProtoAdapter.INT32.decode(reader));
                    break;
                case 14:
                    builder.setBatteryLevel(ProtoAdapter.FLOAT.decode(reader));
                    break;
                case 15:
                    builder.setBatterySaveEnabled(ProtoAdapter.BOOL.decode(reader));
                    break;
                case 16:
                    builder.setDeviceName(ProtoAdapter.STRING.decode(reader));
                    break;
                case 17:
                    builder.setStartTimestamp(ProtoAdapter.INT64.decode(reader));
                    break;
                case 18:
                    builder.setAndroidApiLevel(ProtoAdapter.INT32.decode(reader));
                    break;
                case 19:
                    builder.setMemSize(ProtoAdapter.UINT64.decode(reader));
                    break;
                default:
                    // keep fields this version does not know about
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    // The value is read with the raw adapter for its wire encoding and stored with
                    // its tag so encode can reproduce it.
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            }
        }
    }

    @Override
    public Device redact(Device value) {
        DeviceBuilder builder = value.newBuilder();
        // Each nested message starts null in DeviceBuilder and stays null if its tag was absent,
        // so it is redacted only when present.
        if (builder.os_version != null) {
            builder.os_version = Version.ADAPTER.redact(builder.os_version);
        }

        if (builder.did != null) {
            builder.did = DeviceId.ADAPTER.redact(builder.did);
        }

        if (builder.screen_size != null) {
            builder.screen_size = Size.ADAPTER.redact(builder.screen_size);
        }

        if (builder.geo != null) {
            builder.geo = Geo.ADAPTER.redact(builder.geo);
        }

        // Clearing last leaves no unknown bytes at the top level. The nested redact calls above
        // handle their own levels.
        builder.clearUnknownFields();
        return builder.buildDevice();
    }
}
