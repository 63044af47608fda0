/*
 * Builds its whole layout in code: a horizontal radio group of three equal-width tabs above a
 * frame that fills the rest of the space. Each time a tab is checked, the page the subclass
 * returns for it is swapped into that frame as a child fragment. Subclasses only supply the three
 * pages, and checking the song tab in onViewCreated loads the first page.
 */
package com.zenverio.smartpiano.fragment.my;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.fragment.BaseFragment2;

/**
 * Three tabs (songs, lessons, karas) over one page each; checking a tab shows its page.
 */
public abstract class BaseCollectionsFragment extends BaseFragment2 implements RadioGroup.OnCheckedChangeListener {
    protected RadioButton mSongRadioBtn;
    protected RadioButton mLessonRadioBtn;
    protected RadioButton mKaraRadioBtn;

    protected abstract MyListFragment getSongPage();

    protected abstract MyListFragment getCoursePage();

    protected abstract MyListFragment getKaraPage();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        RadioGroup tabs = new RadioGroup(getActivity());
        tabs.setOrientation(RadioGroup.HORIZONTAL);
        mSongRadioBtn = addTab(tabs, R.id.tab_song, R.string.tab_song);
        mLessonRadioBtn = addTab(tabs, R.id.tab_lesson, R.string.tab_lesson);
        mKaraRadioBtn = addTab(tabs, R.id.tab_kara, R.string.tab_kara);
        root.addView(tabs);
        FrameLayout content = new FrameLayout(getActivity());
        content.setId(R.id.content_frame);
        // A height of 0 with weight 1 lets the frame take all the space left under the tab row.
        root.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        // The listener is set before onViewCreated checks the song tab, and that check is what
        // loads the first page.
        tabs.setOnCheckedChangeListener(this);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Checking here, once the view exists, fires onCheckedChanged and so the first replace
        // into content_frame.
        mSongRadioBtn.setChecked(true);
    }

    private RadioButton addTab(RadioGroup tabs, int id, int text) {
        RadioButton tab = new RadioButton(getActivity());
        tab.setId(id);
        tab.setText(text);
        // A width of 0 with weight 1 gives each of the three tabs an equal share of the row.
        tabs.addView(tab, new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.WRAP_CONTENT, 1));
        return tab;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        MyListFragment page;
        if (checkedId == R.id.tab_song) {
            page = getSongPage();
        } else if (checkedId == R.id.tab_lesson) {
            page = getCoursePage();
        } else if (checkedId == R.id.tab_kara) {
            page = getKaraPage();
        } else {
            // Any other id, such as the -1 a cleared group reports, leaves the shown page in
            // place.
            return;
        }
        // replace removes whichever page was in the frame. commit is applied later on the main
        // thread, not at once, and the child fragment manager ties the pages to this fragment's
        // lifecycle.
        getChildFragmentManager().beginTransaction().replace(R.id.content_frame, page).commit();
    }
}
