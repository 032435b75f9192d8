/*
 * Accumulates the 25 field values of a MaterialMeta plus unknown fields, then hands them to the
 * MaterialMeta constructor in build. Scalars and strings start from MaterialMeta.DEFAULT_*
 * constants or the empty string, while the four nested messages start as null; every setter stores
 * its argument unchanged and returns the builder for chaining. MaterialMetaAdapter.decode calls
 * these setters as tags arrive, and its redact writes the nested fields directly.
 */
package com.bytedance.bdtracker;

import com.sigmob.sdk.base.models.sigdsp.pb.CompanionEndcard;
import com.sigmob.sdk.base.models.sigdsp.pb.MaterialMeta;
import com.sigmob.sdk.base.models.sigdsp.pb.Size;
import com.sigmob.sdk.base.models.sigdsp.pb.WebEventHandle;
import com.sigmob.wire.Message;
import com.sigmob.wire.okio.ByteString;

public final class MaterialMetaBuilder extends MessageBuilder<MaterialMeta> {
   /**
    * Left null until set; MaterialMetaAdapter.redact checks for null before redacting it.
    */
   public CompanionEndcard companion;
   /**
    * Field initializers run before the constructor body, so these declared defaults stay unless
    * the constructor assigns the field again.
    */
   public Integer creativeType = MaterialMeta.DEFAULT_CREATIVE_TYPE;
   public String deeplinkUrl = "";
   public String endcardMd5 = "";
   public String endcardUrl = "";
   public Boolean enableCollapseToolBar = MaterialMeta.DEFAULT_ENABLE_COLLAPSE_TOOL_BAR;
   public Integer clickType = MaterialMeta.DEFAULT_CLICK_TYPE;
   public Boolean hasCompanionEndcard = MaterialMeta.DEFAULT_HAS_COMPANIONENDCARD;
   /**
    * Receives MaterialMeta.DEFAULT_HTML_SNIPPET in the constructor, not the empty string used for
    * text fields.
    */
   public ByteString htmlSnippet;
   public String htmlUrl;
   /**
    * imageSize and videoSize have no default and stay null unless set.
    */
   public Size imageSize;
   public String imageSrc;
   public String imageMd5;

   public Integer imageType;
   public Integer interactionType;
   public String landingPage;
   public Integer openMarketMode;
   public Integer playMode;

   public Integer templateType;

   /**
    * Stays null unless set, like companion and the two Size fields.
    */
   public WebEventHandle webEventHandle;

   public Integer videoDuration;
   public Integer videoReciprocalMillisecond;
   public Size videoSize;
   public String videoMd5;
   public String videoUrl;

   /**
    * Assigns the remaining defaults; deeplinkUrl, endcardUrl and endcardMd5 are set to the empty
    * string a second time after their declarations did so.
    */
   public MaterialMetaBuilder() {
      this.interactionType = MaterialMeta.DEFAULT_INTERACTION_TYPE;
      this.landingPage = "";
      this.videoUrl = "";
      this.videoDuration = MaterialMeta.DEFAULT_VIDEO_DURATION;
      this.htmlSnippet = MaterialMeta.DEFAULT_HTML_SNIPPET;
      this.endcardUrl = "";
      this.videoMd5 = "";
      this.endcardMd5 = "";
      this.deeplinkUrl = "";
      this.imageSrc = "";
      this.imageMd5 = "";
      this.imageType = MaterialMeta.DEFAULT_IMAGE_TYPE;

      this.templateType = MaterialMeta.DEFAULT_TEMPLATE_TYPE;
      this.videoReciprocalMillisecond = MaterialMeta.DEFAULT_VIDEO_RECIPROCAL_MILLISECOND;
      this.htmlUrl = "";

      this.openMarketMode = MaterialMeta.DEFAULT_OPEN_MARKET_MODE;
      this.playMode = MaterialMeta.DEFAULT_PLAY_MODE;
   }

   /**
    * Like every setter here, stores the value as given, null included, and returns this for
    * chaining.
    */
   public MaterialMetaBuilder setCompanion(CompanionEndcard companion) {
      this.companion = companion;
      return this;
   }

   public MaterialMetaBuilder setVideoSize(Size videoSize) {
      this.videoSize = videoSize;
      return this;
   }


   public MaterialMetaBuilder setWebEventHandle(WebEventHandle webEventHandle) {
      this.webEventHandle = webEventHandle;
      return this;
   }

