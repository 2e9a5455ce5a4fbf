/*
 * Static pass-through helpers that each build or call one Android framework or AndroidX API:
 * ad-services and WebView request builders, a package-manager service lookup, and saving styleable
 * attributes on views. The class holds no fields, so calls share no state and need no particular
 * order. Whatever a wrapped API returns or throws reaches the caller unchanged.
 */
package androidx.tracing;

import android.adservices.measurement.DeletionRequest;
import android.adservices.topics.GetTopicsRequest;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.webkit.TracingConfig;
import android.webkit.WebMessage;
import android.webkit.WebMessagePort;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class Trace$$ExternalSyntheticApiModelOutline0 {
    public static DeletionRequest.Builder m() {
        return new DeletionRequest.Builder();
    }

    public static TracingConfig.Builder m_3() {
        return new TracingConfig.Builder();
    }

    public static WebMessage m(String data, WebMessagePort[] ports) {
        return new WebMessage(data, ports);
    }

    public static GetTopicsRequest.Builder m_2() {
        return new GetTopicsRequest.Builder();
    }

    /**
     * Wraps a long bit mask of package-manager flags in the typed flags object that the
     * three-argument service lookup below expects.
     */
    public static PackageManager.ComponentInfoFlags m(long ofK) {
        return PackageManager.ComponentInfoFlags.of(ofK);
    }

    /**
     * A component that is not installed surfaces as NameNotFoundException, which is declared here
     * rather than caught.
     */
    public static ServiceInfo m(PackageManager packageManager, ComponentName component, PackageManager.ComponentInfoFlags flags)
            throws PackageManager.NameNotFoundException {
        return packageManager.getServiceInfo(component, flags);
    }

    public static void m_4() {
    }

    /**
     * Passes the view the same context, styleable array, attribute set and typed array used to
     * read its attributes, plus both default style values, so that attribute inspection tools can
     * later see where each value came from.
     */
    public static void m(RecyclerView recyclerView, Context context, int[] styleable, AttributeSet attrs, TypedArray obtainStyledAttributes, int defStyleAttr, int defStyleRes) {
        recyclerView.saveAttributeDataForStyleable(context, styleable, attrs, obtainStyledAttributes, defStyleAttr, defStyleRes);
    }

    public static void m(ViewPager2 viewPager2, Context context, int[] styleable, AttributeSet attrs, TypedArray obtainStyledAttributes, int defStyleAttr, int defStyleRes) {
        viewPager2.saveAttributeDataForStyleable(context, styleable, attrs, obtainStyledAttributes, defStyleAttr, defStyleRes);
    }

    public Trace$$ExternalSyntheticApiModelOutline0() {
    }
}
