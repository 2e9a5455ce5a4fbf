/*
 * Groups static forwarding methods that each pass their arguments unchanged to one platform or
 * library call and return its result. They cover PackageManager lookups that take typed flag
 * objects, TextInputLayout autofill hooks, and the isDone state of RxJava stage subscribers and
 * observers. No state is kept. The flag factories must run first to build the flag objects the two
 * lookup methods take.
 */
package com.google.firebase

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.view.ViewStructure
import android.view.autofill.AutofillId

import com.google.android.material.textfield.TextInputLayout

import io.reactivex.rxjava3.internal.jdk8.FlowableFirstStageSubscriber
import io.reactivex.rxjava3.internal.jdk8.FlowableLastStageSubscriber
import io.reactivex.rxjava3.internal.jdk8.FlowableSingleStageSubscriber
import io.reactivex.rxjava3.internal.jdk8.ObservableFirstStageObserver
import io.reactivex.rxjava3.internal.jdk8.ObservableLastStageObserver

/**
 * Static wrappers around API-level-specific platform and library calls.
 */
object TimestampExternalSyntheticApiModelOutline0 {
    @JvmStatic
    fun applicationInfo(packageManager: PackageManager, str: String, flags: PackageManager.ApplicationInfoFlags): ApplicationInfo {
        // Any exception from PackageManager, such as NameNotFoundException for an unknown package,
        // is not caught here and reaches the caller.
        return packageManager.getApplicationInfo(str, flags)
    }

    @JvmStatic
    fun packageInfo(packageManager: PackageManager, str: String, flags: PackageManager.PackageInfoFlags): PackageInfo {
        return packageManager.getPackageInfo(str, flags)
    }

    @JvmStatic
    fun applicationInfoFlags(j: Long): PackageManager.ApplicationInfoFlags {
        // Wraps the raw bitmask as is, so 0L asks for no optional data.
        return PackageManager.ApplicationInfoFlags.of(j)
    }

    @JvmStatic
    fun packageInfoFlags(j: Long): PackageManager.PackageInfoFlags {
        return PackageManager.PackageInfoFlags.of(j)
    }

    @JvmStatic
    fun autofillId(textInputLayout: TextInputLayout): AutofillId? {
        // The result can be null, so callers must check it before use.
        return textInputLayout.getAutofillId()
    }

    @JvmStatic
    fun trustAll(): List<*> {
        return PackageManager.TRUST_ALL
    }

    @JvmStatic
    fun provideAutofillStructure(textInputLayout: TextInputLayout, viewStructure: ViewStructure?, i: Int) {
        // The flags value i and a null structure are both forwarded unchanged.
        textInputLayout.onProvideAutofillStructure(viewStructure, i)
    }

    @JvmStatic
    fun isFlowableFirstStageDone(subscriber: FlowableFirstStageSubscriber<*>): Boolean {
        // Reads the completion state without waiting for a value, so it is safe to poll.
        return subscriber.isDone
    }

    @JvmStatic
    fun isFlowableLastStageDone(subscriber: FlowableLastStageSubscriber<*>): Boolean {
        return subscriber.isDone
    }

    @JvmStatic
    fun isFlowableSingleStageDone(subscriber: FlowableSingleStageSubscriber<*>): Boolean {
        return subscriber.isDone
    }

    @JvmStatic
    fun isObservableFirstStageDone(observer: ObservableFirstStageObserver<*>): Boolean {
        return observer.isDone
    }

    @JvmStatic
    fun isObservableLastStageDone(observer: ObservableLastStageObserver<*>): Boolean {
        return observer.isDone
    }

    @JvmStatic
    fun provideAutofillVirtualStructure(textInputLayout: TextInputLayout, viewStructure: ViewStructure?, i: Int) {
        // Same forwarding as provideAutofillStructure, for the virtual-structure hook.
        textInputLayout.onProvideAutofillVirtualStructure(viewStructure, i)
    }
}
