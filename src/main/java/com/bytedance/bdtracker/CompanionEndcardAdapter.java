/*
 * Serializes CompanionEndcard messages: eleven fields under tags 1 to 11. Three of them, tags 5, 6
 * and 8, are nested Color messages handled by Color.ADAPTER. encodedSize adds the same per-field
 * sizes that encode writes, in tag order, then the unknown-field bytes, so a field added to one
 * must go into the other with the same tag and adapter. decode reads tags in any order into a
 * CompanionEndcardBuilder and builds at the end of the message. redact works on a copy, redacts
 * each color that is present and drops unknown fields.
 */
package com.bytedance.bdtracker;

import com.sigmob.sdk.base.models.sigdsp.pb.Color;
import com.sigmob.sdk.base.models.sigdsp.pb.CompanionEndcard;
import com.sigmob.wire.FieldEncoding;

import java.io.IOException;

public final class CompanionEndcardAdapter extends ProtoAdapter<CompanionEndcard> {
    public CompanionEndcardAdapter() {
        super(FieldEncoding.LENGTH_DELIMITED, CompanionEndcard.class);
    }

    @Override
    public int encodedSize(CompanionEndcard value) {
        // Each nested color counts its own key, a length prefix and Color.ADAPTER's size for the
        // color body. Score is a fixed 4-byte float plus its key.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.icon_url) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.title) + ProtoAdapter.FLOAT.encodedSizeWithTag(3, value.score) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.button_text) + Color.ADAPTER.encodedSizeWithTag(5, value.button_color) + Color.ADAPTER.encodedSizeWithTag(6, value.button_text_color) + ProtoAdapter.INT32.encodedSizeWithTag(7, value.click_type) + Color.ADAPTER.encodedSizeWithTag(8, value.bar_color) + ProtoAdapter.STRING.encodedSizeWithTag(9, value.desc) + ProtoAdapter.INT32.encodedSizeWithTag(10, value.animate_type) + ProtoAdapter.INT32.encodedSizeWithTag(11, value.animate_delay_secs) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CompanionEndcard value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.icon_url);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title);
        ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.score);
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.button_text);
        Color.ADAPTER.encodeWithTag(writer, 5, value.button_color);
        Color.ADAPTER.encodeWithTag(writer, 6, value.button_text_color);
        ProtoAdapter.INT32.encodeWithTag(writer, 7, value.click_type);
        Color.ADAPTER.encodeWithTag(writer, 8, value.bar_color);
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.desc);
        ProtoAdapter.INT32.encodeWithTag(writer, 10, value.animate_type);
        ProtoAdapter.INT32.encodeWithTag(writer, 11, value.animate_delay_secs);
        // Unknown fields are written last, wherever they sat in the input, so a re-encoded message
        // can order its bytes differently from the one that was decoded.
        writer.writeBytes(value.unknownFields());
    }

    @Override
    public CompanionEndcard decode(ProtoReader reader) throws IOException {
        CompanionEndcardBuilder builder = new CompanionEndcardBuilder();
        // The token ties this read to the endMessage call that closes it before the value is
        // returned.
        long token = reader.beginMessage();

        while (true) {
            // -1 marks the end of this message's bytes and is the loop's only return path.
            int tag = reader.nextTag();
            if (tag == -1) {
                reader.endMessage(token);
                return builder.buildCompanionEndcard();
            }

            switch (tag) {
                // A tag seen twice just calls its setter again, so the last value wins. For the
                // Color tags, a later nested message replaces the earlier one whole rather than
                // merging into it.
                case 1:
                    builder.setIconUrl(ProtoAdapter.STRING.decode(reader));
                    break;
                case 2:
                    builder.setTitle(ProtoAdapter.STRING.decode(reader));
                    break;
                case 3:
                    builder.setScore(ProtoAdapter.FLOAT.decode(reader));
                    break;
                case 4:
                    builder.setButtonText(ProtoAdapter.STRING.decode(reader));
                    break;
                case 5:
                    builder.setButtonColor(Color.ADAPTER.decode(reader));
                    break;
                case 6:
                    builder.setButtonTextColor(Color.ADAPTER.decode(reader));
                    break;
                case 7:
                    builder.setClickType(ProtoAdapter.INT32.decode(reader));
                    break;
                case 8:
                    builder.setBarColor(Color.ADAPTER.decode(reader));
                    break;
                case 9:
                    builder.setDesc(ProtoAdapter.STRING.decode(reader));
                    break;
                case 10:
                    builder.setAnimateType(ProtoAdapter.INT32.decode(reader));
                    break;
                case 11:
                    builder.setAnimateDelaySecs(ProtoAdapter.INT32.decode(reader));
                    break;
                default:
                    // keep fields this version does not know about
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    // The unknown value is kept with its tag and encoding so encode can re-emit it
                    // after the known fields.
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            }
        }
    }

    @Override
    public CompanionEndcard redact(CompanionEndcard value) {
        CompanionEndcardBuilder builder = value.newBuilder();
        // These checks are needed because the three color fields start null in the builder and
        // stay null when their tags never appeared.
        if (builder.button_color != null) {
            builder.button_color = Color.ADAPTER.redact(builder.button_color);
        }

        if (builder.button_text_color != null) {
            builder.button_text_color = Color.ADAPTER.redact(builder.button_text_color);
        }

        if (builder.bar_color != null) {
            builder.bar_color = Color.ADAPTER.redact(builder.bar_color);
        }

        // Clearing comes after the nested redaction, so the result carries no unknown bytes at
        // either level.
        builder.clearUnknownFields();
        return builder.buildCompanionEndcard();
    }
}
