package com.zenverio.smartpiano.fragment;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.zenverio.smartpiano.app.SettingsPage;

/**
 * The pages of the older tone settings dialog, one per title and in ToneSettingsPagerAdapter's
 * order: single tone, split keyboard, layered, split and layered, sound effects and keyboard
 * extend. Each is a view page, made when first shown and kept in the dialog's pages.
 */
final class TonePagesAdapter extends PagerAdapter {
    private final ToneSettingsFragmentCompat fragment;

    TonePagesAdapter(ToneSettingsFragmentCompat fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        return Math.min(fragment.titles.length, 6);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return fragment.titles[position];
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        SettingsPage page = fragment.pages.get(position);
        if (page == null) {
            switch (position) {
                case 0:
                    page = fragment.new SingleTonePager();
                    break;
                case 1:
                    page = fragment.new DivideTonePager();
                    break;
                case 2:
                    page = fragment.new CascadingTonePager();
                    break;
                case 3:
                    page = fragment.new DivideCascadingTonePager();
                    break;
                case 4:
                    page = fragment.new SoundEffectSettingsPager();
                    break;
                default:
                    page = fragment.new KeyboardExtendFragment();
                    break;
            }
            fragment.pages.put(position, page);
        }
        container.addView(page.getView());
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(((SettingsPage) object).getView());
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((SettingsPage) object).getView() == view;
    }
}