   public MaterialMetaBuilder setHtmlSnippet(ByteString htmlSnippet) {
      this.htmlSnippet = htmlSnippet;
      return this;
   }

   public MaterialMetaBuilder setHasCompanionEndcard(Boolean hasCompanionEndcard) {
      this.hasCompanionEndcard = hasCompanionEndcard;
      return this;
   }

   public MaterialMetaBuilder setCreativeType(Integer creativeType) {
      this.creativeType = creativeType;
      return this;
   }

   public MaterialMetaBuilder setLandingPage(String landingPage) {
      this.landingPage = landingPage;
      return this;
   }

   /**
    * Arguments follow tag order 1 to 25 and end with the collected unknown fields; several
    * neighbours share a type, so swapping two String or Integer arguments would still compile but
    * would put values in the wrong fields.
    */
   public MaterialMeta build() {
      return new MaterialMeta(
              this.creativeType,
              this.interactionType,
              this.landingPage,
              this.videoUrl,
              this.videoDuration,
              this.videoSize,
              this.htmlSnippet,
              this.endcardUrl,
              this.videoMd5,
              this.endcardMd5,
              this.deeplinkUrl,
              this.imageSrc,
              this.imageSize,
              this.imageMd5,
              this.imageType,
              this.clickType,
              this.hasCompanionEndcard,
              this.companion,
              this.webEventHandle,

              this.templateType,
              this.videoReciprocalMillisecond,
              this.htmlUrl,
              this.enableCollapseToolBar,
              this.openMarketMode,
              this.playMode,
              super.buildUnknownFields()
      );
   }

   public MaterialMetaBuilder setImageSize(Size imageSize) {
      this.imageSize = imageSize;
      return this;
   }

   public MaterialMetaBuilder setEnableCollapseToolBar(Boolean enableCollapseToolBar) {
      this.enableCollapseToolBar = enableCollapseToolBar;
      return this;
   }

   public MaterialMetaBuilder setInteractionType(Integer interactionType) {
      this.interactionType = interactionType;
      return this;
   }

   public MaterialMetaBuilder setVideoUrl(String videoUrl) {
      this.videoUrl = videoUrl;
      return this;
   }

   /**
    * Lets generic MessageBuilder callers obtain the same instance that build produces.
    */
   @Override
   public Message buildMessage() {
      return this.build();
   }

   public MaterialMetaBuilder setVideoDuration(Integer videoDuration) {
      this.videoDuration = videoDuration;
      return this;
   }

   public MaterialMetaBuilder setEndcardUrl(String endcardUrl) {
      this.endcardUrl = endcardUrl;
      return this;
   }

   public MaterialMetaBuilder setImageType(Integer imageType) {
      this.imageType = imageType;
      return this;
   }

   public MaterialMetaBuilder setVideoMd5(String videoMd5) {
      this.videoMd5 = videoMd5;
      return this;
   }

   public MaterialMetaBuilder setClickType(Integer clickType) {
      this.clickType = clickType;
      return this;
   }

   public MaterialMetaBuilder setEndcardMd5(String endcardMd5) {
      this.endcardMd5 = endcardMd5;
      return this;
   }

   public MaterialMetaBuilder setTemplateType(Integer templateType) {
      this.templateType = templateType;
      return this;
   }

   public MaterialMetaBuilder setDeeplinkUrl(String deeplinkUrl) {
      this.deeplinkUrl = deeplinkUrl;
      return this;
   }

   /**
    * Stores the value decoded from tag 21 as UINT32.
    */
   public MaterialMetaBuilder setVideoReciprocalMillisecond(Integer videoReciprocalMillisecond) {
      this.videoReciprocalMillisecond = videoReciprocalMillisecond;
      return this;
   }

   public MaterialMetaBuilder setImageSrc(String imageSrc) {
      this.imageSrc = imageSrc;
      return this;
   }

   public MaterialMetaBuilder setOpenMarketMode(Integer openMarketMode) {
      this.openMarketMode = openMarketMode;
      return this;
   }

   public MaterialMetaBuilder setImageMd5(String imageMd5) {
      this.imageMd5 = imageMd5;
      return this;
   }

   public MaterialMetaBuilder setPlayMode(Integer playMode) {
      this.playMode = playMode;
      return this;
   }

   public MaterialMetaBuilder setHtmlUrl(String htmlUrl) {
      this.htmlUrl = htmlUrl;
      return this;
   }
}
