/*
 * Shows a tone settings screen: a ViewPager of settings pages with a tab indicator, plus a drawer
 * on the END side holding a ToneSelectView. The pages are non-static inner fragments (SingleTone,
 * DivideTone, CascadingTone, DivideCascadingTone, SoundEffectSettings, KeyboardExtend), created by
 * the pager adapter as children of this fragment. Most pages reload their controls from the shared
 * ToneConfig.current each time they become visible, and they pass user changes to listener objects
 * built with the page. A page picks a tone through showTonePanel, which points the drawer's panel
 * at a listener and opens it. DrawerToneSelectListener closes the drawer before handing the
 * instrument on, and onStop saves ToneConfig.
 */
package com.zenverio.smartpiano.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.track.ProductConfig;
import com.zenverio.smartpiano.util.ToneConfig;
import com.zenverio.smartpiano.widget.NonSwipeableViewPager;
import com.zenverio.smartpiano.widget.pagerindicator.TabPageIndicator;
import com.zenverio.smartpiano.widget.tone.DivisibleKeyboard;
import com.zenverio.smartpiano.widget.tone.Keyboard;
import com.zenverio.smartpiano.widget.tone.ToneLayerView;
import com.zenverio.smartpiano.widget.tone.ToneParser;
import com.zenverio.smartpiano.widget.tone.ToneSelectView;
import com.zenverio.smartpiano.widget.tone.ToneSettingSeekBar;
import com.zenverio.smartpiano.widget.tone.TwoDivisibleKeyboard;
import com.soltevo.musiccore.MidiDeviceManager;

public class ToneSettingsFragment extends BaseFragment2 {
    /**
     * The drawer that holds mToneSettingPanel on its END side. It is locked closed, so the user
     * cannot swipe it open; showTonePanel opens it in code.
     */
    @InjectView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;
    /**
     * One ToneSelectView serves every page. showTonePanel sets its type and listener on each call,
     * so a pick goes to whichever page called last.
     */
    @InjectView(R.id.tone_setting_panel)
    ToneSelectView mToneSettingPanel;
    @InjectView(R.id.view_pager)
    NonSwipeableViewPager mViewPager;
    @InjectView(R.id.tab_indicator)
    TabPageIndicator mTabPageIndicator;

