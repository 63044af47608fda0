/*
 * Supplies the tone setting pages to a fragment pager. getItem makes a new inner fragment of the
 * host for a position and records it in the host's fragments map, which the page-change listener
 * walks to tell each page whether it is shown. The page count is the title count capped at six,
 * and position 5 or higher gets the keyboard extend page.
 */
package com.zenverio.smartpiano.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * The tone setting pages, one per title: single tone, split keyboard, layered, split and
 * layered, sound effects and keyboard extend.
 */
final class ToneSettingsPagerAdapter extends FragmentPagerAdapter {
    private final ToneSettingsFragment fragment;

    ToneSettingsPagerAdapter(ToneSettingsFragment fragment, FragmentManager fm) {
        super(fm);
        this.fragment = fragment;
    }

    /**
     * FragmentPagerAdapter calls this only when it has no fragment for the position yet, so the
     * put below overwrites any earlier entry under that key.
     */
    @Override
    public Fragment getItem(int position) {
        BaseFragment2 page;
        switch (position) {
            case 0:
                page = fragment.new SingleToneFragment();
                break;
            case 1:
                page = fragment.new DivideToneFragment();
                break;
            case 2:
                page = fragment.new CascadingToneFragment();
                break;
            case 3:
                page = fragment.new DivideCascadingToneFragment();
                break;
            case 4:
                page = fragment.new SoundEffectSettingsFragment();
                break;
            default:
                page = fragment.new KeyboardExtendFragment();
                break;
        }
        fragment.fragments.put(position, page);
        return page;
    }

    @Override
    public int getCount() {
        // With fewer than six titles the last pages never appear. For example, four titles show
        // only single tone through split and layered.
        return Math.min(fragment.titles.length, 6);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return fragment.titles[position];
    }
}
