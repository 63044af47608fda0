/*
 * Supplies the settings pages of a ViewPager: titles come from a resource array chosen by device
 * class, and a matching list of fragments is built in the same order. On TOP3 devices a two-piano
 * page comes first and shifts the other pages by offset. The set*Tone methods use offset to find
 * the right page and forward the tone change to it.
 */
package com.zenverio.smartpiano.timbresettings;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.support.v13.app.FragmentPagerAdapter;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.timbresettings.model.Instrument;

import java.util.ArrayList;
import java.util.List;

public class TimbrePagerAdapter extends FragmentPagerAdapter {

    private String[] titles;
    private List<BaseTimbreFragment> fragments;
    // index of the single-timbre page; pages placed before it shift the rest
    private int offset = 0;

    public TimbrePagerAdapter(Context context, FragmentManager manager) {
        super(manager);

        int titlesRes = R.array.timbre_settings_titles;
        // This must use the same test as the fragment branch below, so that the fragment count
        // equals titles.length.
        if (PianoState.isDeviceClassSpecial()) {
            titlesRes = R.array.timbre_settings_titles_top3;
        }
        titles = context.getResources().getStringArray(titlesRes);
        fragments = new ArrayList<>(titles.length);

        // Six fragments are always added after any leading page, so the offset is whatever the
        // title array has beyond six. A seven-title array gives offset 1, which places the
        // single-timbre page after the two-piano page.
        offset = titles.length - 6;

        if (PianoState.isDeviceClassSpecial()) {
            fragments.add(TwoPianosFragment.newInstance());
        }
        fragments.add(SingleTimbreFragment.newInstance());
        fragments.add(DivideTimbreFragment.newInstance());
        fragments.add(CascadingTimbreFragment.newInstance());
        fragments.add(DivideCascadingTimbreFragment.newInstance());
        fragments.add(SoundEffectSettingsFragment.newInstance());
        fragments.add(KeyboardExtendFragment.newInstance());
    }

    public void setSingleTone(Instrument tone) {
        getSingleTimbreFragment().onToneChanged(tone);
    }

    /**
     * role is passed through unchanged to the page, which decides which layer it means.
     */
    public void setDivideTone(Instrument tone, int role) {
        getDivideTimbreFragment().onLayerToneChanged(tone, role);
    }

    public void setCascadingTone(Instrument tone, int role) {
        getCascadingTimbreFragment().onLayerToneChanged(tone, role);
    }

    public void setDivideCascadingTone(Instrument tone, int role) {
        getDivideCascadingTimbreFragment().onLayerToneChanged(tone, role);
    }

    public BaseTimbreFragment getFragment(int pos) {
        return fragments.get(pos);
    }

    /**
     * getCount reports titles.length while this indexes fragments. A title array longer than the
     * fragment list would throw IndexOutOfBoundsException here.
     */
    @Override
    public Fragment getItem(int position) {
        return getFragment(position);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    public SingleTimbreFragment getSingleTimbreFragment() {
        // The cast fails with ClassCastException if offset does not match where the fragments were
        // added.
        return (SingleTimbreFragment) fragments.get(offset + 0);
    }

    private DivideTimbreFragment getDivideTimbreFragment() {
        return (DivideTimbreFragment) fragments.get(offset + 1);
    }

    private CascadingTimbreFragment getCascadingTimbreFragment() {
        return (CascadingTimbreFragment) fragments.get(offset + 2);
    }

    private DivideCascadingTimbreFragment getDivideCascadingTimbreFragment() {
        return (DivideCascadingTimbreFragment) fragments.get(offset + 3);
    }
}