    /**
     * Package-visible and filled in onCreate, so the same-package pager adapter, which receives
     * this fragment, can reach them. fragments starts empty, and titles comes from the
     * fragment_tone_settings_titles string array.
     */
    SparseArray<BaseFragment2> fragments;
    String[] titles;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The pages are inner classes, which the fragment manager cannot build again from a saved
        // state; left unrestored, the pager builds them anew.
        super.onCreate(null);
        fragments = new SparseArray<>();
        titles = getResources().getStringArray(R.array.fragment_tone_settings_titles);
        // Asks the shared MidiDeviceManager to connect when the screen is created, which is before
        // onCreateView builds any page.
        MidiDeviceManager.getInstance().connectDevice();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tone_setting, container, false);

        ButterKnife.inject(this, view);

        // LOCKED_CLOSED blocks opening by swipe but not by code, so openDrawer in showTonePanel
        // still works.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // The pages are child fragments, so they go through getChildFragmentManager and follow
        // this fragment's lifecycle.
        mViewPager.setAdapter(new ToneSettingsPagerAdapter(this, getChildFragmentManager()));
        mTabPageIndicator.setViewPager(mViewPager);
        // The pager reports page changes to the indicator, and the indicator has
        // TabIndicatorPageChangeListener, built with this fragment, set as its own listener.
        mTabPageIndicator.setOnPageChangeListener(new TabIndicatorPageChangeListener(this));
        mViewPager.addOnPageChangeListener(mTabPageIndicator);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Rendering waits for onViewCreated, because mToneSettingPanel is bound by
        // ButterKnife.inject in onCreateView. It uses the activity as context.
        mToneSettingPanel.render(getActivity());
    }

    /**
     * Pages call this to pick a tone for one layer. The panel is switched to the given type, the
     * drawer opens, and the given listener is handed to the panel, so the picked instrument
     * reaches the page that asked.
     */
    void showTonePanel(ToneSelectView.OnToneSelectListener listener, int type) {
        mToneSettingPanel.setToneType(type);
        mDrawerLayout.openDrawer(Gravity.END);
        mToneSettingPanel.setOnToneSelectListener(listener);
    }

    /**
     * Called by DrawerToneSelectListener once a tone is picked, so the drawer shuts before the
     * pick is applied.
     */
    void closeSettingsDrawer() {
        mDrawerLayout.closeDrawer(Gravity.END);
    }

    /**
     * Non-static, so each instance holds the enclosing ToneSettingsFragment. It shows a
     * ToneSelectView embedded in the page rather than the drawer panel, fixed to TYPE_TONE_MAJOR,
     * and picks go to SingleToneSelectListener.
     */
    public class SingleToneFragment extends BaseFragment2 {
        @InjectView(R.id.tone_select_view)
        ToneSelectView mToneSelectView;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.fragment_tone_settings_tone, container, false);
            ButterKnife.inject(this, view);
            return view;
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            // Renders with the activity's base context, while the drawer panel renders with the
            // activity. The type is set after render, and the listener after the type.
            Context context = getActivity().getBaseContext();
            mToneSelectView.render(context);
            mToneSelectView.setToneType(ToneSelectView.TYPE_TONE_MAJOR);
            mToneSelectView.setOnToneSelectListener(new SingleToneSelectListener(this));
        }
    }

    /**
     * Base for listeners handed to the drawer panel: onToneSelected closes the drawer first, then
     * passes the instrument to the subclass's onInstrumentSelected. Being an inner class,
     * closeSettingsDrawer acts on the enclosing fragment's drawer.
     */
    abstract class DrawerToneSelectListener implements ToneSelectView.OnToneSelectListener {
        @Override
        public void onToneSelected(ToneParser.Instrument tone) {
            closeSettingsDrawer();
            onInstrumentSelected(tone);
        }

        abstract void onInstrumentSelected(ToneParser.Instrument tone);
    }

    /**
     * Page with a DivisibleKeyboard and major and minor ToneLayerViews. A tap on a layer's type
     * and a change of its volume each go to their own listener object built with this page.
     */
    public class DivideToneFragment extends BaseFragment2 {
        @InjectView(R.id.divisible_keyboard)
        DivisibleKeyboard mDivisibleKeyboard;
        @InjectView(R.id.major_tone_layer_view)
        ToneLayerView mMajorToneLayerView;
        @InjectView(R.id.minor_tone_layer_view)
        ToneLayerView mMinorToneLayerView;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.fragment_divide_tone, container, false);
            ButterKnife.inject(this, view);

            // Listeners are attached once, when the view is built. onVisibleChanged only refreshes
            // values and does not attach them again.
            mMajorToneLayerView.setOnLayerTypeClickListener(new DivideMajorTypeClickListener(this));
            mMajorToneLayerView.setVolumeSetCallback(new DivideMajorVolumeListener(this));
            mMinorToneLayerView.setOnLayerTypeClickListener(new DivideMinorTypeClickListener(this));
            mMinorToneLayerView.setVolumeSetCallback(new DivideMinorVolumeListener(this));

            return view;
        }

        @Override
        public void onVisibleChanged(boolean visible, Bundle args) {
            super.onVisibleChanged(visible, args);
            // Reloads from ToneConfig.current each time the page becomes visible. When the page is
            // hidden, or no config exists yet, the controls keep what they last showed.
            if (visible && ToneConfig.current != null) {
                mDivisibleKeyboard.setDividePoint(ToneConfig.current.dividePoint);
                // majorTone and minorTone must be non-null whenever current is set, because
                // getLocaleName is called on them without a check.
                mMajorToneLayerView.setToneType(ToneConfig.current.majorTone.getLocaleName());
                mMajorToneLayerView.setVolume(ToneConfig.current.majorVolume);
                mMinorToneLayerView.setToneType(ToneConfig.current.minorTone.getLocaleName());
                mMinorToneLayerView.setVolume(ToneConfig.current.minorVolume);
            }
        }
    }

    /**
     * Page with a major and a cascading ToneLayerView, each paired with its own Keyboard view in
     * the layout, and with type-click and volume listeners for each layer.
     */
    public class CascadingToneFragment extends BaseFragment2 {
        @InjectView(R.id.major_tone_layer_view)
        ToneLayerView mMajorToneLayerView;
        @InjectView(R.id.cascading_tone_layer_view)
        ToneLayerView mCascadingToneLayerView;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.fragment_cascading_tone, container, false);

            ButterKnife.inject(this, view);

            // The two keyboards are found with findViewById and cast to Keyboard rather than
            // injected, so the layout must contain both IDs with Keyboard views. Both get the same
            // type, read once from ProductConfig.
            int keyboardType = ProductConfig.getKeyboardType();
            Keyboard keyboard = (Keyboard) view.findViewById(R.id.keyboard_layer_major);
            keyboard.setKeyboardType(keyboardType);
            keyboard = (Keyboard) view.findViewById(R.id.keyboard_layer_cascading);
            keyboard.setKeyboardType(keyboardType);

            mMajorToneLayerView.setOnLayerTypeClickListener(new CascadingMajorTypeClickListener(this));
            mMajorToneLayerView.setVolumeSetCallback(new CascadingMajorVolumeListener(this));
            mCascadingToneLayerView.setOnLayerTypeClickListener(new CascadingCascadingTypeClickListener(this));
            mCascadingToneLayerView.setVolumeSetCallback(new CascadingCascadingVolumeListener(this));
            return view;
        }

        @Override
        public void onVisibleChanged(boolean visible, Bundle args) {
            super.onVisibleChanged(visible, args);
            if (visible && ToneConfig.current != null) {
                mMajorToneLayerView.setToneType(ToneConfig.current.majorTone.getLocaleName());
                mMajorToneLayerView.setVolume(ToneConfig.current.majorVolume);
                // cascadingTone must be non-null whenever current is set, because its locale name
                // is read without a check.
                mCascadingToneLayerView.setToneType(ToneConfig.current.cascadingTone.getLocaleName());
                mCascadingToneLayerView.setVolume(ToneConfig.current.cascadingVolume);
            }
        }
    }

    /**
     * Page with a TwoDivisibleKeyboard and major, cascading and minor ToneLayerViews. Each layer
     * gets its own type-click and volume listener.
     */
    public class DivideCascadingToneFragment extends BaseFragment2 {
        @InjectView(R.id.divisible_keyboard)
        TwoDivisibleKeyboard mDivisibleKeyboard;
        @InjectView(R.id.major_tone_layer_view)
        ToneLayerView mMajorToneLayerView;
        @InjectView(R.id.cascading_tone_layer_view)
        ToneLayerView mCascadingToneLayerView;
        @InjectView(R.id.minor_tone_layer_view)
        ToneLayerView mMinorToneLayerView;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.fragment_divide_cascading, container, false);
            ButterKnife.inject(this, view);

            mMajorToneLayerView.setOnLayerTypeClickListener(new DivideCascadingMajorTypeClickListener(this));
            mMajorToneLayerView.setVolumeSetCallback(new DivideCascadingMajorVolumeListener(this));
            mCascadingToneLayerView.setOnLayerTypeClickListener(new DivideCascadingCascadingTypeClickListener(this));
            mCascadingToneLayerView.setVolumeSetCallback(new DivideCascadingCascadingVolumeListener(this));
            mMinorToneLayerView.setOnLayerTypeClickListener(new DivideCascadingMinorTypeClickListener(this));
            mMinorToneLayerView.setVolumeSetCallback(new DivideCascadingMinorVolumeListener(this));
            return view;
        }

        @Override
        public void onVisibleChanged(boolean visible, Bundle args) {
            super.onVisibleChanged(visible, args);
            if (visible && ToneConfig.current != null) {
                // Reads the same dividePoint field that DivideToneFragment uses, so both pages
                // show the same stored value.
                mDivisibleKeyboard.setDividePoint(ToneConfig.current.dividePoint);
                mMajorToneLayerView.setToneType(ToneConfig.current.majorTone.getLocaleName());
                mMajorToneLayerView.setVolume(ToneConfig.current.majorVolume);
                mCascadingToneLayerView.setToneType(ToneConfig.current.cascadingTone.getLocaleName());
                mCascadingToneLayerView.setVolume(ToneConfig.current.cascadingVolume);
                mMinorToneLayerView.setToneType(ToneConfig.current.minorTone.getLocaleName());
                mMinorToneLayerView.setVolume(ToneConfig.current.minorVolume);
            }
        }
    }

    /**
     * Page of dynamics, sound effect, chorus, reverberation and transposition controls. Every
     * change goes to a listener object built with this page. Only the dynamics and transposition
     * controls are reloaded from ToneConfig.current.
     */
    public class SoundEffectSettingsFragment extends BaseFragment2 {
        @InjectView(R.id.dynamics_check_box)
        CompoundButton mDynamicsCheckBox;
        @InjectView(R.id.dynamics_curve_spinner)
        Spinner mDynamicsCurveSpinner;
        @InjectView(R.id.dynamics_curve_view)
        RelativeLayout mDynamicsCurveView;
        @InjectView(R.id.dynamics_constant_value_view)
        LinearLayout mDynamicsConstantValueView;
        @InjectView(R.id.dynamics_seek_bar)
        ToneSettingSeekBar mDynamicsConstantValueSeekBar;
        @InjectView(R.id.sound_effect_check_box)
        CompoundButton mSoundEffectCheckBox;
        @InjectView(R.id.sound_effect_view)
        LinearLayout mSoundEffectView;
        @InjectView(R.id.chorus_type_spinner)
        Spinner mChorusTypesSpinner;
        @InjectView(R.id.reverberation_type_spinner)
        Spinner mReverberationTypesSpinner;
        @InjectView(R.id.chorus_seek_bar)
        ToneSettingSeekBar mChorusSeekBar;
        @InjectView(R.id.reverberation_seek_bar)
        ToneSettingSeekBar mReverberationSeekBar;
        @InjectView(R.id.transposition_seek_bar)
        ToneSettingSeekBar mTranspositionSeekBar;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.fragment_sound_effect_settings, container, false);

            ButterKnife.inject(this, view);

            mDynamicsCheckBox.setOnCheckedChangeListener(new SoundEffectDynamicsCheckedListener(this));
            // Index 1 is the starting curve until onVisibleChanged applies the stored
            // dynamicsCurve. It is selected before the curve listener is attached.
            mDynamicsCurveSpinner.setSelection(1);
            mDynamicsCurveSpinner.setOnItemSelectedListener(new SoundEffectDynamicsCurveSelectedListener(this));
            mDynamicsConstantValueSeekBar.setOnToneSettingListener(new SoundEffectDynamicsValueListener(this));
            mSoundEffectCheckBox.setOnCheckedChangeListener(new SoundEffectCheckedListener(this));
            mChorusTypesSpinner.setOnItemSelectedListener(new SoundEffectChorusTypeSelectedListener(this));
            mChorusSeekBar.setOnToneSettingListener(new SoundEffectChorusValueListener(this));
            // The chorus spinner starts at index 3, selected after its listener is attached.
            // onVisibleChanged does not replace it with a stored value.
            mChorusTypesSpinner.setSelection(3);
            mReverberationTypesSpinner.setOnItemSelectedListener(new SoundEffectReverberationTypeSelectedListener(this));
            mReverberationSeekBar.setOnToneSettingListener(new SoundEffectReverberationValueListener(this));
            mTranspositionSeekBar.setOnToneSettingListener(new SoundEffectTranspositionValueListener(this));
            return view;
        }

        @Override
        public void onVisibleChanged(boolean visible, Bundle args) {
            super.onVisibleChanged(visible, args);
            if (visible && ToneConfig.current != null) {
                // dynamicsEnabled is an int: 0 leaves the box unchecked, and any other value, such
                // as 1, checks it. setChecked calls the listener attached in onCreateView when the
                // state actually changes, so a reload can reach
                // SoundEffectDynamicsCheckedListener.
                boolean dynamicsEnabled = ToneConfig.current.dynamicsEnabled != 0;
                mDynamicsCheckBox.setChecked(dynamicsEnabled);
                // dynamicsCurve is used as a spinner position, so it must lie within the curve
                // spinner's entries.
                mDynamicsCurveSpinner.setSelection(ToneConfig.current.dynamicsCurve);
                mDynamicsConstantValueSeekBar.setCurrentProgress(ToneConfig.current.dynamicsValue);
                mTranspositionSeekBar.setCurrentProgress(ToneConfig.current.transposition);
            }
        }
    }

    public class KeyboardExtendFragment extends BaseFragment2 {
        @InjectView(R.id.keyboard_check_box)
        CompoundButton mKeyboardCheckbox;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // The base result is discarded. The view is inflated with an inflater built on the
            // activity's base context instead of the inflater passed in.
            super.onCreateView(inflater, container, savedInstanceState);
            Context context = getActivity().getBaseContext();
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.fragment_keyboard_extends, container, false);

            ButterKnife.inject(this, view);

            // The box is set from the stored keyboardExtend before its listener is attached, so
            // this restore does not reach KeyboardExtendCheckedListener. If no config exists, the
            // box keeps its layout state. Unlike the other pages, this reload happens only when
            // the view is built, not each time the page becomes visible.
            if (ToneConfig.current != null) {
                mKeyboardCheckbox.setChecked(ToneConfig.current.keyboardExtend);
            }

            mKeyboardCheckbox.setOnCheckedChangeListener(new KeyboardExtendCheckedListener(this));

            return view;
        }
    }

    /**
     * Saves ToneConfig each time the screen stops, after the base onStop. This covers every page
     * at once, because they all read the one shared ToneConfig.current.
     */
    @Override
    public void onStop() {
        super.onStop();
        ToneConfig.save();
    }
}
