/*
 * Serialises the Network message with eight fields, six strings and two INT32 values, in protobuf
 * format. decode reads tags into a NetworkBuilder and keeps any unknown tags, encode writes tags 1
 * to 8 in order followed by the unknown fields, and encodedSize must sum exactly those fields so
 * its result matches what encode writes. redact copies the message and drops only the unknown
 * fields.
 */
package com.bytedance.bdtracker;

import com.sigmob.sdk.base.models.sigdsp.pb.Network;
import com.sigmob.wire.FieldEncoding;

import java.io.IOException;

public final class NetworkAdapter extends ProtoAdapter<Network> {
   public NetworkAdapter() {
      // LENGTH_DELIMITED lets a Network be nested in another message as a length-prefixed block.
      super(FieldEncoding.LENGTH_DELIMITED, Network.class);
   }

   @Override
   public int encodedSize(Network network) {
      return STRING.encodedSizeWithTag(1, network.ipv4) + INT32.encodedSizeWithTag(2, network.connection_type) + INT32.encodedSizeWithTag(3, network.operator_type) + STRING.encodedSizeWithTag(4, network.ua) + STRING.encodedSizeWithTag(5, network.operator) + STRING.encodedSizeWithTag(6, network.mac) + STRING.encodedSizeWithTag(7, network.wifi_mac) + STRING.encodedSizeWithTag(8, network.wifi_id) + network.unknownFields().size();
   }

   @Override
   public Network decode(ProtoReader reader) throws IOException {
      NetworkBuilder builder = new NetworkBuilder();
      // The token has to be passed to endMessage once the loop sees the end of this message.
      long token = reader.beginMessage();

      while(true) {
         // A value of -1 means no fields remain; a repeated scalar tag overwrites the earlier
         // value.
         int tag = reader.nextTag();
         if (tag != -1) {
            switch(tag) {
            case 1:
               builder.setIpv4(STRING.decode(reader));
               break;
            case 2:
               builder.setConnectionType(INT32.decode(reader));
               break;
            case 3:
               builder.setOperatorType(INT32.decode(reader));
               break;
            case 4:
               builder.setUa(STRING.decode(reader));
               break;
            case 5:
               builder.setOperator(STRING.decode(reader));
               break;
            case 6:
               builder.setMac(STRING.decode(reader));
               break;
            case 7:
               builder.setWifiMac(STRING.decode(reader));
               break;
            case 8:
               builder.setWifiId(STRING.decode(reader));
               break;
            default:
               // Unknown tags keep their encoding so encode can emit them again unchanged.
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
   public void encode(ProtoWriter writer, Network network) throws IOException {
      // Tag order here must match the tags read in decode and summed in encodedSize.
      STRING.encodeWithTag(writer, 1, network.ipv4);
      INT32.encodeWithTag(writer, 2, network.connection_type);
      INT32.encodeWithTag(writer, 3, network.operator_type);
      STRING.encodeWithTag(writer, 4, network.ua);
      STRING.encodeWithTag(writer, 5, network.operator);
      STRING.encodeWithTag(writer, 6, network.mac);
      STRING.encodeWithTag(writer, 7, network.wifi_mac);
      STRING.encodeWithTag(writer, 8, network.wifi_id);
      writer.writeUnknownFields(network.unknownFields());
   }

   @Override
   public Network redact(Network network) {
      NetworkBuilder builder = network.newBuilder();
      // Every known field, including mac, wifi_mac and ua, is kept; only unknown fields are
      // dropped.
      builder.clearUnknownFields();
      return builder.build();
   }
}
