/*
 * Collects CompanionEndcard field values during decode or redact. It then hands them by position
 * to the CompanionEndcard constructor, together with the unknown fields gathered through the
 * inherited buildUnknownFields. Each setter only assigns and returns the builder so that calls can
 * chain.
 */
package com.bytedance.bdtracker;

import com.sigmob.sdk.base.models.sigdsp.pb.Color;
import com.sigmob.sdk.base.models.sigdsp.pb.CompanionEndcard;
import com.sigmob.wire.Message;

public final class CompanionEndcardBuilder extends MessageBuilder {
    /**
     * icon_url, title and button_text start as "", and score and the two animate fields start at
     * CompanionEndcard's DEFAULT constants. The three colors, click_type and desc start null and
     * stay so unless set.
     */
    public String icon_url = "";
    public String title = "";
    public Float score = CompanionEndcard.DEFAULT_SCORE;
    public String button_text = "";
    public Color button_color;
    public Color button_text_color;
    public Integer click_type;
    public Color bar_color;
    public String desc;
    public Integer animate_type = CompanionEndcard.DEFAULT_ANIMATE_TYPE;
    public Integer animate_delay_secs = CompanionEndcard.DEFAULT_ANIMATE_DELAY_SECS;

    public CompanionEndcardBuilder setIconUrl(String val) {
        this.icon_url = val;
        return this;
    }

    public CompanionEndcardBuilder setTitle(String val) {
        this.title = val;
        return this;
    }

    public CompanionEndcardBuilder setScore(Float val) {
        this.score = val;
        return this;
    }

    public CompanionEndcardBuilder setButtonText(String val) {
        this.button_text = val;
        return this;
    }

    public CompanionEndcardBuilder setButtonColor(Color val) {
        this.button_color = val;
        return this;
    }

    public CompanionEndcardBuilder setButtonTextColor(Color val) {
        this.button_text_color = val;
        return this;
    }

    public CompanionEndcardBuilder setClickType(Integer val) {
        this.click_type = val;
        return this;
    }

    public CompanionEndcardBuilder setBarColor(Color val) {
        this.bar_color = val;
        return this;
    }

    public CompanionEndcardBuilder setDesc(String val) {
        this.desc = val;
        return this;
    }

    public CompanionEndcardBuilder setAnimateType(Integer val) {
        this.animate_type = val;
        return this;
    }

    public CompanionEndcardBuilder setAnimateDelaySecs(Integer val) {
        this.animate_delay_secs = val;
        return this;
    }

    public CompanionEndcard buildCompanionEndcard() {
        // Arguments must follow the constructor's parameter order exactly. Swapping two of the
        // same type, such as two of the three Color fields, would compile and silently mix them
        // up.
        return new CompanionEndcard(this.icon_url, this.title, this.score, this.button_text, this.button_color, this.button_text_color, this.click_type, this.bar_color, this.desc, this.animate_type, this.animate_delay_secs, this.buildUnknownFields());
    }

    @Override
    public Message build() {
        // Gives callers that only know the MessageBuilder type the same result as
        // buildCompanionEndcard.
        return this.buildCompanionEndcard();
    }
}
