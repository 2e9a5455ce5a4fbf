/*
 * Static pass-through helpers that obtain the main-thread executor, installer information, media
 * encryption patterns and builders for playback metrics events. No fields are kept, so calls are
 * independent of one another. Results and the declared package-lookup exception come directly from
 * the framework.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageManager;
import android.media.MediaCodec;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;

import java.util.concurrent.Executor;

public final class zzf$$ExternalSyntheticApiModelOutline0 {
    public static Executor m(Context context) {
        return context.getMainExecutor();
    }

    public static InstallSourceInfo m(PackageManager packageManager, String packageName)
            throws PackageManager.NameNotFoundException {
        return packageManager.getInstallSourceInfo(packageName);
    }

    /**
     * Describes the encrypt-then-skip block pattern used in pattern encryption: for example, (1,
     * 9) encrypts one 16-byte block, leaves nine blocks clear, and then repeats.
     */
    public static MediaCodec.CryptoInfo.Pattern m(int blocksToEncrypt, int blocksToSkip) {
        return new MediaCodec.CryptoInfo.Pattern(blocksToEncrypt, blocksToSkip);
    }

    public static NetworkEvent.Builder m() {
        return new NetworkEvent.Builder();
    }

    public static PlaybackErrorEvent.Builder m_2() {
        return new PlaybackErrorEvent.Builder();
    }

    public static PlaybackMetrics.Builder m_3() {
        return new PlaybackMetrics.Builder();
    }

    public static PlaybackStateEvent.Builder m_4() {
        return new PlaybackStateEvent.Builder();
    }

    public static TrackChangeEvent.Builder m(int type) {
        return new TrackChangeEvent.Builder(type);
    }
}
