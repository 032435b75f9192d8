/*
 * Stand-in for the ad SDK's tracking names (outside code, not served): c, the event categories;
 * b_2, the tracking event types, with a() the name that is sent.
 */
package com.sigmob.sdk.base.common;

public final class b {
    private b() {
    }

    public enum c {
        SIGMOB_TRACKING
    }

    public enum b_2 {
        START("start"), SKIP("skip"), COMPLETE("complete"), FINISH("finish"), VCLOSE("vclose"),
        SILENT("silent"), SCREENSWITCH("screenswitch");

        private final String name;

        b_2(String name) {
            this.name = name;
        }

        public String a() {
            return name;
        }
    }
}
