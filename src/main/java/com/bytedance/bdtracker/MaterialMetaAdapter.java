/*
 * Serialises MaterialMeta, a message of 25 numbered fields, four of them nested messages handled
 * by Size.ADAPTER, CompanionEndcard.ADAPTER and WebEventHandle.ADAPTER. decode reads tags into a
 * MaterialMetaBuilder, delegating nested fields to their adapters and keeping unrecognised tags as
 * unknown fields; encode writes fields in tag order, and encodedSize must sum the same fields with
 * the same tags so the computed size matches the written bytes. redact recurses into each non-null
 * nested message before dropping unknown fields.
 */
package com.bytedance.bdtracker;

import com.sigmob.sdk.base.models.sigdsp.pb.CompanionEndcard;
import com.sigmob.sdk.base.models.sigdsp.pb.MaterialMeta;
import com.sigmob.sdk.base.models.sigdsp.pb.Size;
import com.sigmob.sdk.base.models.sigdsp.pb.WebEventHandle;
import com.sigmob.wire.FieldEncoding;

import java.io.IOException;

public final class MaterialMetaAdapter extends ProtoAdapter<MaterialMeta> {
   public MaterialMetaAdapter() {
      // LENGTH_DELIMITED lets MaterialMeta be embedded in another message as a length-prefixed
      // block.
      super(FieldEncoding.LENGTH_DELIMITED, MaterialMeta.class);
   }

   @Override
   public int encodedSize(MaterialMeta meta) {
      // Tags 1 to 15 need a one-byte key and tags 16 to 25 need two key bytes in standard
      // protobuf, so for example has_companionEndcard set to true at tag 17 costs 3 bytes; nested
      // messages add their own length prefix.
      return INT32.encodedSizeWithTag(1, meta.creative_type) + INT32.encodedSizeWithTag(2, meta.interaction_type) + STRING.encodedSizeWithTag(3, meta.landing_page) + STRING.encodedSizeWithTag(4, meta.video_url) + INT32.encodedSizeWithTag(5, meta.video_duration) + Size.ADAPTER.encodedSizeWithTag(6, meta.video_size) + BYTES.encodedSizeWithTag(7, meta.html_snippet) + STRING.encodedSizeWithTag(8, meta.endcard_url) + STRING.encodedSizeWithTag(9, meta.video_md5) + STRING.encodedSizeWithTag(10, meta.endcard_md5) + STRING.encodedSizeWithTag(11, meta.deeplink_url) + STRING.encodedSizeWithTag(12, meta.image_src) + Size.ADAPTER.encodedSizeWithTag(13, meta.image_size) + STRING.encodedSizeWithTag(14, meta.image_md5) + INT32.encodedSizeWithTag(15, meta.image_type) + INT32.encodedSizeWithTag(16, meta.click_type) + BOOL.encodedSizeWithTag(17, meta.has_companionEndcard) + CompanionEndcard.ADAPTER.encodedSizeWithTag(18, meta.companion) + WebEventHandle.ADAPTER.encodedSizeWithTag(19, meta.web_event_handle) + INT32.encodedSizeWithTag(20, meta.template_type) + UINT32.encodedSizeWithTag(21, meta.video_reciprocal_millisecond) + STRING.encodedSizeWithTag(22, meta.html_url) + BOOL.encodedSizeWithTag(23, meta.enable_collapse_tool_bar) + INT32.encodedSizeWithTag(24, meta.open_market_mode) + INT32.encodedSizeWithTag(25, meta.play_mode) + meta.unknownFields().size();
   }

