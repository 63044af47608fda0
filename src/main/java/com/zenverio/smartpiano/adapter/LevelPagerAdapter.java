/*
 * Backs a pager with one MusicLabTabFragment per RushType in the list, in list order. Each
 * fragment is built from the song's id and name plus that type's value. Page count and titles come
 * from the same list, so setTypes must be followed by notifyDataSetChanged, which it does itself.
 */
package com.zenverio.smartpiano.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.zenverio.smartpiano.api.rush.model.RushType;
import com.zenverio.smartpiano.fragment.MusicLabTabFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * One page per rush type (level) of a song, titled with the type's name.
 */
public class LevelPagerAdapter extends FragmentStatePagerAdapter {
    private final int songId;
    private final String songName;
    /**
     * Starts empty, so getCount is 0 and no page is built until setTypes is called.
     */
    private List<RushType> types = new ArrayList<>();

    public LevelPagerAdapter(FragmentManager fm, int songId, String songName) {
        super(fm);
        this.songId = songId;
        this.songName = songName;
    }

    /**
     * A null list shows no pages.
     */
    public void setTypes(List<RushType> types) {
        // A non-null list is kept by reference, not copied.
        this.types = types == null ? new ArrayList<RushType>() : types;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // Builds a new fragment whenever the pager asks for a page that has no saved instance.
        return MusicLabTabFragment.newInstance(songId, songName, types.get(position).getType());
    }

    @Override
    public int getCount() {
        return types.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return types.get(position).getTypeName();
    }
}
