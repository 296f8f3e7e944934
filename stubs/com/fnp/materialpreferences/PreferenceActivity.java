/*
 * Stand-in for com.fnp.materialpreferences.PreferenceActivity (material-preferences), which no
 * registry here serves: an AppCompatActivity whose content is the PreferenceFragment set on it.
 */
package com.fnp.materialpreferences;

import androidx.appcompat.app.AppCompatActivity;

public class PreferenceActivity extends AppCompatActivity {

    private PreferenceFragment preferenceFragment;

    public PreferenceFragment getPreferenceFragment() {
        return preferenceFragment;
    }

    public void setPreferenceFragment(PreferenceFragment preferenceFragment) {
        this.preferenceFragment = preferenceFragment;
        getFragmentManager().beginTransaction().replace(android.R.id.content, preferenceFragment).commit();
    }
}
