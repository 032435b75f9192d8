/*
 * Collects Geo field values and builds a Geo, passing them in order with the unknown fields from
 * the inherited buildUnknownFields. lat, lon and city_code start at Geo's DEFAULT constants and
 * the seven strings at "". Setters assign and return the builder.
 */
package com.bytedance.bdtracker;

import com.sigmob.sdk.base.models.sigdsp.pb.Geo;
import com.sigmob.wire.Message;

public final class GeoBuilder extends MessageBuilder {
    public Float lat = Geo.DEFAULT_LAT;
    public Float lon = Geo.DEFAULT_LON;
    public String country = "";
    public String province = "";
    public Long city_code = Geo.DEFAULT_CITY_CODE;
    public String city = "";
    public String address = "";
    public String language = "";
    public String timeZone = "";
    public String region_code = "";

    public GeoBuilder setLat(Float val) {
        this.lat = val;
        return this;
    }

    public GeoBuilder setLon(Float val) {
        this.lon = val;
        return this;
    }

    public GeoBuilder setCountry(String val) {
        this.country = val;
        return this;
    }

    public GeoBuilder setProvince(String val) {
        this.province = val;
        return this;
    }

    public GeoBuilder setCityCode(Long val) {
        this.city_code = val;
        return this;
    }

    public GeoBuilder setCity(String val) {
        this.city = val;
        return this;
    }

    public GeoBuilder setAddress(String val) {
        this.address = val;
        return this;
    }

    public GeoBuilder setLanguage(String val) {
        this.language = val;
        return this;
    }

    public GeoBuilder setTimeZone(String val) {
        this.timeZone = val;
        return this;
    }

    public GeoBuilder setRegionCode(String val) {
        this.region_code = val;
        return this;
    }

    public Geo buildGeo() {
        // Seven of the ten fields are Strings. Country, province, city and the rest must keep the
        // Geo constructor's order, since the compiler will not flag a swap.
        return new Geo(this.lat, this.lon, this.country, this.province, this.city_code, this.city, this.address, this.language, this.timeZone, this.region_code, this.buildUnknownFields());
    }

    @Override
    public Message build() {
        // Returns the same Geo as buildGeo for callers typed as MessageBuilder.
        return buildGeo();
    }
}
