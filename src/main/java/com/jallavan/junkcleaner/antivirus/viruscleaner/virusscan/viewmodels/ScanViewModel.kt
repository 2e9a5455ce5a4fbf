/*
 * Holds the results of one scan as five LiveData streams: apps grouped by permission detail into
 * ads, fake and sensitive lists, infected apps as ThreatApp, and a scanned-file count. Scanners
 * publish through the setters, which use postValue, so they may run on worker threads, and the UI
 * observes through the getters. The getters return the MutableLiveData itself, so any holder can
 * also set values directly. Every stream is empty until its first post.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.models.PermissionDetail
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.models.ThreatApp

class ScanViewModel : ViewModel() {

    private val adsApps = MutableLiveData<ArrayList<PermissionDetail>>()
    private val fakeApps = MutableLiveData<ArrayList<PermissionDetail>>()
    private val sensitiveApps = MutableLiveData<ArrayList<PermissionDetail>>()
    private val filesScanned = MutableLiveData<Int>()
    private val infectedApps = MutableLiveData<ArrayList<ThreatApp>>()

    fun getAdsApps(): MutableLiveData<ArrayList<PermissionDetail>> = adsApps

    fun getFakeApps(): MutableLiveData<ArrayList<PermissionDetail>> = fakeApps

    fun getSensitiveApps(): MutableLiveData<ArrayList<PermissionDetail>> = sensitiveApps


    fun getFilesScanned(): MutableLiveData<Int> = filesScanned

    fun getInfectedApps(): MutableLiveData<ArrayList<ThreatApp>> = infectedApps


    /**
     * postValue passes the same ArrayList instance, so a caller that keeps mutating it changes
     * what observers later read.
     */
    fun setAdsAppList(adsApps: ArrayList<PermissionDetail>) = this.adsApps.postValue(adsApps)

    fun setFakeAppList(fakeApps: ArrayList<PermissionDetail>) = this.fakeApps.postValue(fakeApps)

    fun setSensitiveAppList(sensitiveApps: ArrayList<PermissionDetail>) = this.sensitiveApps.postValue(sensitiveApps)

    /**
     * Rapid count updates are coalesced, so observers may skip intermediate values and see only
     * the latest count.
     */
    fun setFilesScanned(filesScanned: Int) = this.filesScanned.postValue(filesScanned)

    fun setInfectedAppList(infectedApps: ArrayList<ThreatApp>) = this.infectedApps.postValue(infectedApps)
}
