/*
 * Shows tone and sound settings in a dialog: a non-swipeable pager with a tab indicator, next to
 * an end-side drawer holding one tone selector. onCreate loads the page titles and dialog style,
 * onCreateView inflates and binds the views and wires the pager, and onResume sizes the window
 * from the screen size. openToneSelector opens that drawer for a tone type and listener, and
 * BaseToneSelectListener closes it before passing on the chosen instrument. The SettingsPage inner
 * classes build their views in createView, and most of them refresh those views from the shared
 * ToneConfig.current when they become visible.
 */
package com.zenverio.smartpiano.fragment;

import android.app.DialogFragment;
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
import com.zenverio.smartpiano.app.App;
import com.zenverio.smartpiano.app.SettingsPage;
import com.zenverio.smartpiano.track.ProductConfig;
import com.zenverio.smartpiano.util.AppUtils;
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

public class ToneSettingsFragmentCompat extends DialogFragment {

    /**
     * A single listener instance, built with this fragment, is registered on the pager in
     * onCreateView alongside the tab indicator.
     */
    private android.support.v4.view.ViewPager.OnPageChangeListener pageChangeListener = new PagerChangeListener(this);

    /**
     * Page titles from the fragment_tone_settings_titles array, loaded in onCreate; their count
     * also sets the initial capacity of pages.
     */
    String[] titles;
    /**
     * Created empty in onCreate, with an initial capacity equal to the number of titles.
     */
    SparseArray<SettingsPage> pages;

