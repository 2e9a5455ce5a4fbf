/*
 * Static pass-through helpers over framework calls. They cover bitmap decode options, window
 * cutout layout, starting a foreground service, job content triggers, receiver registration and
 * service binding with flags, class loading, and several package and context queries. No state is
 * kept between calls, so they may run in any order. Return values and declared exceptions come
 * straight from the framework.
 */
package androidx.work;

import android.app.Notification;
import android.app.job.JobInfo;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.net.Uri;
import android.os.Handler;
import android.view.WindowManager;

import androidx.work.impl.foreground.SystemForegroundService;

import dalvik.system.DelegateLastClassLoader;

import java.util.List;
import java.util.concurrent.Executor;

public final class Constraints$Builder$$ExternalSyntheticApiModelOutline0 {
    /**
     * Requests the colour space the decoder should produce; the decoder may still choose another
     * if it cannot honour the request.
     */
    public static void m(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    /**
     * Writes output fields that decoding normally fills in itself, so a later decode with these
     * options overwrites them.
     */
    public static void m$1(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.outColorSpace = colorSpace;
    }

    public static void m(BitmapFactory.Options options, Bitmap.Config config) {
        options.outConfig = config;
    }

    public static void m(WindowManager.LayoutParams layoutParams, int cutoutMode) {
        layoutParams.layoutInDisplayCutoutMode = cutoutMode;
    }

    public static void m(SystemForegroundService systemForegroundService, int id, Notification notification, int foregroundServiceType) {
        systemForegroundService.startForeground(id, notification, foregroundServiceType);
    }

    /**
     * The flags argument is a bit mask: for example, FLAG_NOTIFY_FOR_DESCENDANTS makes changes
     * under child URIs trigger the job as well.
     */
    public static JobInfo.TriggerContentUri m(Uri uri, int flags) {
        return new JobInfo.TriggerContentUri(uri, flags);
    }

    /**
     * Returns the current sticky broadcast matching the filter, or null if there is none; the
     * flags carry options such as whether the receiver is exported.
     */
    public static Intent m(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, int flags) {
        return context.registerReceiver(broadcastReceiver, intentFilter, flags);
    }

    public static Intent m(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, String broadcastPermission, Handler handler, int flags) {
        return context.registerReceiver(broadcastReceiver, intentFilter, broadcastPermission, handler, flags);
    }

    /**
     * Classes are looked up in dexPath first and only then in the parent loader, which reverses
     * the usual parent-first order.
     */
    public static DelegateLastClassLoader m(String dexPath, ClassLoader classLoader) {
        return new DelegateLastClassLoader(dexPath, classLoader);
    }

    /**
     * May be null when the context was not created with an attribution tag.
     */
    public static String m(Context context) {
        return context.getAttributionTag();
    }

    public static void m() {
    }

    public static void m(PackageManager packageManager, String packageName, boolean includeSplits, int required, List list, PackageManager.OnChecksumsReadyListener onChecksumsReadyListener)
            throws java.security.cert.CertificateEncodingException, PackageManager.NameNotFoundException {
        packageManager.requestChecksums(packageName, includeSplits, required, list, onChecksumsReadyListener);
    }

    /**
     * Connection callbacks run on the given executor; a false result means the system could not
     * bind and no callbacks will follow.
     */
    public static boolean m(Context context, Intent intent, int flags, Executor executor, ServiceConnection serviceConnection) {
        return context.bindService(intent, flags, executor, serviceConnection);
    }

    /**
     * With no package name, the instant-app check applies to the calling app itself.
     */
    public static boolean m(PackageManager packageManager) {
        return packageManager.isInstantApp();
    }

    public static boolean m(PackageManager packageManager, String packageName) {
        return packageManager.isInstantApp(packageName);
    }

    public static void m$1() {
    }

    public static void m$2() {
    }
}
