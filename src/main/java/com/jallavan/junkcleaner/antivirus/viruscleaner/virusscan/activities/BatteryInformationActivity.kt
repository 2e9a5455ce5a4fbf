/*
 * Shows live battery details on one screen. A receiver for ACTION_BATTERY_CHANGED is registered in
 * onCreate and unregistered in onDestroy. Each broadcast Intent goes through five update methods
 * that read BatteryManager extras and write text into the view binding. Before any callback
 * arrives, onCreate fills the temperature once from the sticky broadcast. Voltage formatting
 * briefly switches the process-wide default Locale and the base resources to English, then
 * restores the saved app language, so setLocaleEng, loadLocale and setLocale all share that global
 * state.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.BatteryManager
import android.os.Bundle
import android.view.View
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.BaseActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding.ActivityBatteryInformationBinding
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.SharedPrefs
import java.util.Locale

class BatteryInformationActivity : BaseActivity() {

    /**
     * Inflated on first access, which is setContentView in onCreate, so receiver callbacks always
     * find it ready.
     */
    private val binding: ActivityBatteryInformationBinding by lazy {
        ActivityBatteryInformationBinding.inflate(layoutInflater)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setupViews()
        setupReceiver()


        // A null result means the sticky broadcast had no temperature extra, and the text then
        // stays as laid out until the receiver fires.
        if (getBatteryTemperature(this) != null) {
            binding.actvTemperature.text = getBatteryTemperature(this).toString() + " °C"
        }

        binding.imgBack.setOnClickListener {
            onBackPressed()
        }
    }

    private fun setupViews() {
        // The layout direction decides which of the two percentage views is shown, so exactly one
        // of them is visible.
        val isRtl = window.decorView.layoutDirection == View.LAYOUT_DIRECTION_RTL

        if (isRtl) {
            binding.actvPercAr.visibility = View.VISIBLE
            binding.actvPercOther.visibility = View.GONE
        } else {
            binding.actvPercAr.visibility = View.GONE
            binding.actvPercOther.visibility = View.VISIBLE
        }
    }

    /**
     * Each battery broadcast refreshes every field from the same Intent.
     */
    private val batteryReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            updateBatteryPercentageAndType(intent)
            updateBatteryTemperature(intent)
            updateBatteryTechnology(intent)
            updateBatteryHealth(intent)
            updateBatteryVoltage(intent)
        }
    }

    private fun setupReceiver() {
        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED)
        // Because ACTION_BATTERY_CHANGED is sticky, the last broadcast is delivered soon after
        // registering, so fields fill without waiting for a real change.
        registerReceiver(batteryReceiver, intentFilter)
    }

    private fun updateBatteryPercentageAndType(intent: Intent) {
        val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)

        // Scales the raw level to a percentage, e.g. level 45 with scale 50 gives 4500 / 50 =
        // 90.0, shown as "90".
        val percentage = (level * 100).toFloat() / scale.toFloat()

        val plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)
        binding.actvPercentage.text = percentage.toInt().toString()
        // A plugged value of 0 (on battery) or the -1 default falls to the plain battery label.
        when (plugged) {
            BatteryManager.BATTERY_PLUGGED_AC -> {
                binding.actvBattery.text = getString(R.string.charging_ac)
            }

            BatteryManager.BATTERY_PLUGGED_USB -> {
                binding.actvBattery.text = getString(R.string.charging_usb)
            }

            BatteryManager.BATTERY_PLUGGED_WIRELESS -> {
                binding.actvBattery.text = getString(R.string.charging_wireless)
            }

            else -> {
                binding.actvBattery.text = getString(R.string.battery)
            }
        }

    }

    private fun updateBatteryTemperature(intent: Intent) {
        // The extra is in tenths of a degree Celsius, so 312 becomes 31.2; a missing extra shows
        // 0.0.
        val intTemp = intent.getIntExtra(
            BatteryManager.EXTRA_TEMPERATURE,
            0
        ) / 10.0f
        binding.actvTemperature.text = "$intTemp °C"
    }

    private fun updateBatteryTechnology(intent: Intent) {
        // An empty technology string keeps the previous text.
        if (intent.extras != null) {
            val technology = intent.extras!!.getString(BatteryManager.EXTRA_TECHNOLOGY)
            if ("" != technology) {
                binding.actvTechnology.text = technology
            }
        }
    }

    private fun updateBatteryHealth(intent: Intent) {
        val health: Int = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, 0)

        var healthString: String = ""
        // Any code not listed, including the 0 default for a missing extra, is shown the same way
        // as BATTERY_HEALTH_UNSPECIFIED_FAILURE.
        when (health) {
            BatteryManager.BATTERY_HEALTH_UNKNOWN -> healthString = getString(R.string.unknown)
            BatteryManager.BATTERY_HEALTH_GOOD -> healthString = getString(R.string.good)
            BatteryManager.BATTERY_HEALTH_DEAD -> healthString = getString(R.string.dead)
            BatteryManager.BATTERY_HEALTH_COLD -> healthString = getString(R.string.cold)
            BatteryManager.BATTERY_HEALTH_OVERHEAT -> healthString = getString(R.string.over_heat)
            BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE -> healthString =
                getString(R.string.over_voltage)

            BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE -> healthString =
                getString(R.string.unspecified_failure)

            else -> {
                healthString = getString(R.string.unspecified_failure)
            }
        }
        binding.actvHealth.text = healthString
    }

    private fun updateBatteryVoltage(intent: Intent) {
        // The extra is in millivolts; a zero or missing value skips the update entirely.
        val voltage: Float = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0).toFloat()

        if (voltage > 0.0f) {
            // Format with English digits, then restore the saved locale
            val previousLocale = Locale.getDefault()
            setLocaleEng()
            // Millivolts to volts with two decimals, e.g. 4123 gives "4.12", formatted while
            // English is the default locale.
            val string = String.format("%.02f", voltage / 1000)
            Locale.setDefault(previousLocale)
            // Reapplies the saved language to the default locale and resources, and this call also
            // writes it back to SharedPrefs.
            loadLocale()

            binding.actvVoltage.text = "$string V"

        }
    }


    /**
     * Switches to English without saving a preference, unlike setLocale.
     */
    private fun setLocaleEng() {
        val locale = Locale("en")
        Locale.setDefault(locale)
        val config = Configuration()
        config.locale = locale
        baseContext.resources.updateConfiguration(
            config, baseContext.resources.displayMetrics
        )
    }
    private fun loadLocale() {
        // A saved code wins. If none is saved, the current default language is used when it is in
        // the list, or else English.
        val language = SharedPrefs.getString(this, "languageCode", "")
        if ("" == language) {
            val defaultText = Locale.getDefault().language
            when (defaultText) {
                "ar",
                "fr",
                "de",
                "en",
                "es",
                "hi",
                "in",
                "ja",
                "ko",
                "pt",
                "ru",
                "tr" -> setLocale(defaultText)

                else -> setLocale("en")
            }
        } else {
            setLocale(language)
        }
    }
    private fun setLocale(lang: String) {
        val locale = Locale(lang)
        Locale.setDefault(locale)
        val config = Configuration()
        config.locale = locale
        baseContext.resources.updateConfiguration(
            config, baseContext.resources.displayMetrics
        )
        // Every call persists the code, so after the first voltage update the saved key is no
        // longer empty.
        SharedPrefs.setString(this, "languageCode", lang)
    }
    companion object {
        private const val EXTRA_BATTERY_PERCENTAGE = "battery_percentage"

        /**
         * Builds an explicit Intent for this activity that carries the percentage as a Float
         * extra.
         */
        fun newIntent(context: Context, batteryPercentage: Float): Intent {
            val intent = Intent(context, BatteryInformationActivity::class.java)
            intent.putExtra(EXTRA_BATTERY_PERCENTAGE, batteryPercentage)
            return intent
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in setupReceiver, called from onCreate.
        unregisterReceiver(batteryReceiver)
    }

    private fun getBatteryTemperature(context: Context): Float? {
        // Passing a null receiver returns the current sticky Intent without registering anything,
        // or null if none exists.
        val batteryIntent = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))

        val temperature = batteryIntent?.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1) ?: -1

        // -1 marks a missing value and gives null; a raw 0 still returns 0.0.
        return if (temperature != -1) {
            temperature / 10.0f
        } else {
            null
        }
    }

}
