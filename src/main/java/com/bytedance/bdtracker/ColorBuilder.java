/*
 * Builds a Color protobuf message from four chained setters, passing on any unknown fields that
 * MessageBuilder has gathered.
 */
package com.bytedance.bdtracker;

import com.sigmob.sdk.base.models.sigdsp.pb.Color;
import com.sigmob.wire.Message;

/**
 * Builder for Color. The three channels and alpha start from the Color defaults.
 */
public final class ColorBuilder extends MessageBuilder {
    public Integer red = Color.DEFAULT_RED;
    public Integer green = Color.DEFAULT_GREEN;
    public Integer blue = Color.DEFAULT_BLUE;
    public Float alpha = Color.DEFAULT_ALPHA;

    public ColorBuilder setRed(Integer val) {
        this.red = val;
        return this;
    }

    public ColorBuilder setGreen(Integer val) {
        this.green = val;
        return this;
    }

    public ColorBuilder setBlue(Integer val) {
        this.blue = val;
        return this;
    }

    public ColorBuilder setAlpha(Float val) {
        this.alpha = val;
        return this;
    }

    /**
     * Nothing is checked here, so a setter given null passes null straight to the Color
     * constructor.
     */
    public Color buildColor() {
        return new Color(this.red, this.green, this.blue, this.alpha, this.buildUnknownFields());
    }

    /**
     * Just returns buildColor(), so generic callers get the same Color, typed as Message.
     */
    @Override
    public Message build() {
        return buildColor();
    }
}
