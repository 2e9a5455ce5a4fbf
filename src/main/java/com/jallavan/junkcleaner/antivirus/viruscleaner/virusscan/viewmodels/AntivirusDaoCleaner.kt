/*
 * Room DAO that returns every row of antivirus_signature as LiveData, which Room re-emits whenever
 * that table changes.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.viewmodels

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.model.AntivirusCleaner

@Dao
interface AntivirusDaoCleaner {

    @Query("SELECT * FROM antivirus_signature")
    fun getSignatureList(): LiveData<List<AntivirusCleaner>>

}
