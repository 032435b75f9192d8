/*
 * Stand-in for the ad SDK's Geo message (outside code, not served): its fields, the defaults its
 * builder starts from, and ADAPTER, the bdtracker adapter that encodes it.
 */
package com.sigmob.sdk.base.models.sigdsp.pb;

import com.bytedance.bdtracker.GeoBuilder;
import com.bytedance.bdtracker.GeoAdapter;
import com.bytedance.bdtracker.ProtoAdapter;
import com.sigmob.wire.Message;
import com.sigmob.wire.okio.ByteString;

/**
 * Holds the location fields as public finals, copied with the unknown fields into a fresh builder
 * by newBuilder; unlike a Wire-generated message it has no equals, hashCode or toString.
 */
public final class Geo extends Message {
    public static final ProtoAdapter<Geo> ADAPTER = new GeoAdapter();
    public static final Float DEFAULT_LAT = 0f;
    public static final Float DEFAULT_LON = 0f;
    public static final Long DEFAULT_CITY_CODE = 0L;

    public final Float lat;
    public final Float lon;
    public final String country;
    public final String province;
    public final Long city_code;
    public final String city;
    public final String address;
    public final String language;
    public final String timeZone;
    public final String region_code;

    public Geo(Float lat, Float lon, String country, String province, Long city_code, String city, String address, String language, String timeZone, String region_code, ByteString unknownFields) {
        super(unknownFields);
        this.lat = lat;
        this.lon = lon;
        this.country = country;
        this.province = province;
        this.city_code = city_code;
        this.city = city;
        this.address = address;
        this.language = language;
        this.timeZone = timeZone;
        this.region_code = region_code;
    }

    public GeoBuilder newBuilder() {
        GeoBuilder builder = new GeoBuilder();
        builder.lat = lat;
        builder.lon = lon;
        builder.country = country;
        builder.province = province;
        builder.city_code = city_code;
        builder.city = city;
        builder.address = address;
        builder.language = language;
        builder.timeZone = timeZone;
        builder.region_code = region_code;
        builder.addUnknownFields(unknownFields());
        return builder;
    }
}
