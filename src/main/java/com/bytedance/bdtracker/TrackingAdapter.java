/*
 * Serialises Tracking: one event-type string at tag 1 and a repeated list of URL strings at tag 2.
 * Each URL is its own tag-2 record, so decode appends one list entry for every occurrence, while
 * encode and encodedSize treat the whole list through STRING.asRepeated.
 */
package com.bytedance.bdtracker;

import com.sigmob.sdk.base.models.sigdsp.pb.Tracking;
import com.sigmob.wire.FieldEncoding;

import java.io.IOException;

public final class TrackingAdapter extends ProtoAdapter<Tracking> {
   public TrackingAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, Tracking.class);
   }

   @Override
   public int encodedSize(Tracking tracking) {
      // asRepeated sizes every list element as a separate tagged string; URLs "a" and "bc" cost (1
      // + 1 + 1) + (1 + 1 + 2) = 7 bytes in standard protobuf.
      return STRING.encodedSizeWithTag(1, tracking.tracking_event_type) + STRING.asRepeated().encodedSizeWithTag(2, tracking.tracking_url) + tracking.unknownFields().size();
   }

   @Override
   public Tracking decode(ProtoReader reader) throws IOException {
      TrackingBuilder builder = new TrackingBuilder();
      long token = reader.beginMessage();

      while(true) {
         int tag = reader.nextTag();
         if (tag != -1) {
            switch(tag) {
            case 1:
               // A second tag-1 record overwrites the first, unlike tag 2.
               builder.setTrackingEventType(STRING.decode(reader));
               break;
            case 2:
               // Appends directly to the builder's list, so duplicate URLs are kept and input
               // order is preserved.
               builder.trackingUrls.add(STRING.decode(reader));
               break;
            default:
               FieldEncoding fieldEncoding = reader.peekFieldEncoding();
               // Unknown tags are retained with their encoding for later re-encoding.
               builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            }
         } else {
            reader.endMessage(token);
            return builder.build();
         }
      }
   }

   @Override
   public void encode(ProtoWriter writer, Tracking tracking) throws IOException {
      STRING.encodeWithTag(writer, 1, tracking.tracking_event_type);
      STRING.asRepeated().encodeWithTag(writer, 2, tracking.tracking_url);
      writer.writeUnknownFields(tracking.unknownFields());
   }

   @Override
   public Tracking redact(Tracking tracking) {
      TrackingBuilder builder = tracking.newBuilder();
      // Keeps the event type and every URL; only unknown fields are removed.
      builder.clearUnknownFields();
      return builder.build();
   }
}
