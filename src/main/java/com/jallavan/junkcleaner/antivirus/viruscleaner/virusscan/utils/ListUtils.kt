/*
 * Builds the fixed, ordered menu lists for the app's screens: two lists of MainItemModel entries
 * and one of MoreFeaturesModel entries. Each function creates a new ArrayList on every call and
 * fills it with drawable resource ids plus strings looked up through the given Context, so the
 * text follows that context's current resources and locale. Nothing is cached or shared between
 * calls, so changing a returned list does not affect any other call's list.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils

import android.content.Context
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.models.MainItemModel
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.models.MoreFeaturesModel

/**
 * Holds no state; each of the three builders depends only on the Context passed in.
 */
object ListUtils {

    /**
     * Returns six entries whose leading integer runs 0 through 5 in insertion order, so each
     * entry's number equals its index in the list. Adding, removing or reordering an entry means
     * renumbering the others to keep that match.
     */
    fun getMainItemsList(context: Context): ArrayList<MainItemModel> {

        val arrayList = ArrayList<MainItemModel>()

        // Each entry passes a number, two drawable resource ids and two resolved strings, in that
        // constructor order.
        arrayList.add(
            MainItemModel(
                0,
                R.drawable.cleaner_icon,
                R.drawable.cleaner_bg,
                context.resources.getString(R.string.cleaner),
                context.resources.getString(R.string.clean_junk_files)
            )
        )
        arrayList.add(
            MainItemModel(
                1,
                R.drawable.icon_securityscan,
                R.drawable.anti_virus_bg,
                context.resources.getString(R.string.anti_virus),
                context.resources.getString(R.string.scan_virus)
            )
        )
        arrayList.add(
            MainItemModel(
                2,
                R.drawable.icon_bell,
                R.drawable.notifications_bg,
                context.resources.getString(R.string.notifications),
                context.resources.getString(R.string.clean_nitification)
            )
        )
        arrayList.add(
            MainItemModel(
                3,
                R.drawable.icon_apps,
                R.drawable.manage_apps_bg,
                context.resources.getString(R.string.manage_apps),
                context.resources.getString(R.string.uninstall_extra_apps)
            )
        )
        arrayList.add(
            MainItemModel(
                4,
                R.drawable.icon_deepclean,
                R.drawable.deep_cleaner_bg,
                context.resources.getString(R.string.deep_cleaner),
                context.resources.getString(R.string.view_large_files)
            )
        )

        arrayList.add(
            MainItemModel(
                5,
                R.drawable.icon_duplicate_photo,
                R.drawable.duplicate_images_bg,
                context.resources.getString(R.string.duplicate),
                context.resources.getString(R.string.delete_duplicate_images)
            )
        )



        return arrayList

    }

    /**
     * Returns four entries numbered 0 through 3, again equal to their indexes. The numbering
     * restarts at 0, so a number is unique only within this list, not across this list and
     * getMainItemsList.
     */
    fun getMediaItemsList(context: Context): ArrayList<MainItemModel> {

        val arrayList = ArrayList<MainItemModel>()

        // The second drawable reuses the background drawables of the main list (manage_apps_bg,
        // deep_cleaner_bg, duplicate_images_bg, notifications_bg) in a different order, so editing
        // one of those drawables changes both lists.
        arrayList.add(
            MainItemModel(
                0,
                R.drawable.video_files,
                R.drawable.manage_apps_bg,
                context.resources.getString(R.string.video_files),
                context.resources.getString(R.string.clean_video_files)
            )
        )
        arrayList.add(
            MainItemModel(
                1,
                R.drawable.music_files,
                R.drawable.deep_cleaner_bg,
                context.resources.getString(R.string.audio_files),
                context.resources.getString(R.string.clean_audio_files)
            )
        )
        arrayList.add(
            MainItemModel(
                2,
                R.drawable.images_files,
                R.drawable.duplicate_images_bg,
                context.resources.getString(R.string.image_files),
                context.resources.getString(R.string.clean_images)
            )
        )
        arrayList.add(
            MainItemModel(
                3,
                R.drawable.ic_trash_,
                R.drawable.notifications_bg,
                context.resources.getString(R.string.trash_files),
                context.resources.getString(R.string.manage_trash_files)
            )
        )


        return arrayList

    }


    /**
     * Returns nine entries. MoreFeaturesModel is built here with an icon id and two strings but no
     * number, so list position is the only thing in this code that tells entries apart. Inserting
     * an entry shifts the position of every entry after it.
     */
    fun getMoreList(context: Context): ArrayList<MoreFeaturesModel> {

        val arrayList = ArrayList<MoreFeaturesModel>()

        arrayList.add(
            MoreFeaturesModel(
                R.drawable.deep_clean,
                context.resources.getString(R.string.deep_scan),
                context.resources.getString(R.string.deeply_scan_to_clean_your_device)
            )
        )
        arrayList.add(
            MoreFeaturesModel(
                R.drawable.icon_battery,
                context.resources.getString(R.string.battery),
                context.resources.getString(R.string.battery_info)
            )
        )
        arrayList.add(
            MoreFeaturesModel(
                R.drawable.more_apps,
                context.resources.getString(R.string.more_apps),
                context.resources.getString(R.string.visit_more_apps)
            )
        )

        arrayList.add(
            MoreFeaturesModel(
                R.drawable.privac_policy,
                context.resources.getString(R.string.privacy),
                context.resources.getString(R.string.privacy_policy)
            )
        )
        arrayList.add(
            MoreFeaturesModel(
                R.drawable.subscribe,
                context.resources.getString(R.string.subscribe),
                context.resources.getString(R.string.do_subscribe)
            )
        )
        arrayList.add(
            MoreFeaturesModel(
                R.drawable.rate_us,
                context.resources.getString(R.string.rate_us),
                context.resources.getString(R.string.rate_the_app)
            )
        )
        arrayList.add(
            MoreFeaturesModel(
                R.drawable.feedback,
                context.resources.getString(R.string.feed_back_title),
                context.resources.getString(R.string.give_your_feedback)
            )
        )
        arrayList.add(
            MoreFeaturesModel(
                R.drawable.share,
                context.resources.getString(R.string.share),
                context.resources.getString(R.string.share_app)
            )
        )
        // Appended last, so this entry sits at index 8.
        arrayList.add(
            MoreFeaturesModel(
                R.drawable.baseline_language_24,
                context.resources.getString(R.string.language),
                context.resources.getString(R.string.lang_des)
            )
        )


        return arrayList

    }


}
