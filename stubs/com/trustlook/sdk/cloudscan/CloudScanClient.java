// Stand-in for the TrustLook cloud-scan SDK (com.trustlook.sdk), which no registry here serves; only the members this app calls.
package com.trustlook.sdk.cloudscan;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.trustlook.sdk.data.AppInfo;
import com.trustlook.sdk.data.Region;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Scans on the device instead of asking the cloud service: each sample's bytes are read on a
 * background thread and scored locally. A sample holding the EICAR anti-virus test string (in the
 * file itself or in an entry of an APK/zip) scores 10, malware; any other readable sample scores
 * 1, benign. A sample that can't be read gets no result. The listener's callbacks are posted to
 * the main thread in order.
 */
public class CloudScanClient {
    /** Error code for a scan that failed as a whole. */
    private static final int IO_EXCEPTION = 5;
    private static final int MALWARE_SCORE = 10;
    private static final int BENIGN_SCORE = 1;
    /** Built from two halves so that this source file is not itself taken for the test file. */
    private static final byte[] EICAR = ("X5O!P%@AP[4\\PZX54(P^)7CC)7}$"
            + "EICAR-STANDARD-ANTIVIRUS-TEST-FILE!$H+H*").getBytes(StandardCharsets.US_ASCII);

    private final Context context;
    private final Region region;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean cancelled;

    private CloudScanClient(Builder builder) {
        this.context = builder.context;
        this.region = builder.region;
    }

    public static class Builder {
        private final Context context;
        private Region region = Region.INTL;
        private int connectionTimeout;
        private int socketTimeout;

        public Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder setRegion(Region region) {
            this.region = region;
            return this;
        }

        /** Kept for the service connection; the local scan makes none. */
        public Builder setConnectionTimeout(int millis) {
            this.connectionTimeout = millis;
            return this;
        }

        /** Kept for the service connection; the local scan makes none. */
        public Builder setSocketTimeout(int millis) {
            this.socketTimeout = millis;
            return this;
        }

        public CloudScanClient build() {
            return new CloudScanClient(this);
        }
    }

    /** Scans the installed apps, each from its APK file. */
    public void startQuickScan(CloudScanListener listener) {
        startScan(false, listener);
    }

    /** Scans every file under external storage. */
    public void startComprehensiveScan(CloudScanListener listener) {
        startScan(true, listener);
    }

    /** Stops the running scan: no sample after this is scored and no later result is posted. */
    public void cancelScan() {
        cancelled = true;
    }

    private void startScan(final boolean files, final CloudScanListener listener) {
        Thread worker = new Thread(new Runnable() {
            @Override
            public void run() {
                scan(files, listener);
            }
        }, "CloudScan-" + region);
        worker.start();
    }

