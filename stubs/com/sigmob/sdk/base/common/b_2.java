/*
 * Stand-in for the ad SDK's ad types (outside code, not served).
 */
package com.sigmob.sdk.base.common;

public enum b_2 {
    REWARDED_VIDEO
}
