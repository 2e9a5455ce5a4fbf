/*
 * Gathers static helpers for the cleaner and scanner screens: toggling and tinting the system
 * bars, checking storage access, freeing memory and caches, reading an app's requested permissions
 * and its installer, building a dialog that cannot be cancelled, and hashing a file to MD5 hex.
 * Everything lives in the companion object, so callers use Utils.x without an instance and share
 * the four result lists across the whole process. cleanDevice drives the cache path by calling
 * deleteCache, which wraps the recursive deleteDir so that a failure is printed instead of thrown.
 * getUsedPermissions relies on getPermissionInfo returning null for names it cannot resolve, so
 * those entries are dropped and the call does not fail.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.app.Dialog
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.PermissionInfo
import android.graphics.Color
import android.os.Build
import android.os.Environment
import android.os.Process
import android.util.Log
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toDrawable
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding.DialogUninstallIgnoreBinding
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.models.PermissionDetail
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.models.ThreatApp
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.models.WhiteListApp
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class Utils {
    companion object {

        /**
         * Result lists held in the companion, so every screen in the process reads and writes the
         * same instances; they start empty, and the code here never fills or clears them.
         */
        val threatsApps = ArrayList<ThreatApp>()
        val whiteListApps = ArrayList<WhiteListApp>()
        val sensitiveApps = ArrayList<PermissionDetail>()
        val fakeApps = ArrayList<PermissionDetail>()

        /**
         * Group ids run consecutively from 0 through 11, so a new group should take the next
         * unused value to keep every id distinct.
         */
        const val GROUP_PROCESS = 0 // 进程

        const val GROUP_CACHE = 1 // 系统缓存

        const val GROUP_APK = 2 // APK

        const val GROUP_TMP = 3

        const val GROUP_LOG = 4

        const val GROUP_ADV = 5

        const val GROUP_TEXT = 6

        const val GROUP_ZIP = 7

        const val GROUP_COM = 8

        const val GROUP_RAR = 9

        const val GROUP_DEX = 10

        const val GROUP_SO = 11

        // 扫描深度
        const val SCAN_LEVEL = 4


        const val PERMISSIONS_REQUEST_CODE = 123

        /**
         * Each scan kind has begin, position and finish codes on three consecutive values, so
         * codes of one kind differ only in the last hex digit, for example 0x1011, 0x1012 and
         * 0x1013.
         */
        const val MSG_PROCESS_BEGIN = 0x1011

        const val MSG_PROCESS_POS = 0x1012

        const val MSG_PROCESS_FINISH = 0x1013

        const val MSG_SYS_CACHE_BEGIN = 0x1001

        const val MSG_SYS_CACHE_POS = 0x1002

        const val MSG_SYS_CACHE_FINISH = 0x1003

        const val MSG_OVERALL_BEGIN = 0x1021

        const val MSG_OVERALL_POS = 0x1022

        const val MSG_OVERALL_FINISH = 0x1023

        const val APP_TYPE = "appType"

        const val APP = "app"

        const val HANG_FLAG = "hanged"


        // 安全清理
        const val MSG_PROCESS_CLEAN_FINISH = 0x1101

        const val MSG_SYS_CACHE_CLEAN_FINISH = 0x1100

        const val MSG_OVERALL_CLEAN_FINISH = 0x1102

        /**
         * Content is first allowed to draw under the bars, and then the bars are hidden; an edge
         * swipe brings them back only briefly before they hide again.
         */
        fun hideSystemUI(activity: Activity) {
            WindowCompat.setDecorFitsSystemWindows(activity.window, false)
            WindowInsetsControllerCompat(
                activity.window,
                activity.window.decorView
            ).let { controller ->
                controller.hide(WindowInsetsCompat.Type.systemBars())
                controller.hide(WindowInsetsCompat.Type.statusBars())
                controller.hide(WindowInsetsCompat.Type.navigationBars())
                controller.systemBarsBehavior =
                    WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        }

        /**
         * Reverses hideSystemUI: the window fits its content inside the bars again, and the bars
         * are shown.
         */
        fun showSystemUI(activity: Activity) {
            WindowCompat.setDecorFitsSystemWindows(activity.window, true)
            WindowInsetsControllerCompat(
                activity.window,
                activity.window.decorView
            ).show(WindowInsetsCompat.Type.systemBars())
        }

        fun setStatusBarColor(activity: Activity, color: Int) {
            val window = activity.window
            window.apply {
                // The window paints statusBarColor only when this flag is set, so the flag is
                // added before the color is assigned.
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                statusBarColor = color
            }
        }

        // 检查权限函数
        fun checkPermissions(context: Context): Boolean {
            // On API 30 and above only all-files access counts, so the read and write grants are
            // not consulted there; below that, both runtime permissions must be granted, and
            // having one without the other returns false.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Environment.isExternalStorageManager()
            } else {
                val readPermission = ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                val writePermission = ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                readPermission == PackageManager.PERMISSION_GRANTED && writePermission == PackageManager.PERMISSION_GRANTED
            }
        }

        fun cleanDevice(activity: Activity) {
            // Finalization and garbage collection are requested in this process before any cache
            // is cleared; the runtime may treat these calls only as hints.
            System.runFinalization()
            Runtime.getRuntime().gc()
            System.gc()
            if (activity.cacheDir != null) {
                deleteCache(activity.cacheDir)
            }
            // 获取ActivityManager
            val am =
                activity.applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // 后台运行的 任务
            val proList =
                am.runningAppProcesses
            // Every running process the system reports is asked to stop, unless its name equals
            // this app's package name.
            for (proInfo in proList) {
                if (proInfo.processName != activity.packageName) {
                    // 根据包package_name 杀死后台服务
                    am.killBackgroundProcesses(proInfo.processName)
                }
            }
            // The installed-app list is read on the calling thread, and the coroutine then walks
            // it on Dispatchers.Default, so cleanDevice returns before the external caches and the
            // other apps are handled.
            val appList =
                activity.packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
            CoroutineScope(Dispatchers.Default).launch {
                for (dir in activity.externalCacheDirs) {
                    if (dir != null) {
                        deleteCache(dir)
                    }
                }
                // FLAG_SYSTEM has the value 1, so flags and FLAG_SYSTEM is either 0 or 1: flags
                // 0x81 gives 1 and the app is skipped, while flags 0x80 gives 0 and the app is
                // processed. This app itself is also skipped, and the pid filter keeps the current
                // process out of killProcess.
                for (appInfo in appList) {
                    // 判断程序是否为第三方应用程序
                    if (appInfo.flags and ApplicationInfo.FLAG_SYSTEM != 1 && appInfo.packageName != activity.packageName) {
                        // 清理维度1：清理后台服务进程
                        am.killBackgroundProcesses(appInfo.packageName)
                        // 清理维度2：清理kill结束进程
                        proList.filter { it.uid == appInfo.uid && it.pid != Process.myPid() }.forEach { Process.killProcess(it.pid) }
                        // 清理维度3：清理缓存应用垃圾
                        // 创建目标应用对应的上下文环境
                        val context = activity.createPackageContext(
                            appInfo.packageName,
                            Context.CONTEXT_INCLUDE_CODE or Context.CONTEXT_IGNORE_SECURITY
                        )
                        // The cache directory is taken from the other package's context, and
                        // deleteCache absorbs any failure, so a failure there does not escape the
                        // loop.
                        if (context.cacheDir != null) {
                            deleteCache(context.cacheDir)
                        }
                    }
                }
            }
        }

        /**
         * Entry point for cache removal: any exception thrown by the recursive walk is printed and
         * dropped, so the caller sees neither a failure nor a result.
         */
        internal fun deleteCache(dir: File) {
            try {
                deleteDir(dir)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Removal is depth-first because File.delete removes only empty directories, so children
         * must go before their parent. The first child that fails to delete stops the walk and
         * returns false, leaving later siblings and the parent in place. A null argument, a
         * missing path, or something that is neither a file nor a directory also returns false.
         * When list() returns null the directory is unreadable, and the final delete then fails if
         * entries remain.
         */
        private fun deleteDir(dir: File?): Boolean {
            if (dir != null && dir.isDirectory) {
                val children = dir.list()
                if (children != null) {
                    for (i in children.indices) {
                        val success = deleteDir(File(dir, children[i]))
                        if (!success) {
                            return false
                        }
                    }
                }
                return dir.delete()
            } else if (dir != null && dir.isFile) {
                return dir.delete()
            }
            return false
        }

        @Throws(PackageManager.NameNotFoundException::class)
        fun getUsedPermissions(context: Context, packageName: String): ArrayList<PermissionInfo> {
            // Throws NameNotFoundException when packageName is not installed. Requested names that
            // getPermissionInfo cannot resolve come back as null and are left out, so the result
            // can be shorter than the requested list; an app that requests nothing yields an empty
            // list.
            val packageInfo = context.packageManager.getPackageInfo(
                packageName, PackageManager.GET_PERMISSIONS
            )
            val permissionList: ArrayList<PermissionInfo>
            if (packageInfo.requestedPermissions != null) {
                permissionList = ArrayList()
                for (i in packageInfo.requestedPermissions!!) {
                    getPermissionInfo(context, i)?.let { permissionList.add(it) }
                }
            } else permissionList = ArrayList()
            return permissionList
        }

        @Throws(PackageManager.NameNotFoundException::class)
        fun getPermissionInfo(context: Context, permissionName: String): PermissionInfo? {
            // Any lookup failure, including an unknown permission name, is caught here and
            // returned as null.
            return try {
                context.packageManager.getPermissionInfo(permissionName, PackageManager.GET_META_DATA)
            } catch (e: Exception) {
                null
            }
        }

        /**
         * Returns true only when the installer recorded for packageName is one of the two listed
         * package names. An empty name, no recorded installer, or any exception returns false, and
         * an exception is also logged under TAG.
         */
        fun verifyInstallerId(activity: Activity, packageName: String): Boolean {
            try {
                // A list with valid installers package name
                val validInstallers: List<String> =
                    ArrayList(listOf("com.android.vending", "com.google.android.feedback"))
                if (packageName.isEmpty() || packageName == "") {
                    return false
                }
                // The package name of the app that has installed your app
                val installer =
                    activity.packageManager.getInstallerPackageName(packageName)
                return installer != null && validInstallers.contains(installer)
            } catch (e: java.lang.Exception) {
                Log.e(TAG, e.message, e)
                return false
            }
        }

        fun getUninstallIgnoreDialog(
            activity: Activity, title: String, message: String
        ): Dialog {
            // Title and message are set after create(), which still works because the dialog holds
            // these same view objects. The transparent window background lets the layout's own
            // background show, and because the dialog cannot be cancelled, closing it depends on
            // views the caller wires up.
            val uninstallPermissionBinding =
                DialogUninstallIgnoreBinding.inflate(activity.layoutInflater)
            val dialog =
                MaterialAlertDialogBuilder(activity).setView(uninstallPermissionBinding.root)
                    .setCancelable(false).create()
                    .also { it.window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable()) }
            uninstallPermissionBinding.apply {
                actvTitle.text = title
                actvMessage.text = message
            }
            return dialog
        }

        /**
         * The file is read in 1024-byte chunks so a large file is never held in memory whole, and
         * the 16-byte digest becomes 32 lowercase hex characters. A null path, a missing file or a
         * read error returns null.
         */
        fun getFileMd5(path: String?): String? {
            return try {
                val digest =
                    MessageDigest.getInstance("md5")
                val file = path?.let { File(it) } ?: return null
                FileInputStream(file).use { `in` ->
                    val buffer = ByteArray(1024)
                    var len: Int
                    //读取文件:
                    while (`in`.read(buffer).also { len = it } != -1) {
                        digest.update(buffer, 0, len)
                    }
                }
                //获取摘要(字节数组)
                val res = digest.digest()
                val stringBuilder = StringBuilder()
                //将获取到的字节数组遍历，然后与oxff进行与运算
                for (b in res) {
                    // Masking maps the signed byte onto 0..255, so byte -1 gives 255 and "ff".
                    // Values under 16 produce a single hex digit, so a "0" is prepended, turning
                    // 10 into "0a" and keeping two characters per byte.
                    val num = b.toInt() and 0xff
                    //将获取到的数字转换为16进制
                    val hex = Integer.toHexString(num)
                    if (hex.length == 1) {
                        stringBuilder.append("0$hex")
                    } else {
                        stringBuilder.append(hex)
                    }
                }
                stringBuilder.toString()
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
                null
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                null
            } catch (e: IOException) {
                e.printStackTrace()
                null
            }
        }

        /**
         * Log tag used when verifyInstallerId catches an exception.
         */
        const val TAG = "DebugDeviceCleaner"
    }

}
