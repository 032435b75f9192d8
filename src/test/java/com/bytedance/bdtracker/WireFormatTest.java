/*
 * Checks the binary encoding of the ad messages. roundTrip requires encodedSize to match encode's
 * length, and re-encoding the decoded message to give the same bytes, so an adapter that drops,
 * reorders or mis-sizes a field fails. Builders fill nested messages, including unknown tags, and
 * the tests check that the unknown bytes survive a round trip and that redact removes them at
 * every level while known fields stay.
 */
package com.bytedance.bdtracker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.sigmob.sdk.base.models.sigdsp.pb.Color;
import com.sigmob.sdk.base.models.sigdsp.pb.CompanionEndcard;
import com.sigmob.sdk.base.models.sigdsp.pb.Device;
import com.sigmob.sdk.base.models.sigdsp.pb.DeviceId;
import com.sigmob.sdk.base.models.sigdsp.pb.Geo;
import com.sigmob.sdk.base.models.sigdsp.pb.MaterialMeta;
import com.sigmob.sdk.base.models.sigdsp.pb.Network;
import com.sigmob.sdk.base.models.sigdsp.pb.Size;
import com.sigmob.sdk.base.models.sigdsp.pb.Tracking;
import com.sigmob.sdk.base.models.sigdsp.pb.Version;
import com.sigmob.sdk.base.models.sigdsp.pb.WebEventHandle;
import com.sigmob.wire.FieldEncoding;
import com.sigmob.wire.okio.ByteString;

import java.util.Arrays;

import org.junit.Test;

public class WireFormatTest {

    private static <M> M roundTrip(ProtoAdapter<M> adapter, M message) throws Exception {
        byte[] bytes = adapter.encode(message);
        // For nested messages the size also feeds the length prefix, so a wrong size would corrupt
        // the outer bytes even when the inner bytes are right.
        assertEquals(bytes.length, adapter.encodedSize(message));
        M decoded = adapter.decode(bytes);
        // Bytes are compared rather than objects, so unknown fields must come back intact as well.
        assertArrayEquals(bytes, adapter.encode(decoded));
        return decoded;
    }

    private static Size size(int width, int height) {
        return new SizeBuilder().setWidth(width).setHeight(height).build();
    }

    private static Geo geo() {
        GeoBuilder builder = new GeoBuilder().setLat(31.2f).setLon(121.5f).setCountry("CN").setCityCode(310000L);
        builder.setLanguage("zh").setTimeZone("+8").setRegionCode("SH");
        builder.addUnknownField(40, FieldEncoding.FIXED32, 7);
        return builder.buildGeo();
    }

    private static Device device() {
        DeviceIdBuilder did = new DeviceIdBuilder().setImei("86001").setAndroidId("a1").setImei2("86002");
        did.addUnknownField(30, FieldEncoding.LENGTH_DELIMITED, ByteString.of((byte) 1, (byte) 2));
        Version version = new Version(ByteString.of((byte) 8, (byte) 10));
        // A disk size of 2^40 needs more than 32 bits and a start timestamp of -5 is a negative
        // long; both test the 64-bit paths.
        DeviceBuilder builder = new DeviceBuilder().setOsVersion(version).setModel("P40").setDid(did.buildDeviceId())
                .setScreenSize(size(1080, 2340)).setGeo(geo()).setDiskSize(1L << 40).setStartTimestamp(-5L)
                .setBatteryLevel(0.5f).setIsRoot(true);
        // Field 12 as a varint: tag byte 12<<3|0 = 96 plus one byte for 3 gives the 2 unknown
        // bytes asserted at 791.
        builder.addUnknownField(12, FieldEncoding.VARINT, 3L);
        return builder.buildDevice();
    }

