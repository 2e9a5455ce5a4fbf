package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.utils

import android.content.Context
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.model.JunkChildBeanCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.models.JunkGroup

/**
 * Results of the running junk scan, shared by the scan screen, the result screen and its tabs.
 * Each category has a list of found items (beans) and a mother bean holding the category's name
 * and total size.
 */
object JunkChildBeanClassCleaner {

    /**
     * The six shown categories in the order the result screen reads them: temp, download, audio,
     * apk, residual, docs.
     */
    val junkMotherBeans: MutableList<JunkGroup> = ArrayList()

    val tmpBeans: MutableList<JunkChildBeanCleaner> = ArrayList()
    val downloadCacheBeans: MutableList<JunkChildBeanCleaner> = ArrayList()
    val audioBeans: MutableList<JunkChildBeanCleaner> = ArrayList()
    val residualBeans: MutableList<JunkChildBeanCleaner> = ArrayList()
    val systemBeans: MutableList<JunkChildBeanCleaner> = ArrayList()
    val apkBeans: MutableList<JunkChildBeanCleaner> = ArrayList()
    val docBeans: MutableList<JunkChildBeanCleaner> = ArrayList()

    var tmpJunkMotherBeanCleaner = JunkGroup()
    var downloadCacheJunkMotherBean = JunkGroup()
    var audioJunkMotherBeanCleaner = JunkGroup()
    var apkJunkMotherBeanCleaner = JunkGroup()
    var residualJunkMotherBeanCleaner = JunkGroup()
    var docJunkMotherBeanCleaner = JunkGroup()
    var systemJunkMotherBeanCleaner = JunkGroup()

    /**
     * Starts a scan with fresh mother beans of size 0 and lists them in junkMotherBeans, so
     * totals never carry over from an earlier scan.
     */
    fun initData(context: Context) {
        tmpJunkMotherBeanCleaner = newMotherBean(context.getString(R.string.tmp_junk))
        downloadCacheJunkMotherBean = newMotherBean(context.getString(R.string.lbl_download_junk))
        audioJunkMotherBeanCleaner = newMotherBean(context.getString(R.string.audio))
        apkJunkMotherBeanCleaner = newMotherBean(context.getString(R.string.apk_junk))
        residualJunkMotherBeanCleaner = newMotherBean(context.getString(R.string.residual_junk))
        docJunkMotherBeanCleaner = newMotherBean(context.getString(R.string.doc))
        systemJunkMotherBeanCleaner = newMotherBean(context.getString(R.string.system_cache))

        junkMotherBeans.clear()
        junkMotherBeans.add(tmpJunkMotherBeanCleaner)
        junkMotherBeans.add(downloadCacheJunkMotherBean)
        junkMotherBeans.add(audioJunkMotherBeanCleaner)
        junkMotherBeans.add(apkJunkMotherBeanCleaner)
        junkMotherBeans.add(residualJunkMotherBeanCleaner)
        junkMotherBeans.add(docJunkMotherBeanCleaner)
    }

    private fun newMotherBean(title: String): JunkGroup {
        val motherBean = JunkGroup()
        motherBean.name = title
        motherBean.children = ArrayList()
        motherBean.size = 0L
        return motherBean
    }
}
