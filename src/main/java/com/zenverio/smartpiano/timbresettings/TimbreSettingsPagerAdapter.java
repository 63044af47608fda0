/*
 * Supplies the timbre settings pager with its page titles and a fixed list of fragments that are
 * all created up front, and forwards tone changes from outside to the matching fragment. Both the
 * title array and the extra leading page depend on PianoInfoMgr.isTOP3(). fragmentOffset shifts
 * every typed lookup past any leading pages. getCount follows the title array while getItem reads
 * the fragment list, so the two must stay the same length or paging past the shorter one throws.
 */
package com.zenverio.smartpiano.timbresettings;

import android.app.FragmentManager;
import android.content.Context;
import android.support.v13.app.FragmentPagerAdapter;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.timbresettings.model.Instrument;

import java.util.ArrayList;
import java.util.List;

public class TimbreSettingsPagerAdapter extends FragmentPagerAdapter {

    /**
     * Index of the single timbre page in fragments; the divide, cascading and divide-cascading
     * getters add 1, 2 and 3 to it.
     */
    private int fragmentOffset = 0;
    private String[] pageTitles;
    private List<BaseTimbreFragment> fragments;

    public TimbreSettingsPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        int titleId = PianoInfoMgr.isTOP3()
                ? R.array.timbre_settings_titles_top3
                : R.array.timbre_settings_titles;

        pageTitles = context.getResources().getStringArray(titleId);
        fragments = new ArrayList<>(pageTitles.length);
        // Number of extra pages placed before the six common timbre pages
        fragmentOffset = pageTitles.length - 6;

        // Only this page can come before the common six, so the TOP3 title array must hold seven
        // entries and the other six, or the casts in the getters fail. For example, seven titles
        // give offset 1, which puts SingleTimbreFragment at index 1.
        if (PianoInfoMgr.isTOP3()) {
            fragments.add(TwoPianosFragment.newInstance());
        }
        // These four adds must keep this order, because the getters reach them by fixed offsets +0
        // to +3.
        fragments.add(SingleTimbreFragment.newInstance());
        fragments.add(DivideTimbreFragment.newInstance());
        fragments.add(CascadingTimbreFragment.newInstance());
        fragments.add(DivideCascadingTimbreFragment.newInstance());
        fragments.add(SoundEffectSettingsFragment.newInstance());
        fragments.add(KeyboardExtendFragment.newInstance());
    }

    private CascadingTimbreFragment getCascadingTimbreFragment() {
        return (CascadingTimbreFragment) fragments.get(fragmentOffset + 2);
    }

    private DivideCascadingTimbreFragment getDivideCascadingTimbreFragment() {
        return (DivideCascadingTimbreFragment) fragments.get(fragmentOffset + 3);
    }

    private DivideTimbreFragment getDivideTimbreFragment() {
        return (DivideTimbreFragment) fragments.get(fragmentOffset + 1);
    }

    @Override
    public int getCount() {
        return pageTitles.length;
    }

    @Override
    public BaseTimbreFragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pageTitles[position];
    }

    public SingleTimbreFragment getSingleTimbreFragment() {
        return (SingleTimbreFragment) fragments.get(fragmentOffset + 0);
    }

    /**
     * Each setter reaches the fragment instance stored in the constructor and passes the change to
     * it.
     */
    public void setCascadingTimbre(Instrument instrument, int targetLayer) {
        getCascadingTimbreFragment().onLayerToneChanged(instrument, targetLayer);
    }

    public void setDivideCascadingTimbre(Instrument instrument, int targetLayer) {
        getDivideCascadingTimbreFragment().onLayerToneChanged(instrument, targetLayer);
    }

    public void setDivideTimbre(Instrument instrument, int targetLayer) {
        getDivideTimbreFragment().onLayerToneChanged(instrument, targetLayer);
    }

    public void setSingleTimbre(Instrument instrument) {
        getSingleTimbreFragment().onToneChanged(instrument);
    }
}
