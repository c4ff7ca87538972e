/*
 * Stand-in for Facebook Audience Network's Ad (com.facebook.ads), which no registry here serves for a plain Maven build.
 */
package com.facebook.ads;

public interface Ad {
}
