/*
 * Serialises Size, a message holding just width at tag 1 and height at tag 2 plus unknown fields.
 * MaterialMetaAdapter uses Size.ADAPTER for its video_size and image_size fields.
 */
package com.bytedance.bdtracker;

import com.sigmob.sdk.base.models.sigdsp.pb.Size;
import com.sigmob.wire.FieldEncoding;

import java.io.IOException;

public final class SizeAdapter extends ProtoAdapter<Size> {
   public SizeAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, Size.class);
   }

   @Override
   public int encodedSize(Size size) {
      // For width 320 and height 480, standard protobuf uses one key byte and two varint bytes
      // each, 6 bytes with no unknown fields.
      return INT32.encodedSizeWithTag(1, size.width) + INT32.encodedSizeWithTag(2, size.height) + size.unknownFields().size();
   }

   @Override
   public Size decode(ProtoReader reader) throws IOException {
      SizeBuilder builder = new SizeBuilder();
      long token = reader.beginMessage();

      while(true) {
         // The loop ends at -1; repeated tags overwrite, so the last width or height read wins.
         int tag = reader.nextTag();
         if (tag != -1) {
            switch(tag) {
            case 1:
               builder.setWidth(INT32.decode(reader));
               break;
            case 2:
               builder.setHeight(INT32.decode(reader));
               break;
            default:
               // Unrecognised tags are kept with their encoding so they survive re-encoding.
               FieldEncoding fieldEncoding = reader.peekFieldEncoding();
               builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            }
         } else {
            reader.endMessage(token);
            return builder.build();
         }
      }
   }

   @Override
   public void encode(ProtoWriter writer, Size size) throws IOException {
      INT32.encodeWithTag(writer, 1, size.width);
      INT32.encodeWithTag(writer, 2, size.height);
      writer.writeUnknownFields(size.unknownFields());
   }

   @Override
   public Size redact(Size size) {
      SizeBuilder builder = size.newBuilder();
      // Width and height are kept; only unknown fields are removed.
      builder.clearUnknownFields();
      return builder.build();
   }
}