    /**
     * The four fields below are filled by ButterKnife.inject in onCreateView and are null before
     * that call.
     */
    @InjectView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;
    /**
     * Tone selector inside the drawer; openToneSelector sets its tone type and listener each time
     * it opens.
     */
    @InjectView(R.id.tone_setting_panel)
    ToneSelectView mToneSettingPanel;
    @InjectView(R.id.view_pager)
    NonSwipeableViewPager mViewPager;
    @InjectView(R.id.tab_indicator)
    TabPageIndicator mTabPageIndicator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resources are read here, before any view exists, so titles is already set when
        // onCreateView runs.
        titles = getResources().getStringArray(R.array.fragment_tone_settings_titles);
        pages = new SparseArray<SettingsPage>(titles.length);
        // setStyle takes effect only if called before the dialog is created, so it belongs in
        // onCreate; STYLE_NO_TITLE removes the dialog's title area.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ToneSettingDialogStyle);
    }

    @Override
    public void onResume() {
        super.onResume();
        int screenWidth = AppUtils.getScreenWidth(getActivity());
        int screenHeight = AppUtils.getScreenHeight(getActivity());
        int width;
        int height;
        // Tablets get 80% of the width and 88% of the height, other devices 92% and 90%, truncated
        // by the int cast. For example, a 1080 by 1920 screen on a non-tablet gives 1080 * 0.92 =
        // 993.6, which becomes 993 wide, and 1920 * 0.9 = 1728 high.
        if (App.isTablet()) {
            width = (int) (screenWidth * 0.8F);
            height = (int) (screenHeight * 0.88F);
        } else {
            width = (int) (screenWidth * 0.92F);
            height = (int) (screenHeight * 0.9F);
        }
        // This runs on every resume, when the dialog and its window already exist, so the size is
        // recomputed from the current screen each time.
        getDialog().getWindow().setLayout(width, height);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the dialog attaches the returned view itself.
        View dialogView = inflater.inflate(R.layout.fragment_tone_setting, container, false);
        // Binding must come before any use of the four injected fields below; a missing or
        // mistyped view makes this call fail.
        ButterKnife.inject(this, dialogView);
        // LOCK_MODE_LOCKED_CLOSED stops the user from swiping the drawer open, while openDrawer
        // and closeDrawer in openToneSelector and closeToneSelector can still move it.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        // The adapter is built with this fragment, and the pager gets it before the indicator is
        // bound to the pager.
        mViewPager.setAdapter(new TonePagesAdapter(this));
        mViewPager.addOnPageChangeListener(pageChangeListener);
        mTabPageIndicator.setViewPager(mViewPager);

        // Reselecting the current tab is handled by a TabClickListener built with this fragment.
        mTabPageIndicator.setOnTabReselectedListener(new TabClickListener(this));
        // Because the indicator is added after pageChangeListener, each page change reaches
        // pageChangeListener first and then the indicator.
        mViewPager.addOnPageChangeListener(mTabPageIndicator);

        return dialogView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Rendering needs the injected panel, so it runs here, after onCreateView; the activity is
        // passed as the context.
        mToneSettingPanel.render(getActivity());
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    void openToneSelector(ToneSelectView.OnToneSelectListener listener, int toneType) {
        // The type is set before the drawer opens, so the panel switches to toneType before it
        // appears. The listener is replaced on each call, so only the latest caller receives the
        // next selection.
        mToneSettingPanel.setToneType(toneType);
        // openDrawer needs a drawer at the END edge of the layout, which is where the tone panel
        // sits.
        mDrawerLayout.openDrawer(Gravity.END);
        mToneSettingPanel.setOnToneSelectListener(listener);
    }

    void closeToneSelector() {
        mDrawerLayout.closeDrawer(Gravity.END);
    }

    /**
     * Base for selector listeners: onToneSelected closes the drawer first and then hands the
     * instrument to onInstrumentSelected, so subclasses do not close it themselves. As an inner
     * class it needs an enclosing fragment instance.
     */
    abstract class BaseToneSelectListener implements ToneSelectView.OnToneSelectListener {
        @Override
        public void onToneSelected(ToneParser.Instrument instrument) {
            closeToneSelector();
            onInstrumentSelected(instrument);
        }

        abstract void onInstrumentSelected(ToneParser.Instrument instrument);
    }

    public class SingleTonePager extends SettingsPage {
        @InjectView(R.id.tone_select_view)
        ToneSelectView mToneSelectView;

        @Override
        public View createView() {
            // The layout is inflated from the activity's base context with no parent. Because this
            // reads getActivity(), createView must run while the fragment is attached; every page
            // here builds its view the same way.
            Context context = ToneSettingsFragmentCompat.this.getActivity().getBaseContext();
            View view = LayoutInflater.from(context).inflate(R.layout.fragment_tone_settings_tone, null, false);
            ButterKnife.inject(this, view);

            mToneSelectView.render(context);
            // render comes before setToneType and the listener, matching the drawer panel, where
            // render runs in onViewCreated before openToneSelector sets the type.
            mToneSelectView.setToneType(ToneSelectView.TYPE_TONE_MAJOR);

            // Selections from this inline view go to a SingleToneSelectListener built with this
            // page.
            mToneSelectView.setOnToneSelectListener(new SingleToneSelectListener(SingleTonePager.this));

            return view;
        }
    }

    /**
     * Pairs a major and a cascading tone layer view, each with a type click listener and a volume
     * callback built with the page; host() gives access to the enclosing dialog.
     */
    public class CascadingTonePager extends SettingsPage {
        @InjectView(R.id.major_tone_layer_view)
        ToneLayerView mMajorToneLayerView;
        @InjectView(R.id.cascading_tone_layer_view)
        ToneLayerView mCascadingToneLayerView;

        /**
         * The dialog holding this page, whose tone selector the layer listeners open.
         */
        ToneSettingsFragmentCompat host() {
            return ToneSettingsFragmentCompat.this;
        }

        @Override
        public View createView() {
            Context context = ToneSettingsFragmentCompat.this.getActivity().getBaseContext();
            View view = LayoutInflater.from(context).inflate(R.layout.fragment_cascading_tone, null, false);
            ButterKnife.inject(this, view);

            // Both keyboards in this layout get the same keyboard type from ProductConfig; they
            // are looked up by id because they are not injected fields.
            int keyType = ProductConfig.getKeyboardType();
            ((Keyboard) view.findViewById(R.id.keyboard_layer_major)).setKeyboardType(keyType);
            ((Keyboard) view.findViewById(R.id.keyboard_layer_cascading)).setKeyboardType(keyType);

            mMajorToneLayerView.setOnLayerTypeClickListener(new CascadingMajorClickListener(this));
            mMajorToneLayerView.setVolumeSetCallback(new CascadingMajorVolumeListener(this));
            mCascadingToneLayerView.setOnLayerTypeClickListener(new CascadingCascadingClickListener(this));
            mCascadingToneLayerView.setVolumeSetCallback(new CascadingCascadingVolumeListener(this));

            return view;
        }

        @Override
        public void onUserVisibilityChanged(boolean isVisibleToUser) {
            super.onUserVisibilityChanged(isVisibleToUser);
            // The refresh runs only when the page becomes visible, its view has been created and a
            // configuration is loaded; otherwise the controls keep what they last showed. Reading
            // on each show picks up changes made while the page was hidden.
            if (isVisibleToUser && getRootView() != null && ToneConfig.current != null) {
                mMajorToneLayerView.setToneType(ToneConfig.current.majorTone.getLocaleName());
                mMajorToneLayerView.setVolume(ToneConfig.current.majorVolume);
                mCascadingToneLayerView.setToneType(ToneConfig.current.cascadingTone.getLocaleName());
                mCascadingToneLayerView.setVolume(ToneConfig.current.cascadingVolume);
            }
        }
    }

    /**
     * Divisible keyboard plus major and minor layer views, with listeners and a host() accessor
     * wired the same way as CascadingTonePager.
     */
    public class DivideTonePager extends SettingsPage {
        @InjectView(R.id.divisible_keyboard)
        DivisibleKeyboard mDivisibleKeyboard;
        @InjectView(R.id.major_tone_layer_view)
        ToneLayerView mMajorToneLayerView;
        @InjectView(R.id.minor_tone_layer_view)
        ToneLayerView mMinorToneLayerView;

        /**
         * The dialog holding this page, whose tone selector the layer listeners open.
         */
        ToneSettingsFragmentCompat host() {
            return ToneSettingsFragmentCompat.this;
        }

        @Override
        public View createView() {
            Context context = ToneSettingsFragmentCompat.this.getActivity().getBaseContext();
            View view = LayoutInflater.from(context).inflate(R.layout.fragment_divide_tone, null, false);
            ButterKnife.inject(this, view);

            mMajorToneLayerView.setOnLayerTypeClickListener(new DivideMajorClickListener(this));
            mMajorToneLayerView.setVolumeSetCallback(new DivideMajorVolumeListener(this));
            mMinorToneLayerView.setOnLayerTypeClickListener(new DivideMinorClickListener(this));
            mMinorToneLayerView.setVolumeSetCallback(new DivideMinorVolumeListener(this));

            return view;
        }

        @Override
        public void onUserVisibilityChanged(boolean isVisibleToUser) {
            super.onUserVisibilityChanged(isVisibleToUser);
            if (isVisibleToUser && getRootView() != null && ToneConfig.current != null) {
                // The divide point goes to the keyboard first; each layer then shows its tone's
                // locale name and stored volume.
                mDivisibleKeyboard.setDividePoint(ToneConfig.current.dividePoint);
                mMajorToneLayerView.setToneType(ToneConfig.current.majorTone.getLocaleName());
                mMajorToneLayerView.setVolume(ToneConfig.current.majorVolume);
                mMinorToneLayerView.setToneType(ToneConfig.current.minorTone.getLocaleName());
                mMinorToneLayerView.setVolume(ToneConfig.current.minorVolume);
            }
        }
    }

    /**
     * Three-layer page: a TwoDivisibleKeyboard with major, cascading and minor layer views, each
     * given its own click listener and volume callback.
     */
    public class DivideCascadingTonePager extends SettingsPage {
        @InjectView(R.id.divisible_keyboard)
        TwoDivisibleKeyboard mDivisibleKeyboard;
        @InjectView(R.id.major_tone_layer_view)
        ToneLayerView mMajorToneLayerView;
        @InjectView(R.id.cascading_tone_layer_view)
        ToneLayerView mCascadingToneLayerView;
        @InjectView(R.id.minor_tone_layer_view)
        ToneLayerView mMinorToneLayerView;

        /**
         * The dialog holding this page, whose tone selector the layer listeners open.
         */
        ToneSettingsFragmentCompat host() {
            return ToneSettingsFragmentCompat.this;
        }

        @Override
        public View createView() {
            Context context = ToneSettingsFragmentCompat.this.getActivity().getBaseContext();
            View view = LayoutInflater.from(context).inflate(R.layout.fragment_divide_cascading, null, false);
            ButterKnife.inject(this, view);

            mMajorToneLayerView.setOnLayerTypeClickListener(new DivideCascadingMajorClickListener(this));
            mMajorToneLayerView.setVolumeSetCallback(new DivideCascadingMajorVolumeListener(this));
            mCascadingToneLayerView.setOnLayerTypeClickListener(new DivideCascadingCascadingClickListener(this));
            mCascadingToneLayerView.setVolumeSetCallback(new DivideCascadingCascadingVolumeListener(this));
            mMinorToneLayerView.setOnLayerTypeClickListener(new DivideCascadingMinorClickListener(this));
            mMinorToneLayerView.setVolumeSetCallback(new DivideCascadingMinorVolumeListener(this));

            return view;
        }

        @Override
        public void onUserVisibilityChanged(boolean isVisibleToUser) {
            super.onUserVisibilityChanged(isVisibleToUser);
            // Same guard as the other pages; the divide point and all three layers are reloaded
            // from ToneConfig.current.
            if (isVisibleToUser && getRootView() != null && ToneConfig.current != null) {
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
     * A SettingsPage holding one checkbox for the keyboardExtend flag of ToneConfig.current; the
     * value is read only in createView, since this page does not override onUserVisibilityChanged.
     */
    public class KeyboardExtendFragment extends SettingsPage {
        @InjectView(R.id.keyboard_check_box)
        CompoundButton mKeyboardCheckbox;

        @Override
        public View createView() {
            View view = LayoutInflater.from(ToneSettingsFragmentCompat.this.getActivity().getBaseContext()).inflate(R.layout.fragment_keyboard_extends, null, false);
            ButterKnife.inject(this, view);

            // The stored value is applied before the listener is attached, so this first
            // setChecked does not reach KeyboardCheckedListener. With no configuration loaded, the
            // layout's default state stays.
            if (ToneConfig.current != null) {
                mKeyboardCheckbox.setChecked(ToneConfig.current.keyboardExtend);
            }
            mKeyboardCheckbox.setOnCheckedChangeListener(new KeyboardCheckedListener(this));

            return view;
        }
    }

    /**
     * Holds the dynamics, sound effect and transposition controls, each wired to a listener built
     * with this page.
     */
    public class SoundEffectSettingsPager extends SettingsPage {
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
        public View createView() {
            Context context = ToneSettingsFragmentCompat.this.getActivity().getBaseContext();
            View view = LayoutInflater.from(context).inflate(R.layout.fragment_sound_effect_settings, null, false);
            ButterKnife.inject(this, view);

            mDynamicsCheckBox.setOnCheckedChangeListener(new DynamicsCheckedListener(this));
            // Index 1 is only a starting choice: onUserVisibilityChanged later selects
            // ToneConfig.current.dynamicsCurve when a configuration is loaded.
            mDynamicsCurveSpinner.setSelection(1);
            mDynamicsCurveSpinner.setOnItemSelectedListener(new DynamicsCurveSelectedListener(this));
            mDynamicsConstantValueSeekBar.setOnToneSettingListener(new DynamicsValueListener(this));

            mSoundEffectCheckBox.setOnCheckedChangeListener(new SoundEffectCheckedListener(this));
            mChorusTypesSpinner.setOnItemSelectedListener(new ChorusTypeSelectedListener(this));
            mChorusSeekBar.setOnToneSettingListener(new ChorusValueListener(this));
            // Unlike the curve spinner, the chorus spinner gets its listener before its starting
            // index 3, and that index is not reloaded from ToneConfig.
            mChorusTypesSpinner.setSelection(3);
            mReverberationTypesSpinner.setOnItemSelectedListener(new ReverberationTypeSelectedListener(this));
            mReverberationSeekBar.setOnToneSettingListener(new ReverberationValueListener(this));

            mTranspositionSeekBar.setOnToneSettingListener(new TranspositionValueListener(SoundEffectSettingsPager.this));
            return view;
        }

        @Override
        public void onUserVisibilityChanged(boolean isVisibleToUser) {
            super.onUserVisibilityChanged(isVisibleToUser);
            if (isVisibleToUser && getRootView() != null && ToneConfig.current != null) {
                // dynamicsEnabled is numeric: 0 unchecks the box and any other value, such as 1,
                // checks it. Because the listener is already attached, setChecked notifies
                // DynamicsCheckedListener whenever this call changes the state.
                mDynamicsCheckBox.setChecked(ToneConfig.current.dynamicsEnabled != 0);
                // The stored curve value is used directly as the spinner position.
                mDynamicsCurveSpinner.setSelection(ToneConfig.current.dynamicsCurve);
                mDynamicsConstantValueSeekBar.setCurrentProgress(ToneConfig.current.dynamicsValue);
                // Only the dynamics controls and transposition are reloaded here; the sound effect
                // checkbox, the type spinners and the chorus and reverberation bars keep their
                // current state.
                mTranspositionSeekBar.setCurrentProgress(ToneConfig.current.transposition);
            }
        }
    }

}
