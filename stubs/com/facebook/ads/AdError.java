// Stand-in for the ad SDK: no ad network exists here, so every load reports an error and no ad is ever shown.
package com.facebook.ads;

/**
 * Carries no error code or message, unlike the SDK's AdError.
 */
public class AdError {
}
