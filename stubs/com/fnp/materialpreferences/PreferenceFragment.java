/*
 * Stand-in for com.fnp.materialpreferences.PreferenceFragment (material-preferences), which no
 * registry here serves: a framework PreferenceFragment that loads the preference XML its subclass
 * names, before the subclass's own onCreate code looks preferences up.
 */
package com.fnp.materialpreferences;

import android.os.Bundle;

public abstract class PreferenceFragment extends android.preference.PreferenceFragment {

    /** The id of the preference XML to show. */
    public abstract int addPreferencesFromResource();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(addPreferencesFromResource());
    }
}
