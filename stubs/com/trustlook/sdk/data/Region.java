// Stand-in for the TrustLook cloud-scan SDK (com.trustlook.sdk), which no registry here serves; only the members this app calls.
package com.trustlook.sdk.data;

/** The scan service region a client is built for. */
public enum Region {
    INTL
}
