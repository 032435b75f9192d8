/*
 * Collects the eight Network field values, with strings starting empty and the two integer fields
 * starting from Network's defaults, and passes them with the unknown fields to the Network
 * constructor in build. NetworkAdapter.decode calls the setters as tags arrive.
 */
package com.bytedance.bdtracker;

import com.sigmob.sdk.base.models.sigdsp.pb.Network;
import com.sigmob.wire.Message;

public final class NetworkBuilder extends MessageBuilder<Network> {
   public Integer connectionType;
   public String ipv4;
   public String mac;
   public String operator;
   public Integer operatorType;
   public String ua;
   public String wifiId;
   public String wifiMac;

   public NetworkBuilder() {
      this.ipv4 = "";
      this.connectionType = Network.DEFAULT_CONNECTION_TYPE;
      this.operatorType = Network.DEFAULT_OPERATOR_TYPE;
      this.ua = "";
      this.operator = "";
      this.mac = "";
      this.wifiMac = "";
      this.wifiId = "";
   }

   /**
    * Like each setter here, stores the argument unchanged, null included, and returns this.
    */
   public NetworkBuilder setConnectionType(Integer connectionType) {
      this.connectionType = connectionType;
      return this;
   }

   public NetworkBuilder setIpv4(String ipv4) {
      this.ipv4 = ipv4;
      return this;
   }

   public Network build() {
      // Arguments run in tag order 1 to 8; six of them are Strings, so their order cannot be
      // checked by the compiler.
      return new Network(this.ipv4, this.connectionType, this.operatorType, this.ua, this.operator, this.mac, this.wifiMac, this.wifiId, super.buildUnknownFields());
   }

   public NetworkBuilder setOperatorType(Integer operatorType) {
      this.operatorType = operatorType;
      return this;
   }

   public NetworkBuilder setUa(String ua) {
      this.ua = ua;
      return this;
   }

   @Override
   public Message buildMessage() {
      // Gives generic MessageBuilder callers the same result as build.
      return this.build();
   }

   public NetworkBuilder setOperator(String operator) {
      this.operator = operator;
      return this;
   }

   public NetworkBuilder setMac(String mac) {
      this.mac = mac;
      return this;
   }

   public NetworkBuilder setWifiMac(String wifiMac) {
      this.wifiMac = wifiMac;
      return this;
   }

   public NetworkBuilder setWifiId(String wifiId) {
      this.wifiId = wifiId;
      return this;
   }
}
