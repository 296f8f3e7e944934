/*
 * Builds a settings screen from preferences and wires listeners that keep the switches in step or
 * restart the app with a chosen option. The activity hands its intent extras to a SettingsFragment
 * as arguments and installs it as the preference fragment. The fragment fetches its switches and
 * screens by key, then hides some of them. It keeps a master notification switch consistent with
 * four per-type switches and sends theme, chart orientation, default-setting and change-server
 * actions to a fresh task with extras. setTheme picks the screen style from the stored theme
 * value.
 */
package com.solnonex.xts.view.settings

import android.content.Intent
import android.os.Bundle
import android.preference.ListPreference
import android.preference.Preference
import android.preference.PreferenceManager
import android.preference.PreferenceScreen
import android.preference.SwitchPreference
import android.util.Log
import androidx.biometric.BiometricManager
import com.fnp.materialpreferences.PreferenceActivity
import com.fnp.materialpreferences.PreferenceFragment
import com.solnonex.xts.R
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.view.defaultSetting.DefaultSettingFragment
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.view.splash.SplashActivity

class SettingActivity : PreferenceActivity() {

    /**
     * Builds and installs the fragment first, then finishes at once if the intent carries
     * FLAG_ACTIVITY_BROUGHT_TO_FRONT, so a settings screen re-raised from the back stack closes
     * instead of staying on top.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Extras are copied only when present, so the fragment's arguments stay unset for a bare
        // launch.
        var pref = SettingsFragment()
        if(intent.extras != null)
            pref.arguments = intent.extras
        preferenceFragment = pref


        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            AppLog.d("Finish due to Flag activity  brought to front ")
            finish()
        }
    }

    /**
     * Holds every preference the listeners below read or toggle, filled once in onCreate.
     */
    class SettingsFragment : PreferenceFragment(){

        var  notificationSwitch: SwitchPreference? = null
        var  tradeNotificationSwitch : SwitchPreference? = null
        var  orderNotificationSwitch : SwitchPreference? = null
        var  newsNotificationSwitch : SwitchPreference? = null
        var  generalNotificationSwitch : SwitchPreference? = null
        var  notificationTypesPreferenceScreen : PreferenceScreen? = null
        var  notificationSoundSwitch : SwitchPreference? = null
        var  biometricConfirmationSwitch : SwitchPreference? = null
        var  settingPreferenceKey : PreferenceScreen? = null

        /**
         * Each lookup uses a non-null cast, so every key must exist in the preference resource
         * with the matching type, or onCreate throws.
         */
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)

            notificationSwitch = findPreference(getString(R.string.notificationPreferenceKey)) as SwitchPreference
            tradeNotificationSwitch = findPreference(getString(R.string.tradeNotificationPreferenceKey)) as SwitchPreference
            orderNotificationSwitch = findPreference(getString(R.string.orderNotificationPreferenceKey)) as SwitchPreference
            newsNotificationSwitch = findPreference(getString(R.string.newsNotificationPreferenceKey)) as SwitchPreference
            generalNotificationSwitch = findPreference(getString(R.string.generalNotificationPreferenceKey)) as SwitchPreference
            biometricConfirmationSwitch = findPreference(getString(R.string.BiometricConfirmationKey)) as SwitchPreference
            notificationSoundSwitch = findPreference(getString(R.string.notificationSoundPreferenceKey)) as SwitchPreference
            notificationTypesPreferenceScreen = findPreference(getString(R.string.selectNotificationTypePreferenceKey)) as PreferenceScreen
            settingPreferenceKey = findPreference(getString(R.string.settingPreferenceKey)) as PreferenceScreen

            // This click listener and the one below start a new activity and finish this one.
            val settingDefaultPreference = findPreference(getString(R.string.settingDefaultTypeKey))
            settingDefaultPreference.onPreferenceClickListener = createDefaultSettingListener()

            val settingChangeServerPreference = findPreference(getString(R.string.settingChangeServerKey))
            settingChangeServerPreference.onPreferenceClickListener = changeServerSettingListener()

            // The change-server entry gets a listener but is then detached from the
            // settingPreferenceKey screen, so the listener only matters if the entry is added
            // back.
            settingPreferenceKey?.removePreference(settingChangeServerPreference)

            findPreference(getString(R.string.theme_preference_key)).onPreferenceChangeListener = createThemeChangeListener()
            findPreference(getString(R.string.chart_setting_preference_key)).onPreferenceChangeListener = createChartOrientationListener()

            // The sound switch is taken off the notification-types screen; its field stays set for
            // later use.
            notificationTypesPreferenceScreen!!.removePreference(notificationSoundSwitch)

            // The biometric switch is shown only when checkBiometric reports weak biometric
            // authentication can be used now.
            if (!checkBiometric()) {
                settingPreferenceKey?.removePreference(biometricConfirmationSwitch)
            } else {
                settingPreferenceKey?.addPreference(biometricConfirmationSwitch)
            }

