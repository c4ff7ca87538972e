/*
 * Stand-in for the Consent SDK's ConsentStatus (com.google.ads.consent), which no registry here serves.
 */
package com.google.ads.consent;

public enum ConsentStatus {
    UNKNOWN,
    NON_PERSONALIZED,
    PERSONALIZED
}
