/*
 * Converts Color messages to and from the protobuf wire format. encodedSize and encode cover the
 * same four fields: red, green and blue as int32 under tags 1 to 3, and alpha as a float under tag
 * 4. Both then add the kept unknown-field bytes, so the two methods must change together. decode
 * fills a ColorBuilder tag by tag and builds once the message ends. redact rebuilds the value
 * without its unknown fields.
 */
package com.bytedance.bdtracker;

import com.sigmob.sdk.base.models.sigdsp.pb.Color;
import com.sigmob.wire.FieldEncoding;

import java.io.IOException;

public final class ColorAdapter extends ProtoAdapter<Color> {
    public ColorAdapter() {
        super(FieldEncoding.LENGTH_DELIMITED, Color.class);
    }

    @Override
    public int encodedSize(Color value) {
        // Worked example: a red of 255 takes one key byte plus a two-byte varint, 3 bytes in all.
        // Alpha, a fixed 32-bit float, takes a key byte plus 4, so 5 bytes.
        return ProtoAdapter.INT32.encodedSizeWithTag(1, value.red) + ProtoAdapter.INT32.encodedSizeWithTag(2, value.green) + ProtoAdapter.INT32.encodedSizeWithTag(3, value.blue) + ProtoAdapter.FLOAT.encodedSizeWithTag(4, value.alpha) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Color value) throws IOException {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.red);
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.green);
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.blue);
        ProtoAdapter.FLOAT.encodeWithTag(writer, 4, value.alpha);
        writer.writeBytes(value.unknownFields());
    }

    @Override
    public Color decode(ProtoReader reader) throws IOException {
        ColorBuilder builder = new ColorBuilder();
        // The token pairs this nested read with endMessage below, and it must be handed back
        // before the built Color is returned.
        long token = reader.beginMessage();

        while (true) {
            int tag = reader.nextTag();
            // A tag of -1 means the bytes of this message are used up; this is the loop's only
            // return path.
            if (tag == -1) {
                reader.endMessage(token);
                return builder.buildColor();
            }

            switch (tag) {
                case 1:
                    builder.setRed(ProtoAdapter.INT32.decode(reader));
                    break;
                case 2:
                    builder.setGreen(ProtoAdapter.INT32.decode(reader));
                    break;
                case 3:
                    builder.setBlue(ProtoAdapter.INT32.decode(reader));
                    break;
                case 4:
                    builder.setAlpha(ProtoAdapter.FLOAT.decode(reader));
                    break;
                default:
                    // keep fields this version does not know about
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    // The raw value is stored with its tag and encoding so that encode can write
                    // it back, after the known fields.
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            }
        }
    }

    @Override
    public Color redact(Color value) {
        // All four color fields pass through as they are; only the unknown fields are dropped.
        ColorBuilder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.buildColor();
    }
}
