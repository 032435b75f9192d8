/*
 * Stand-in for the ad SDK's error codes (outside code, not served).
 */
package com.sigmob.sdk.base.models;

public enum SigmobError {
    ERROR_SIGMOB_INFORMATION_LOSE
}
