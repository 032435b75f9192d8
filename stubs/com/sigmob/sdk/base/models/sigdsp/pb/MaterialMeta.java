/*
 * Stand-in for the ad SDK's MaterialMeta message (outside code, not served): its fields, the defaults its
 * builder starts from, and ADAPTER, the bdtracker adapter that encodes it.
 */
package com.sigmob.sdk.base.models.sigdsp.pb;

import com.bytedance.bdtracker.MaterialMetaBuilder;
import com.bytedance.bdtracker.MaterialMetaAdapter;
import com.bytedance.bdtracker.ProtoAdapter;
import com.sigmob.wire.Message;
import com.sigmob.wire.okio.ByteString;

/**
 * Holds the creative's fields, including the nested sizes, companion end card and web event
 * handle, as public finals, and newBuilder copies each of them with the unknown fields into a
 * fresh builder whose fields use camelCase names; unlike a Wire-generated message it defines no
 * equals, hashCode or toString, so two instances compare only by identity.
 */
public final class MaterialMeta extends Message {
    public static final ProtoAdapter<MaterialMeta> ADAPTER = new MaterialMetaAdapter();
    public static final Integer DEFAULT_CREATIVE_TYPE = 0;
    public static final Integer DEFAULT_INTERACTION_TYPE = 0;
    public static final Integer DEFAULT_VIDEO_DURATION = 0;
    public static final ByteString DEFAULT_HTML_SNIPPET = ByteString.EMPTY;
    public static final Integer DEFAULT_IMAGE_TYPE = 0;
    public static final Integer DEFAULT_CLICK_TYPE = 0;
    public static final Boolean DEFAULT_HAS_COMPANIONENDCARD = false;
    public static final Integer DEFAULT_TEMPLATE_TYPE = 0;
    public static final Integer DEFAULT_VIDEO_RECIPROCAL_MILLISECOND = 0;
    public static final Boolean DEFAULT_ENABLE_COLLAPSE_TOOL_BAR = false;
    public static final Integer DEFAULT_OPEN_MARKET_MODE = 0;
    public static final Integer DEFAULT_PLAY_MODE = 0;

    public final Integer creative_type;
    public final Integer interaction_type;
    public final String landing_page;
    public final String video_url;
    public final Integer video_duration;
    public final Size video_size;
    public final ByteString html_snippet;
    public final String endcard_url;
    public final String video_md5;
    public final String endcard_md5;
    public final String deeplink_url;
    public final String image_src;
    public final Size image_size;
    public final String image_md5;
    public final Integer image_type;
    public final Integer click_type;
    public final Boolean has_companionEndcard;
    public final CompanionEndcard companion;
    public final WebEventHandle web_event_handle;
    public final Integer template_type;
    public final Integer video_reciprocal_millisecond;
    public final String html_url;
    public final Boolean enable_collapse_tool_bar;
    public final Integer open_market_mode;
    public final Integer play_mode;

    public MaterialMeta(Integer creative_type, Integer interaction_type, String landing_page, String video_url, Integer video_duration, Size video_size, ByteString html_snippet, String endcard_url, String video_md5, String endcard_md5, String deeplink_url, String image_src, Size image_size, String image_md5, Integer image_type, Integer click_type, Boolean has_companionEndcard, CompanionEndcard companion, WebEventHandle web_event_handle, Integer template_type, Integer video_reciprocal_millisecond, String html_url, Boolean enable_collapse_tool_bar, Integer open_market_mode, Integer play_mode, ByteString unknownFields) {
        super(unknownFields);
        this.creative_type = creative_type;
        this.interaction_type = interaction_type;
        this.landing_page = landing_page;
        this.video_url = video_url;
        this.video_duration = video_duration;
        this.video_size = video_size;
        this.html_snippet = html_snippet;
        this.endcard_url = endcard_url;
        this.video_md5 = video_md5;
        this.endcard_md5 = endcard_md5;
        this.deeplink_url = deeplink_url;
        this.image_src = image_src;
        this.image_size = image_size;
        this.image_md5 = image_md5;
        this.image_type = image_type;
        this.click_type = click_type;
        this.has_companionEndcard = has_companionEndcard;
        this.companion = companion;
        this.web_event_handle = web_event_handle;
        this.template_type = template_type;
        this.video_reciprocal_millisecond = video_reciprocal_millisecond;
        this.html_url = html_url;
        this.enable_collapse_tool_bar = enable_collapse_tool_bar;
        this.open_market_mode = open_market_mode;
        this.play_mode = play_mode;
    }

    public MaterialMetaBuilder newBuilder() {
        MaterialMetaBuilder builder = new MaterialMetaBuilder();
        builder.creativeType = creative_type;
        builder.interactionType = interaction_type;
        builder.landingPage = landing_page;
        builder.videoUrl = video_url;
        builder.videoDuration = video_duration;
        builder.videoSize = video_size;
        builder.htmlSnippet = html_snippet;
        builder.endcardUrl = endcard_url;
        builder.videoMd5 = video_md5;
        builder.endcardMd5 = endcard_md5;
        builder.deeplinkUrl = deeplink_url;
        builder.imageSrc = image_src;
        builder.imageSize = image_size;
        builder.imageMd5 = image_md5;
        builder.imageType = image_type;
        builder.clickType = click_type;
        builder.hasCompanionEndcard = has_companionEndcard;
        builder.companion = companion;
        builder.webEventHandle = web_event_handle;
        builder.templateType = template_type;
        builder.videoReciprocalMillisecond = video_reciprocal_millisecond;
        builder.htmlUrl = html_url;
        builder.enableCollapseToolBar = enable_collapse_tool_bar;
        builder.openMarketMode = open_market_mode;
        builder.playMode = play_mode;
        builder.addUnknownFields(unknownFields());
        return builder;
    }
}
