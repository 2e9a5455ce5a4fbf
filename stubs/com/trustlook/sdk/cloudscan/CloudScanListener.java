// Stand-in for the TrustLook cloud-scan SDK (com.trustlook.sdk), which no registry here serves; only the members this app calls.
package com.trustlook.sdk.cloudscan;

import com.trustlook.sdk.data.AppInfo;

import java.util.List;

/**
 * Receives the events of one scan, all on the main thread: onScanStarted, then onScanProgress for
 * each sample scanned, then either onScanFinished with every result or onScanError.
 */
public abstract class CloudScanListener {
    public CloudScanListener() {
    }

    public abstract void onScanStarted();

    /** curr counts from 1 to total; result is the sample just scored. */
    public abstract void onScanProgress(int curr, int total, AppInfo result);

    public abstract void onScanError(int errCode, String message);

    /** One result for each sample that could be read, in scan order. */
    public abstract void onScanFinished(List<AppInfo> results);

    public abstract void onScanCanceled();

    public abstract void onScanInterrupt();
}
