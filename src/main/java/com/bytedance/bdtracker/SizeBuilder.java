/*
 * Holds width and height, starting from Size's defaults, and turns them into a Size with the
 * collected unknown fields.
 */
package com.bytedance.bdtracker;

import com.sigmob.sdk.base.models.sigdsp.pb.Size;
import com.sigmob.wire.Message;

public final class SizeBuilder extends MessageBuilder<Size> {
   public Integer height = Size.DEFAULT_HEIGHT;
   public Integer width = Size.DEFAULT_WIDTH;

   public SizeBuilder setWidth(Integer width) {
      this.width = width;
      return this;
   }

   public Size build() {
      // Width is passed before height, matching tags 1 and 2.
      return new Size(this.width, this.height, super.buildUnknownFields());
   }

   public SizeBuilder setHeight(Integer height) {
      this.height = height;
      return this;
   }

   @Override
   public Message buildMessage() {
      return this.build();
   }
}