   @Override
   public MaterialMeta decode(ProtoReader reader) throws IOException {
      MaterialMetaBuilder builder = new MaterialMetaBuilder();
      // beginMessage returns a token that endMessage needs to restore the enclosing message's
      // limits after this one ends.
      long token = reader.beginMessage();

      while(true) {
         // Fields can arrive in any order; each case overwrites the builder value, so a repeated
         // scalar tag keeps its last occurrence.
         int tag = reader.nextTag();
         if (tag != -1) {
            switch(tag) {
            case 1:
               builder.setCreativeType(INT32.decode(reader));
               break;
            case 2:
               builder.setInteractionType(INT32.decode(reader));
               break;
            case 3:
               builder.setLandingPage(STRING.decode(reader));
               break;
            case 4:
               builder.setVideoUrl(STRING.decode(reader));
               break;
            case 5:
               builder.setVideoDuration(INT32.decode(reader));
               break;
            case 6:
               // Nested messages are read by their own adapter, which consumes the length-prefixed
               // bytes for that field.
               builder.setVideoSize(Size.ADAPTER.decode(reader));
               break;
            case 7:
               builder.setHtmlSnippet(BYTES.decode(reader));
               break;
            case 8:
               builder.setEndcardUrl(STRING.decode(reader));
               break;
            case 9:
               builder.setVideoMd5(STRING.decode(reader));
               break;
            case 10:
               builder.setEndcardMd5(STRING.decode(reader));
               break;
            case 11:
               builder.setDeeplinkUrl(STRING.decode(reader));
               break;
            case 12:
               builder.setImageSrc(STRING.decode(reader));
               break;
            case 13:
               builder.setImageSize(Size.ADAPTER.decode(reader));
               break;
            case 14:
               builder.setImageMd5(STRING.decode(reader));
               break;
            case 15:
               builder.setImageType(INT32.decode(reader));
               break;
            case 16:
               builder.setClickType(INT32.decode(reader));
               break;
            case 17:
               builder.setHasCompanionEndcard(BOOL.decode(reader));
               break;
            case 18:
               builder.setCompanion(CompanionEndcard.ADAPTER.decode(reader));
               break;
            case 19:
               builder.setWebEventHandle(WebEventHandle.ADAPTER.decode(reader));
               break;
            case 20:
               builder.setTemplateType(INT32.decode(reader));
               break;
            case 21:
               // Tag 21 is read as UINT32, unlike the INT32 fields, but still lands in an Integer.
               builder.setVideoReciprocalMillisecond(UINT32.decode(reader));
               break;
            case 22:
               builder.setHtmlUrl(STRING.decode(reader));
               break;
            case 23:
               builder.setEnableCollapseToolBar(BOOL.decode(reader));
               break;
            case 24:
               builder.setOpenMarketMode(INT32.decode(reader));
               break;
            case 25:
               builder.setPlayMode(INT32.decode(reader));
               break;
            default:
               // Unknown tags are preserved together with their encoding so encode can write them
               // back through writeUnknownFields.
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
   public void encode(ProtoWriter writer, MaterialMeta meta) throws IOException {
      // Fields are written in ascending tag order, matching the order summed in encodedSize.
      INT32.encodeWithTag(writer, 1, meta.creative_type);
      INT32.encodeWithTag(writer, 2, meta.interaction_type);
      STRING.encodeWithTag(writer, 3, meta.landing_page);
      STRING.encodeWithTag(writer, 4, meta.video_url);
      INT32.encodeWithTag(writer, 5, meta.video_duration);
      Size.ADAPTER.encodeWithTag(writer, 6, meta.video_size);
      BYTES.encodeWithTag(writer, 7, meta.html_snippet);
      STRING.encodeWithTag(writer, 8, meta.endcard_url);
      STRING.encodeWithTag(writer, 9, meta.video_md5);
      STRING.encodeWithTag(writer, 10, meta.endcard_md5);
      STRING.encodeWithTag(writer, 11, meta.deeplink_url);
      STRING.encodeWithTag(writer, 12, meta.image_src);
      Size.ADAPTER.encodeWithTag(writer, 13, meta.image_size);
      STRING.encodeWithTag(writer, 14, meta.image_md5);
      INT32.encodeWithTag(writer, 15, meta.image_type);
      INT32.encodeWithTag(writer, 16, meta.click_type);
      // From tag 16 on, every key is two bytes long, which encodedSize accounts for through the
      // same tag numbers.
      BOOL.encodeWithTag(writer, 17, meta.has_companionEndcard);
      CompanionEndcard.ADAPTER.encodeWithTag(writer, 18, meta.companion);
      WebEventHandle.ADAPTER.encodeWithTag(writer, 19, meta.web_event_handle);
      INT32.encodeWithTag(writer, 20, meta.template_type);
      UINT32.encodeWithTag(writer, 21, meta.video_reciprocal_millisecond);
      STRING.encodeWithTag(writer, 22, meta.html_url);
      BOOL.encodeWithTag(writer, 23, meta.enable_collapse_tool_bar);
      INT32.encodeWithTag(writer, 24, meta.open_market_mode);
      INT32.encodeWithTag(writer, 25, meta.play_mode);
      // Unknown fields go last, after all known tags.
      writer.writeUnknownFields(meta.unknownFields());
   }

   @Override
   public MaterialMeta redact(MaterialMeta meta) {
      MaterialMetaBuilder builder = meta.newBuilder();
      // Each nested message is redacted by its own adapter, and only when present, since the
      // builder leaves these four fields null unless set.
      if (builder.videoSize != null) {
         builder.videoSize = Size.ADAPTER.redact(builder.videoSize);
      }

      if (builder.imageSize != null) {
         builder.imageSize = Size.ADAPTER.redact(builder.imageSize);
      }

      if (builder.companion != null) {
         builder.companion = CompanionEndcard.ADAPTER.redact(builder.companion);
      }

      if (builder.webEventHandle != null) {
         builder.webEventHandle = WebEventHandle.ADAPTER.redact(builder.webEventHandle);
      }

      // Unknown fields are cleared only after the nested copies are in place, so the result keeps
      // every known field and no unknown ones.
      builder.clearUnknownFields();
      return builder.build();
   }
}
