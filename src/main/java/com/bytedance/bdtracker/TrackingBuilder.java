/*
 * Accumulates a Tracking's event type and URL list and builds the message with any unknown fields.
 * TrackingAdapter.decode appends URLs straight into trackingUrls.
 */
package com.bytedance.bdtracker;

import com.sigmob.sdk.base.models.sigdsp.pb.Tracking;
import com.sigmob.wire.Message;

import java.util.ArrayList;
import java.util.List;

public final class TrackingBuilder extends MessageBuilder<Tracking> {
   public String trackingEventType = "";
   public List<String> trackingUrls = new ArrayList<>();

   public TrackingBuilder() {
      // Replaces the ArrayList created by the field initializer with the list from
      // Internal.newMutableList.
      this.trackingUrls = Internal.newMutableList();
   }

   public TrackingBuilder setTrackingEventType(String trackingEventType) {
      this.trackingEventType = trackingEventType;
      return this;
   }

   /**
    * The list is checked with Internal.checkElementsNotNull and then stored as given, so later
    * changes to the caller's list show up in this builder.
    */
   public TrackingBuilder setTrackingUrls(List<String> trackingUrls) {
      Internal.checkElementsNotNull(trackingUrls);
      this.trackingUrls = trackingUrls;
      return this;
   }

   public Tracking build() {
      return new Tracking(this.trackingEventType, this.trackingUrls, super.buildUnknownFields());
   }

   @Override
   public Message buildMessage() {
      return this.build();
   }
}
