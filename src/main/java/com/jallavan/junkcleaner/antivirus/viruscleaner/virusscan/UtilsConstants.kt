/*
 * Holds network checks and the antivirus dialogs. isNetworkAvailable and isNetworkSpeedHigh read
 * the active network from ConnectivityManager, with a separate branch for older API levels.
 * setAntivirusDialogue offers a normal scan and a deep scan. The deep scan checks the network off
 * the main thread and then either opens the deep scan activity or falls back to
 * antivirusInfoDialog. The two info buttons also use antivirusInfoDialog, which only shows the
 * title and message strings it is given.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities.VirusDeepDetectActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities.VirusDetectActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adsmanager.AdConstantsClass
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding.AntivirusInfoLayoutBinding
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding.AntivirusScanningDialogBinding
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.premium.SharedPreferenceObj
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object  UtilsConstants {

    /**
     * Used as the log tag by isNetworkSpeedHigh.
     */
    var TAG = "TrueConstantsClass"



    /**
     * On Q and later, returns true only when the active network has a Wi-Fi, ethernet or cellular
     * transport. It returns false when there is no active network, or when the network has only
     * some other transport.
     */
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
            return when {
                networkCapabilities.hasTransport(  NetworkCapabilities.TRANSPORT_WIFI) -> true
                networkCapabilities.hasTransport(  NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                networkCapabilities.hasTransport(  NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                else -> false
            }
        } else {
            // Below Q, this uses the legacy NetworkInfo state, which also counts a connection that
            // is still being set up.
            return   connectivityManager.activeNetworkInfo != null && connectivityManager.activeNetworkInfo!!.isConnectedOrConnecting
        }
    }

    /**
     * On M and later, divides the downstream bandwidth estimate in Kbps by 1000 using integer
     * division and needs at least 2. For example, 2500 gives 2 (true) and 1999 gives 1 (false). If
     * there is no active network, the !! throws, and the catch returns false. Below M, it returns
     * true without checking.
     */
    fun isNetworkSpeedHigh(context: Context): Boolean {

        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val netInfo = connectivityManager.activeNetworkInfo
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val nc = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            try {
                val downSpeed: Int = nc!!.linkDownstreamBandwidthKbps
                val upSpeed: Int = nc.linkUpstreamBandwidthKbps
                val speedMBps: Int = downSpeed / 1000
                speedMBps >= 2
            } catch (e: Exception) {
                false
            }
        } else {
            Log.d(TAG, "isNetworkSpeedHigh: ")
            true
        }
    }

    /**
     * Shows the scan choices in a dialog pinned to the bottom of the screen at full width and
     * content height. Tapping outside closes it.
     */
    fun  setAntivirusDialogue(activity: Activity) {
        val binding = AntivirusScanningDialogBinding.inflate(activity.layoutInflater)
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(binding.root)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Copies the window's current attributes so that only width, height and gravity change.
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(dialog.window!!.attributes)
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.BOTTOM
        dialog.window!!.attributes = lp
        dialog.setContentView(binding.root)


        binding.cancelBtn.setOnClickListener {
            dialog.dismiss()
        }

        binding.antivirusCv.setOnClickListener {
            activity.startActivity(Intent(activity, VirusDetectActivity::class.java))
            dialog.dismiss()
        }

        binding.deepScanCv.setOnClickListener {
            // The network check and the preference flag are read on Dispatchers.IO. Starting the
            // activity, dismissing and showing the fallback dialog are switched back to Main,
            // where view and dialog work must run. The deep scan starts only when both checks are
            // true; otherwise an explanation dialog opens on top, and this dialog stays open.
            CoroutineScope(Dispatchers.IO).launch {
                if (AdConstantsClass.isNetworkAvailable(activity) && SharedPreferenceObj.getBoolean(activity,"IS_INTERNET_DATA_AVAILABLE")){
                    withContext( Dispatchers.Main){
                        activity.startActivity(Intent(activity, VirusDeepDetectActivity::class.java))
                        dialog.dismiss()
                    }
                }else{
                    withContext( Dispatchers.Main){
                        val title = activity.resources.getString( R.string.deep_scan_internet_check)
                        val msg = activity.resources.getString( R.string.deep_scan_internet_check_message)
                        antivirusInfoDialog(activity,title,msg)
                    }

                }

            }
        }

        // The info dialogs open on top, and the scan dialog stays open behind them.
        binding.antivirusInfoBtn.setOnClickListener {
            val title = activity.resources.getString( R.string.smart_scan)
            val msg = activity.resources.getString( R.string.smart_scan_message)
            antivirusInfoDialog(activity,title,msg)
        }

        binding.deepScanInfoBtn.setOnClickListener {
            val title = activity.resources.getString( R.string.deep_scan)
            val msg = activity.resources.getString( R.string.deep_scan_message)
            antivirusInfoDialog(activity,title,msg)
        }




        dialog.show()
    }


    /**
     * Shows a full-width, content-height message dialog with the given title and text. Back closes
     * it, but a tap outside does not, and the layout is always left-to-right, even in
     * right-to-left locales.
     */
    fun antivirusInfoDialog(  activity: Activity, title : String , msg : String) {
        val binding = AntivirusInfoLayoutBinding.inflate(activity.layoutInflater)
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(binding.root)
        dialog.setCanceledOnTouchOutside(false)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.root.layoutDirection = View.LAYOUT_DIRECTION_LTR


       binding.infoTitleTv.text = title
       binding.infoDetailsTv.text = msg

        binding.infoOkayBtn.setOnClickListener {
            dialog.dismiss()
        }



        dialog.show()
    }


}
