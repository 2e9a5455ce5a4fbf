/*
 * Hands each installed package to the activity in list order.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities

import android.content.pm.ApplicationInfo
import android.util.Log

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

internal class PackageLoadingRunner(
  private val packages: List<ApplicationInfo>,
  private val activity: VirusDeepDetectActivity,
) {
  // Loads the packages one after another, each after the current delay
  suspend fun run(scope: CoroutineScope) {
    // async followed straight away by await makes the loop sequential, so the total run lasts at
    // least the sum of the delays (10 packages at 50 ms take 500 ms or more). delayMillis is read
    // fresh for each package, so a change made mid-run applies to later packages.
    for (appInfo in packages) {
      scope.async {
        Log.d("loadPackageWithPB", "loadPackageWithPB: " + activity.delayMillis)
        delay(activity.delayMillis)
        activity.executePackageLoading(appInfo, activity.delayMillis)
      }.await()
    }
  }
}
