/*
 * Serializes DeviceId messages: twelve string fields under tags 1 to 12 with no nested messages.
 * encodedSize and encode walk the same tags in the same order and add the unknown-field bytes
 * last, so the two must be edited together. decode fills a DeviceIdBuilder and builds when the
 * message ends. redact keeps every string field and drops only the unknown fields.
 */
package com.bytedance.bdtracker;

import com.sigmob.sdk.base.models.sigdsp.pb.DeviceId;
import com.sigmob.wire.FieldEncoding;

import java.io.IOException;

public final class DeviceIdAdapter extends ProtoAdapter<DeviceId> {
    public DeviceIdAdapter() {
        super(FieldEncoding.LENGTH_DELIMITED, DeviceId.class);
    }

    @Override
    public int encodedSize(DeviceId value) {
        // Each string costs a one-byte key, a varint length prefix and its UTF-8 bytes. Worked
        // example: a 36-character ASCII value takes 1 + 1 + 36 = 38 bytes, since lengths up to 127
        // fit one prefix byte.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.idfa) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.udid) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.user_id) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.imei) + ProtoAdapter.STRING.encodedSizeWithTag(5, value.android_id) + ProtoAdapter.STRING.encodedSizeWithTag(6, value.android_uuid) + ProtoAdapter.STRING.encodedSizeWithTag(7, value.imsi) + ProtoAdapter.STRING.encodedSizeWithTag(8, value.gaid) + ProtoAdapter.STRING.encodedSizeWithTag(9, value.uid) + ProtoAdapter.STRING.encodedSizeWithTag(10, value.brand) + ProtoAdapter.STRING.encodedSizeWithTag(11, value.imei1) + ProtoAdapter.STRING.encodedSizeWithTag(12, value.imei2) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DeviceId value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.idfa);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.udid);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.user_id);
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.imei);
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.android_id);
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.android_uuid);
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.imsi);
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.gaid);
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.uid);
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.brand);
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.imei1);
        ProtoAdapter.STRING.encodeWithTag(writer, 12, value.imei2);
        // Unknown bytes go after all twelve known fields, whatever their position in the input.
        writer.writeBytes(value.unknownFields());
    }

    @Override
    public DeviceId decode(ProtoReader reader) throws IOException {
        DeviceIdBuilder builder = new DeviceIdBuilder();
        // The token must be returned to endMessage before building, closing this nested read.
        long token = reader.beginMessage();

        while (true) {
            // -1 signals that this message's bytes are exhausted and is the only way the loop
            // returns.
            int tag = reader.nextTag();
            if (tag == -1) {
                reader.endMessage(token);
                return builder.buildDeviceId();
            }

            switch (tag) {
                case 1:
                    // A repeated tag calls its setter again, so the last occurrence wins.
                    builder.setIdfa(ProtoAdapter.STRING.decode(reader));
                    break;
                case 2:
                    builder.setUdid(ProtoAdapter.STRING.decode(reader));
                    break;
                case 3:
                    builder.setUserId(ProtoAdapter.STRING.decode(reader));
                    break;
                case 4:
                    builder.setImei(ProtoAdapter.STRING.decode(reader));
                    break;
                case 5:
                    builder.setAndroidId(ProtoAdapter.STRING.decode(reader));
                    break;
                case 6:
                    builder.setAndroidUuid(ProtoAdapter.STRING.decode(reader));
                    break;
                case 7:
                    builder.setImsi(ProtoAdapter.STRING.decode(reader));
                    break;
                case 8:
                    builder.setGaid(ProtoAdapter.STRING.decode(reader));
                    break;
                case 9:
                    builder.setUid(ProtoAdapter.STRING.decode(reader));
                    break;
                case 10:
                    builder.setBrand(ProtoAdapter.STRING.decode(reader));
                    break;
                case 11:
                    // imei1 and imei2 start null in the builder rather than "". An input without
                    // tags 11 or 12 therefore builds a DeviceId with those two null, unlike tags 1
                    // to 10.
                    builder.setImei1(ProtoAdapter.STRING.decode(reader));
                    break;
                case 12:
                    builder.setImei2(ProtoAdapter.STRING.decode(reader));
                    break;
                default:
                    // keep fields this version does not know about
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    // The unknown value keeps its tag and wire encoding so encode can write it
                    // back unchanged.
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            }
        }
    }

    @Override
    public DeviceId redact(DeviceId value) {
        // Works on a builder from newBuilder and returns a newly built DeviceId. All twelve
        // strings pass through; only unknown fields are removed.
        DeviceIdBuilder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.buildDeviceId();
    }
}
