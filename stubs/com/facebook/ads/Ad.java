package com.facebook.ads;

/**
 * Stand-in for the Facebook Audience Network SDK, whose ad service can't run here: any ad.
 */
public interface Ad {
}
