/*
 * Stand-in for the ad SDK's ad unit (outside code, not served): the ad that a handler loads and
 * that the trackers report on. The project's code only passes it on.
 */
package com.sigmob.sdk.base.models;

public class BaseAdUnit {
}
