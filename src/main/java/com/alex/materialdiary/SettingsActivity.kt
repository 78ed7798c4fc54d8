/*
 * Shows the preference screen defined by root_preferences inside the settings container.
 */
package com.alex.materialdiary

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceFragmentCompat
import com.alex.materialdiary.databinding.SettingsActivityBinding

class SettingsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(SettingsActivityBinding.inflate(layoutInflater).root)
        // On re-creation the fragment manager restores the fragment itself, so it is not replaced
        // again.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.settings, SettingsFragment()).commit()
        }
    }

    /**
     * The switches PskoveduClient reads when it is first built.
     */
    class SettingsFragment : PreferenceFragmentCompat() {
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            // A null rootKey shows the whole root_preferences screen.
            setPreferencesFromResource(R.xml.root_preferences, rootKey)
        }
    }
}
