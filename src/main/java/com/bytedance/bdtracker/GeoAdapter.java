/*
 * Converts a Geo message to and from protobuf bytes: encodedSize and encode walk the same seven
 * tagged fields and then the retained unknown fields, decode fills a GeoBuilder tag by tag until
 * the message ends, and redact returns a copy with only the unknown fields removed. A field added
 * to one of encodedSize, decode or encode has to be added to all three with the same tag and
 * adapter.
 */
package com.bytedance.bdtracker;

import com.sigmob.sdk.base.models.sigdsp.pb.Geo;
import com.sigmob.wire.FieldEncoding;

import java.io.IOException;

public final class GeoAdapter extends ProtoAdapter<Geo> {
   public GeoAdapter() {
      // LENGTH_DELIMITED means a Geo nested inside another message is written as a length prefix
      // followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, Geo.class);
   }

   @Override
   public int encodedSize(Geo geo) {
      // Each term is one field's key plus payload; in standard protobuf, lat and lon as 32-bit
      // floats take 1 key byte plus 4 data bytes each, so 10 bytes together before the varint and
      // string fields are added.
      return FLOAT.encodedSizeWithTag(1, geo.lat) + FLOAT.encodedSizeWithTag(2, geo.lon) + STRING.encodedSizeWithTag(3, geo.language) + STRING.encodedSizeWithTag(4, geo.timeZone) + UINT64.encodedSizeWithTag(5, geo.city_code) + STRING.encodedSizeWithTag(6, geo.country) + STRING.encodedSizeWithTag(7, geo.region_code) + geo.unknownFields().size();
   }

   @Override
   public Geo decode(ProtoReader reader) throws IOException {
      GeoBuilder builder = new GeoBuilder();
      // The token from beginMessage must be passed back to endMessage so the reader closes exactly
      // this message's bounds.
      long token = reader.beginMessage();

      while(true) {
         // A tag of -1 ends the loop; if a scalar tag appears twice, the setter overwrites, so the
         // later value wins.
         int tag = reader.nextTag();
         if (tag != -1) {
            switch(tag) {
            case 1:
               builder.setLat(FLOAT.decode(reader));
               break;
            case 2:
               builder.setLon(FLOAT.decode(reader));
               break;
            case 3:
               builder.setLanguage(STRING.decode(reader));
               break;
            case 4:
               builder.setTimeZone(STRING.decode(reader));
               break;
            case 5:
               builder.setCityCode(UINT64.decode(reader));
               break;
            case 6:
               builder.setCountry(STRING.decode(reader));
               break;
            case 7:
               builder.setRegionCode(STRING.decode(reader));
               break;
            default:
               // Unrecognised tags are stored with their wire encoding, so a decode followed by an
               // encode writes them back instead of losing them.
               FieldEncoding fieldEncoding = reader.peekFieldEncoding();
               builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            }
         } else {
            reader.endMessage(token);
            // This builder's finishing method is buildGeo rather than build.
            return builder.buildGeo();
         }
      }
   }

   @Override
   public void encode(ProtoWriter writer, Geo geo) throws IOException {
      FLOAT.encodeWithTag(writer, 1, geo.lat);
      FLOAT.encodeWithTag(writer, 2, geo.lon);
      STRING.encodeWithTag(writer, 3, geo.language);
      STRING.encodeWithTag(writer, 4, geo.timeZone);
      UINT64.encodeWithTag(writer, 5, geo.city_code);
      STRING.encodeWithTag(writer, 6, geo.country);
      STRING.encodeWithTag(writer, 7, geo.region_code);
      writer.writeUnknownFields(geo.unknownFields());
   }

   @Override
   public Geo redact(Geo geo) {
      GeoBuilder builder = geo.newBuilder();
      // Redaction keeps every known field, lat and lon included, and drops only the unknown
      // fields.
      builder.clearUnknownFields();
      return builder.buildGeo();
   }
}