    private void scan(boolean files, final CloudScanListener listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onScanStarted();
            }
        });
        try {
            List<AppInfo> samples = new ArrayList<>();
            if (files) {
                List<File> found = new ArrayList<>();
                File root = Environment.getExternalStorageDirectory();
                listFiles(root, found);
                // The shared folders normally lie under the root; any that lie elsewhere are walked too.
                for (String type : PUBLIC_DIRECTORIES) {
                    File dir = Environment.getExternalStoragePublicDirectory(type);
                    if (!isUnder(dir, root)) {
                        listFiles(dir, found);
                    }
                }
                for (File file : found) {
                    samples.add(new AppInfo("", file.getAbsolutePath(), file.getName(), null, 0));
                }
            } else {
                PackageManager pm = context.getPackageManager();
                for (ApplicationInfo app : pm.getInstalledApplications(0)) {
                    String label = String.valueOf(pm.getApplicationLabel(app));
                    samples.add(new AppInfo(app.packageName, app.sourceDir, label, null, 0));
                }
            }
            final List<AppInfo> results = new ArrayList<>();
            final int total = samples.size();
            for (int i = 0; i < total; i++) {
                if (cancelled) {
                    return;
                }
                AppInfo sample = samples.get(i);
                final AppInfo result = score(sample);
                if (result != null) {
                    results.add(result);
                }
                final int curr = i + 1;
                final AppInfo reported = result != null ? result : sample;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onScanProgress(curr, total, reported);
                    }
                });
            }
            if (cancelled) {
                return;
            }
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onScanFinished(results);
                }
            });
        } catch (final RuntimeException e) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onScanError(IO_EXCEPTION, String.valueOf(e.getMessage()));
                }
            });
        }
    }

    private static final String[] PUBLIC_DIRECTORIES = {
            Environment.DIRECTORY_DOWNLOADS, Environment.DIRECTORY_DOCUMENTS, Environment.DIRECTORY_DCIM,
            Environment.DIRECTORY_PICTURES, Environment.DIRECTORY_MOVIES, Environment.DIRECTORY_MUSIC,
            Environment.DIRECTORY_PODCASTS, Environment.DIRECTORY_RINGTONES, Environment.DIRECTORY_ALARMS,
            Environment.DIRECTORY_NOTIFICATIONS
    };

    private static boolean isUnder(File file, File dir) {
        if (dir == null) {
            return false;
        }
        String path = file.getAbsolutePath();
        String base = dir.getAbsolutePath();
        return path.equals(base) || path.startsWith(base + File.separator);
    }

    /** Regular files below dir, depth first; symbolic links are not followed. */
    private static void listFiles(File dir, List<File> out) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (Files.isSymbolicLink(child.toPath())) {
                continue;
            }
            if (child.isDirectory()) {
                listFiles(child, out);
            } else if (child.isFile()) {
                out.add(child);
            }
        }
    }

    /** The scored copy of sample, or null when its file can't be read. */
    private static AppInfo score(AppInfo sample) {
        String path = sample.getApkPath();
        if (path == null) {
            return null;
        }
        File file = new File(path);
        if (!file.isFile() || !file.canRead()) {
            return null;
        }
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            boolean infected;
            try (InputStream in = new FileInputStream(file)) {
                infected = contains(in, md5);
            }
            if (!infected && isZip(file)) {
                infected = zipEntriesContain(file);
            }
            return new AppInfo(sample.getPackageName(), path, sample.getAppName(), hex(md5.digest()),
                    infected ? MALWARE_SCORE : BENIGN_SCORE);
        } catch (IOException | NoSuchAlgorithmException e) {
            return null;
        }
    }

    private static boolean isZip(File file) throws IOException {
        byte[] head = new byte[4];
        try (InputStream in = new FileInputStream(file)) {
            return in.read(head) == 4 && head[0] == 'P' && head[1] == 'K' && head[2] == 3 && head[3] == 4;
        }
    }

    private static boolean zipEntriesContain(File file) {
        try (ZipFile zip = new ZipFile(file)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                if (entry.isDirectory()) {
                    continue;
                }
                try (InputStream in = zip.getInputStream(entry)) {
                    if (contains(in, null)) {
                        return true;
                    }
                }
            }
        } catch (IOException e) {
            // A damaged archive is judged by its raw bytes alone.
        }
        return false;
    }

    /**
     * Whether the stream holds the test string. With a digest, the whole stream is read into it;
     * without one, reading stops at the first match.
     */
    private static boolean contains(InputStream in, MessageDigest digest) throws IOException {
        byte[] buffer = new byte[64 * 1024];
        int keep = EICAR.length - 1;
        byte[] window = new byte[keep + buffer.length];
        int carried = 0;
        boolean found = false;
        int read;
        while ((read = in.read(buffer)) != -1) {
            if (digest != null) {
                digest.update(buffer, 0, read);
            }
            if (found) {
                continue;
            }
            System.arraycopy(buffer, 0, window, carried, read);
            int length = carried + read;
            if (indexOf(window, length) >= 0) {
                found = true;
                if (digest == null) {
                    return true;
                }
                continue;
            }
            carried = Math.min(keep, length);
            System.arraycopy(window, length - carried, window, 0, carried);
        }
        return found;
    }

    private static int indexOf(byte[] data, int length) {
        outer:
        for (int i = 0; i <= length - EICAR.length; i++) {
            for (int j = 0; j < EICAR.length; j++) {
                if (data[i + j] != EICAR[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return sb.toString();
    }
}