    @Test
    public void nestedMessagesRoundTrip() throws Exception {
        Device device = roundTrip(Device.ADAPTER, device());
        assertEquals("P40", device.model);
        assertEquals("86002", device.did.imei2);
        assertEquals(Integer.valueOf(2340), device.screen_size.height);
        assertEquals("SH", device.geo.region_code);
        assertEquals("zh", device.geo.language);
        assertEquals(Float.valueOf(31.2f), device.geo.lat);
        assertEquals(Long.valueOf(-5L), device.start_timestamp);
        // Version is built from unknown bytes alone, the two given to its constructor, and they
        // survive the round trip.
        assertEquals(2, device.os_version.unknownFields().size());

        Color red = new ColorBuilder().setRed(255).setAlpha(0.5f).buildColor();
        CompanionEndcard endcard = new CompanionEndcardBuilder().setTitle("Play").setButtonColor(red)
                .setBarColor(new ColorBuilder().setBlue(9).buildColor()).setDesc("d").buildCompanionEndcard();
        MaterialMeta meta = roundTrip(MaterialMeta.ADAPTER, new MaterialMetaBuilder().setVideoUrl("http://v")
                .setVideoSize(size(640, 360)).setCompanion(endcard).setHtmlSnippet(ByteString.of((byte) 60))
                .setWebEventHandle(new WebEventHandle(ByteString.of((byte) 10, (byte) 1, (byte) 65)))
                .setVideoReciprocalMillisecond(-1).build());
        assertEquals(Integer.valueOf(255), meta.companion.button_color.red);
        assertEquals(Float.valueOf(0.5f), meta.companion.button_color.alpha);
        assertEquals(Integer.valueOf(9), meta.companion.bar_color.blue);
        assertEquals(Integer.valueOf(360), meta.video_size.height);
        assertEquals(Integer.valueOf(-1), meta.video_reciprocal_millisecond);
        // The three bytes given to the WebEventHandle constructor come back as its unknown bytes.
        assertEquals(3, meta.web_event_handle.unknownFields().size());

        Tracking tracking = roundTrip(Tracking.ADAPTER, new TrackingBuilder().setTrackingEventType("start")
                .setTrackingUrls(Arrays.asList("http://a", "http://b", "http://c")).build());
        // The repeated field keeps all three URLs in order.
        assertEquals(Arrays.asList("http://a", "http://b", "http://c"), tracking.tracking_url);

        Network network = roundTrip(Network.ADAPTER, new NetworkBuilder().setIpv4("10.0.0.1").setWifiId("w").setOperatorType(3).build());
        assertEquals("w", network.wifi_id);
        assertEquals(Integer.valueOf(3), network.operator_type);
    }

    @Test
    public void integerAdaptersDifferInSize() {
        // Field 21 (e) and the other integer fields (f) size a negative value differently.
        assertNotEquals(ProtoAdapter.UINT32.encodedSize(-1), ProtoAdapter.INT32.encodedSize(-1));
    }

    @Test
    public void unknownTagsSurviveAndRedactDropsThemAtEveryLevel() throws Exception {
        Device device = roundTrip(Device.ADAPTER, device());
        // unknownFields() is a ByteString, so these sizes are byte counts, not field counts.
        assertEquals(2, device.unknownFields().size());
        // Field 40, FIXED32: tag 40<<3|5 = 325 is a two-byte varint, plus four value bytes, gives
        // 6.
        assertEquals(6, device.geo.unknownFields().size());
        // Field 30, LENGTH_DELIMITED: tag 30<<3|2 = 242 takes two bytes, plus one length byte and
        // two data bytes, gives 5.
        assertEquals(5, device.did.unknownFields().size());

        // The nested geo, did and os_version are checked too, so redact must recurse into every
        // child message.
        Device redacted = Device.ADAPTER.redact(device);
        assertEquals(0, redacted.unknownFields().size());
        assertEquals(0, redacted.geo.unknownFields().size());
        assertEquals(0, redacted.did.unknownFields().size());
        assertEquals(0, redacted.os_version.unknownFields().size());
        // Known fields, including the 64-bit disk size, are kept.
        assertEquals("86001", redacted.did.imei);
        assertEquals("CN", redacted.geo.country);
        assertEquals(Long.valueOf(1L << 40), redacted.disk_size);

        ColorBuilder color = new ColorBuilder().setGreen(4);
        // The same unknown FIXED64 field is put on both the outer endcard and the nested color, so
        // each level's removal is checked on its own.
        color.addUnknownField(20, FieldEncoding.FIXED64, 1L);
        CompanionEndcardBuilder builder = new CompanionEndcardBuilder().setButtonTextColor(color.buildColor());
        builder.addUnknownField(20, FieldEncoding.FIXED64, 1L);
        CompanionEndcard endcard = CompanionEndcard.ADAPTER.redact(roundTrip(CompanionEndcard.ADAPTER, builder.buildCompanionEndcard()));
        assertEquals(0, endcard.unknownFields().size());
        assertEquals(0, endcard.button_text_color.unknownFields().size());
        assertEquals(Integer.valueOf(4), endcard.button_text_color.green);
    }
}