            //Check and uncheck notificationSwitch
            notificationSwitch?.onPreferenceChangeListener = Preference.OnPreferenceChangeListener { preference, newValue ->

                if (!notificationSwitch!!.isChecked){
                    // A change listener runs before the new value is stored, so isChecked is still
                    // the old value. Master off going on sets all four types on; master on going
                    // off sets all four off.
                    orderNotificationSwitch?.isChecked = true
                    tradeNotificationSwitch?.isChecked = true
                    newsNotificationSwitch?.isChecked = true
                    generalNotificationSwitch?.isChecked = true
                }
                else {
                    orderNotificationSwitch?.isChecked = false
                    tradeNotificationSwitch?.isChecked = false
                    newsNotificationSwitch?.isChecked = false
                    generalNotificationSwitch?.isChecked = false
                }
                // Returning true accepts the change so the new value is saved.
                true
            }
            //check and uncheck switch
            tradeNotificationSwitch?.onPreferenceChangeListener = Preference.OnPreferenceChangeListener { preference, newValue ->

                if (tradeNotificationSwitch!!.isChecked){
                    // isChecked is still the old value here, so this branch means trade is being
                    // turned off, which clears the master switch.
                    notificationSwitch?.isChecked = false
                }
                else if(
                        !tradeNotificationSwitch!!.isChecked &&
                        orderNotificationSwitch!!.isChecked &&
                        newsNotificationSwitch!!.isChecked &&
                        generalNotificationSwitch!!.isChecked){
                    // Trade is being turned on; if order, news and general are already on, all
                    // four end up on and the master switch follows. With news off, the master
                    // stays as it was.
                    notificationSwitch?.isChecked = true
                }
                true
            }
            // Same rule as the trade switch, applied to order, news and general in turn: turning
            // one off clears the master, and turning on the last missing one sets it.
            orderNotificationSwitch?.onPreferenceChangeListener = Preference.OnPreferenceChangeListener { preference, newValue ->

                if (orderNotificationSwitch!!.isChecked){
                    notificationSwitch?.isChecked = false
                }
                else if(
                        !orderNotificationSwitch!!.isChecked &&
                        tradeNotificationSwitch!!.isChecked &&
                        newsNotificationSwitch!!.isChecked &&
                        generalNotificationSwitch!!.isChecked){
                    notificationSwitch?.isChecked = true
                }
                true
            }
            newsNotificationSwitch?.onPreferenceChangeListener = Preference.OnPreferenceChangeListener { preference, newValue ->

                if (newsNotificationSwitch!!.isChecked){
                    notificationSwitch?.isChecked = false
                }
                else if(
                        !newsNotificationSwitch!!.isChecked &&
                        tradeNotificationSwitch!!.isChecked &&
                        orderNotificationSwitch!!.isChecked &&
                        generalNotificationSwitch!!.isChecked){
                    notificationSwitch?.isChecked = true
                }

                true
            }
            generalNotificationSwitch?.onPreferenceChangeListener = Preference.OnPreferenceChangeListener { preference, newValue ->

                if (generalNotificationSwitch!!.isChecked){
                    notificationSwitch?.isChecked = false
                }
                else if(
                        !generalNotificationSwitch!!.isChecked &&
                        tradeNotificationSwitch!!.isChecked &&
                        orderNotificationSwitch!!.isChecked &&
                        newsNotificationSwitch!!.isChecked){
                    notificationSwitch?.isChecked = true
                }

                true
            }

        }

        /**
         * Only BIOMETRIC_SUCCESS yields true. The three listed errors are logged; any other
         * status, such as no enrolled biometrics, falls through to false without a log.
         */
        fun checkBiometric(): Boolean {
            // context!! requires the fragment to be attached when this runs.
            val biometricManager = BiometricManager.from(context!!)
            when (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)) {
                BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> Log.e(
                    "MY_APP_TAG",
                    "No biometric features available on this device."
                )
                BiometricManager.BIOMETRIC_SUCCESS -> return true
                BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED -> Log.e("MY_APP_TAG", "Biometric error not supported.")
                BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> Log.e(
                    "MY_APP_TAG",
                    "Biometric features are currently unavailable."
                )
            }
            return false
        }


        /**
         * Shows the chosen list entry's display text as the summary and enables or disables the
         * chart style preference to match the value. Preferences that are not lists are accepted
         * unchanged.
         */
        val sBindPreferenceSummaryToValueListener = Preference.OnPreferenceChangeListener { preference, value ->

            val stringValue = value.toString()

            if (preference is ListPreference) {
                // For list preferences, look up the correct display value in
                // the preference's 'entries' list.
                val listPreference = preference
                // findIndexOfValue returns -1 when no entry has this value, which clears the
                // summary.
                val index = listPreference.findIndexOfValue(stringValue)
                chartIQMenuProperty(stringValue)
                // Set the summary to reflect the new value.
                preference.setSummary(
                    if (index >= 0)
                        listPreference.entries[index]
                    else
                        null
                )

            }
            true
        }

        /**
         * Same summary lookup as above, without touching the chart style preference.
         */
        val sBindChartStylePreferenceSummaryToValueListener = Preference.OnPreferenceChangeListener { preference, value ->

            val stringValue = value.toString()

            if (preference is ListPreference) {
                // For list preferences, look up the correct display value in
                // the preference's 'entries' list.
                val listPreference = preference
                val index = listPreference.findIndexOfValue(stringValue)

                // Set the summary to reflect the new value.
                preference.setSummary(
                    if (index >= 0)
                        listPreference.entries[index]
                    else
                        null
                )

            }
            true
        }

        /**
         * Restarts MainActivity with the new theme value as an extra. The flags clear the existing
         * task so no old screen keeps the previous theme, and this activity is finished.
         */
        fun createThemeChangeListener(): Preference.OnPreferenceChangeListener {
            return Preference.OnPreferenceChangeListener { preference, o ->
                val intent = Intent(activity, MainActivity::class.java)
                intent.putExtra("SELECTED_THEME", o.toString())
                intent.flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP
                        or Intent.FLAG_ACTIVITY_NEW_TASK
                        or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                // activity!! requires the fragment to be attached when the change arrives.
                activity!!.finish()
                true
            }
        }

        fun createChartOrientationListener(): Preference.OnPreferenceChangeListener {
            return Preference.OnPreferenceChangeListener { preference, o ->
                val intent = Intent(activity, MainActivity::class.java)
                // Only the string "0" maps to orientation "0"; any other new value, such as "2",
                // is sent as "1".
                if (o == "0") {

                    intent.putExtra("SELECTED_ORIENTATION", "0")
                } else intent.putExtra(
                    "SELECTED_ORIENTATION",
                    "1"
                )
                // Same task-clearing restart as the theme listener, so MainActivity reads the
                // orientation extra on a fresh start.
                intent.flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP
                        or Intent.FLAG_ACTIVITY_NEW_TASK
                        or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                activity!!.finish()
                true
            }
        }

        /**
         * Opens MainActivity in a cleared task and passes DefaultSettingFragment's class name
         * under navigationScreenName as the screen to show.
         */
        fun createDefaultSettingListener(): Preference.OnPreferenceClickListener {
            return Preference.OnPreferenceClickListener {
                val intent = Intent(activity, MainActivity::class.java)
                intent.flags =(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.putExtra("navigationScreenName",DefaultSettingFragment::class.java.name)
                startActivity(intent)
                activity!!.finish()
                true
            }
        }

        /**
         * Restarts from SplashActivity in a cleared task with serverURLReset set to true.
         */
        fun changeServerSettingListener(): Preference.OnPreferenceClickListener {
            return Preference.OnPreferenceClickListener {

                val intent = Intent(activity, SplashActivity::class.java)
                intent.flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP
                        or Intent.FLAG_ACTIVITY_NEW_TASK
                        or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.putExtra("serverURLReset", true)
                startActivity(intent)
                activity!!.finish()
                true
            }
        }

        /**
         * Called from the list summary listener with the newly chosen value.
         */
        fun chartIQMenuProperty(value: String) {
            val chartPreference = findPreference(getString(R.string.chartStylePreferenceKey))
            // Values "1" and "2" disable the chart style preference; any other value, such as "0",
            // enables it.
            chartPreference.isEnabled = value != "1" && value != "2"
        }

        /**
         * Supplies the preference XML the base fragment inflates.
         */
        override fun addPreferencesFromResource(): Int {
            return R.xml.prefs
        }

        override fun onDestroyView() {
            super.onDestroyView()
        }
    }


    /**
     * Ignores the requested resid and chooses the style from the stored theme value, falling back
     * to the default value resource when none is saved.
     */
    override fun setTheme(resid: Int) {
        // Applies the settings theme chosen in the default shared preferences.
        val preferences = PreferenceManager.getDefaultSharedPreferences(this)
        val key = getString(R.string.theme_preference_key)
        val dValue = getString(R.string.theme_preference_default_value)
        // The stored string must parse as an integer, or toInt throws.
        val theme = preferences
            .getString(key, dValue)!!.toInt()
        // "0", "1" and "2" select the dark, light and cerulean styles; any other number calls no
        // super.setTheme, so no style is applied here.
        when (theme) {
            0 -> super.setTheme(R.style.SettingDarkTheme)
            1 -> super.setTheme(R.style.SettingLightTheme)
            2 -> super.setTheme(R.style.SettingCeruleanTheme)
        }
    }

}
