/*
 * Stand-in for the ad SDK's CompanionEndcard message (outside code, not served): its fields, the defaults its
 * builder starts from, and ADAPTER, the bdtracker adapter that encodes it.
 */
package com.sigmob.sdk.base.models.sigdsp.pb;

import com.bytedance.bdtracker.CompanionEndcardBuilder;
import com.bytedance.bdtracker.CompanionEndcardAdapter;
import com.bytedance.bdtracker.ProtoAdapter;
import com.sigmob.wire.Message;
import com.sigmob.wire.okio.ByteString;

/**
 * Holds the end-card fields as public finals, and newBuilder copies each of them, with the unknown
 * fields, into a fresh builder; unlike a Wire-generated message it defines no equals, hashCode or
 * toString, so two instances compare only by identity.
 */
public final class CompanionEndcard extends Message {
    public static final ProtoAdapter<CompanionEndcard> ADAPTER = new CompanionEndcardAdapter();
    public static final Float DEFAULT_SCORE = 0f;
    public static final Integer DEFAULT_ANIMATE_TYPE = 0;
    public static final Integer DEFAULT_ANIMATE_DELAY_SECS = 0;

    public final String icon_url;
    public final String title;
    public final Float score;
    public final String button_text;
    public final Color button_color;
    public final Color button_text_color;
    public final Integer click_type;
    public final Color bar_color;
    public final String desc;
    public final Integer animate_type;
    public final Integer animate_delay_secs;

    public CompanionEndcard(String icon_url, String title, Float score, String button_text, Color button_color, Color button_text_color, Integer click_type, Color bar_color, String desc, Integer animate_type, Integer animate_delay_secs, ByteString unknownFields) {
        super(unknownFields);
        this.icon_url = icon_url;
        this.title = title;
        this.score = score;
        this.button_text = button_text;
        this.button_color = button_color;
        this.button_text_color = button_text_color;
        this.click_type = click_type;
        this.bar_color = bar_color;
        this.desc = desc;
        this.animate_type = animate_type;
        this.animate_delay_secs = animate_delay_secs;
    }

    public CompanionEndcardBuilder newBuilder() {
        CompanionEndcardBuilder builder = new CompanionEndcardBuilder();
        builder.icon_url = icon_url;
        builder.title = title;
        builder.score = score;
        builder.button_text = button_text;
        builder.button_color = button_color;
        builder.button_text_color = button_text_color;
        builder.click_type = click_type;
        builder.bar_color = bar_color;
        builder.desc = desc;
        builder.animate_type = animate_type;
        builder.animate_delay_secs = animate_delay_secs;
        builder.addUnknownFields(unknownFields());
        return builder;
    }
}
