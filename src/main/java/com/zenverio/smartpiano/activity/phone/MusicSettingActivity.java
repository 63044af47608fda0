package com.zenverio.smartpiano.activity.phone;

import android.os.Bundle;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.activity.common.FragmentHostActivity;
import com.zenverio.smartpiano.fragment.ToneSettingsFragmentCompat;

public class MusicSettingActivity extends FragmentHostActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A new tone settings fragment is made on every onCreate, including when the activity is
        // recreated. It is the view-paged one: the support library adds no fragment that is an
        // inner (non-static) class, as ToneSettingsFragment's pages are.
        showFragment(new ToneSettingsFragmentCompat(), R.string.tone_settings);
    }
}
