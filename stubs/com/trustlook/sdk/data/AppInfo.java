// Stand-in for the TrustLook cloud-scan SDK (com.trustlook.sdk), which no registry here serves; only the members this app calls.
package com.trustlook.sdk.data;

/**
 * One scanned sample: an installed app or a file, with the score the scan gave it (0 to 10; 8 and
 * up is malware, 6 and 7 a potentially unwanted app, below 6 benign). Sorting puts the highest
 * score first, then orders by name.
 */
public class AppInfo implements Comparable<AppInfo> {
    private final String packageName;
    private final String apkPath;
    private final String appName;
    private final String md5;
    private final int score;

    public AppInfo(String packageName, String apkPath, String appName, String md5, int score) {
        this.packageName = packageName;
        this.apkPath = apkPath;
        this.appName = appName;
        this.md5 = md5;
        this.score = score;
    }

    /** The app's package; empty for a plain file. */
    public String getPackageName() {
        return packageName;
    }

    /** The scanned file: the app's APK, or the file itself. */
    public String getApkPath() {
        return apkPath;
    }

    /** The app's label, or the file's name. */
    public String getAppName() {
        return appName;
    }

    /** MD5 of the scanned file's bytes, as lower-case hex. */
    public String getMd5() {
        return md5;
    }

    public int getScore() {
        return score;
    }

    @Override
    public int compareTo(AppInfo other) {
        if (score != other.score) {
            return Integer.compare(other.score, score);
        }
        return String.valueOf(appName).compareTo(String.valueOf(other.appName));
    }

    @Override
    public String toString() {
        return "AppInfo{" + packageName + ", " + apkPath + ", score=" + score + "}";
    }
}
