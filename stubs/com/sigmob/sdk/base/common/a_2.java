/*
 * Stand-in for the ad SDK's playback events (outside code, not served); a() is the event's type
 * name in a tracking event.
 */
package com.sigmob.sdk.base.common;

public enum a_2 {
    AD_START("start"), AD_SKIP("skip"), AD_COMPLETE("complete"), AD_FINISH("finish"), AD_CLOSE("close"),
    AD_MUTE("mute"), AD_UNMUTE("unmute"), AD_ROTATION("rotation"), AD_PAUSE("pause");

    private final String type;

    a_2(String type) {
        this.type = type;
    }

    public String a() {
        return type;
    }
}
