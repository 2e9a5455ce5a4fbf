// Stand-in for the kakyiretechnologies app-review library, which no registry here serves; only the members this app calls.
package com.kakyiretechnologies.appreview

import android.content.Context
import androidx.fragment.app.Fragment
import com.google.android.play.core.review.ReviewManagerFactory

private const val PREFS = "app_review_prefs"
private const val CALL_COUNT = "review_call_count"

/**
 * Counts the calls and, on every numberOfTimes-th one, asks Play for its in-app review flow and
 * launches it over this fragment's activity. Play decides whether the sheet really shows; a failed
 * request or launch is dropped.
 */
fun Fragment.reviewApp(numberOfTimes: Int = 5) {
    val context = context ?: return
    val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
    val count = prefs.getInt(CALL_COUNT, 0) + 1
    prefs.edit().putInt(CALL_COUNT, count).apply()
    if (count % numberOfTimes.coerceAtLeast(1) != 0) return

    val manager = ReviewManagerFactory.create(context)
    manager.requestReviewFlow().addOnCompleteListener { request ->
        val activity = activity
        if (request.isSuccessful && activity != null && !activity.isFinishing) {
            manager.launchReviewFlow(activity, request.result)
        }
    }
}
