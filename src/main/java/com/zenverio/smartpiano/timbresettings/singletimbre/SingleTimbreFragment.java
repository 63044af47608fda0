/*
 * Shows a list of timbre categories beside a list of instruments and reports the instrument the
 * user picks. Which of the three saved slots in TimbrePreferences applies is set by categoryIndex,
 * with subIndex passed back alongside it. initViews builds both adapters and starts an
 * asynchronous category load whose result fills the category list and the first instrument list;
 * showInstruments later replaces that list and marks the saved timbre, and onTimbreSelected
 * forwards picks to the host activity.
 */
package com.zenverio.smartpiano.timbresettings.singletimbre;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.rx.RxSchedulers;
import com.zenverio.smartpiano.timbresettings.BaseTimbreFragment;
import com.zenverio.smartpiano.timbresettings.TimbreDataSource;
import com.zenverio.smartpiano.timbresettings.TimbrePreferences;
import com.zenverio.smartpiano.timbresettings.TimbreSettingsCallback;
import com.zenverio.smartpiano.timbresettings.model.TimbreItem;
import com.zenverio.smartpiano.ui.widget.DividerItemDecoration;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import timber.log.Timber;

public class SingleTimbreFragment extends BaseTimbreFragment implements InstrumentAdapter
        .InstrumentListener, TimbreCategoryAdapter.TimbreCategoryListener {

    @BindView(R.id.rv_timbre_category)
    RecyclerView timbreCategoryView;
    @BindView(R.id.rv_instruments)
    RecyclerView instrumentsView;

    private InstrumentAdapter instrumentAdapter;

    private TimbreCategoryAdapter categoryAdapter;

    private TimbreSettingsCallback listener;

    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Slot used to read a saved category: 0, 1 or 2 map to the first, second or third category;
     * loadCategoryTimbres does nothing for other values, while the initial load in initViews
     * treats them as the first.
     */
    private int categoryIndex = 0;
    /**
     * Not read when choosing a saved timbre; it is only reported back through onTimbreSelected.
     */
    private int subIndex = 0;

    public static SingleTimbreFragment newInstance() {
        Bundle args = new Bundle();

        SingleTimbreFragment fragment = new SingleTimbreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setCategoryIndex(int categoryIndex) {
        this.categoryIndex = categoryIndex;
    }

    public void setSubIndex(int subIndex) {
        this.subIndex = subIndex;
    }

    /**
     * Uses categoryAdapter, so it must not run before initViews has created it; a slot with no
     * saved category leaves the selection unchanged.
     */
    public void loadCategoryTimbres() {
        switch (categoryIndex) {
            case 0:
                if (TimbrePreferences.getFirstCategory() != null) {
                    categoryAdapter.selectCategory(TimbrePreferences.getFirstCategory(), categoryIndex);
                }
                break;
            case 1:
                if (TimbrePreferences.getSecondCategory() != null) {
                    categoryAdapter.selectCategory(TimbrePreferences.getSecondCategory(), categoryIndex);
                }
                break;
            case 2:
                if (TimbrePreferences.getThirdCategory() != null) {
                    categoryAdapter.selectCategory(TimbrePreferences.getThirdCategory(), categoryIndex);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The host activity must implement TimbreSettingsCallback, otherwise this cast throws
        // ClassCastException during attach.
        this.listener = (TimbreSettingsCallback) activity;
    }

    @Override
    public void resetTimbres() {
        TimbrePreferences.reset();
        // Runs after the reset so the category list reselects the category now stored for the
        // current slot.
        loadCategoryTimbres();
    }

    @Override
    protected void initViews() {
        timbreCategoryView.setLayoutManager(new LinearLayoutManager(getActivity()));
        timbreCategoryView.addItemDecoration(new DividerItemDecoration(getActivity(), 1, R.drawable.divider_singles));
        categoryAdapter = new TimbreCategoryAdapter(this);
        timbreCategoryView.setAdapter(categoryAdapter);

        // 乐器系列
        instrumentsView.setLayoutManager(new LinearLayoutManager(getActivity()));
        instrumentsView.addItemDecoration(new DividerItemDecoration(getActivity(), 1, R.drawable.divider_singles));
        instrumentAdapter = new InstrumentAdapter(this);
        instrumentsView.setAdapter(instrumentAdapter);

        // Categories load asynchronously. The first instrument list comes from the saved category
        // of the slot picked by categoryIndex.
        disposables.a(TimbreDataSource.loadCategories().a(RxSchedulers.applySchedulers()).a(tabList -> {
            categoryAdapter.setCategories(tabList);

            // Example: categoryIndex 2 shows the timbres of the third saved category; 0 or any
            // value other than 1 and 2 shows the first.
            instrumentAdapter.setTimbres(categoryAdapter.getTimbres(categoryIndex == 1
                    ? TimbrePreferences.getSecondCategory()
                    : categoryIndex == 2 ? TimbrePreferences.getThirdCategory()
                    : TimbrePreferences.getFirstCategory()));
        }, e -> {
            Timber.tag("SinglesTimbreFragment").a(e);
        }));
    }

    @Override
    public void onDetach() {
        super.onDetach();

        disposables.c();

        // Cleared so that selections arriving after detach are dropped by the null check in
        // onTimbreSelected.
        listener = null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_single_timbre;
    }

    @Override
    public void showInstruments(List<TimbreItem> timbres, int subIdx) {
        // The list is replaced before the selection is applied, so the saved timbre is marked in
        // the new data; a subIdx outside 0 to 2, or a missing saved timbre, leaves no saved timbre
        // applied.
        instrumentAdapter.setTimbres(timbres);
        switch (subIdx) {
            case 0:
                if (TimbrePreferences.getFirstTimbre() != null) {
                    instrumentAdapter.setSelectedTimbre(TimbrePreferences.getFirstTimbre());
                }
                break;
            case 1:
                if (TimbrePreferences.getSecondTimbre() != null) {
                    instrumentAdapter.setSelectedTimbre(TimbrePreferences.getSecondTimbre());
                }
                break;
            case 2:
                if (TimbrePreferences.getThirdTimbre() != null) {
                    instrumentAdapter.setSelectedTimbre(TimbrePreferences.getThirdTimbre());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onTimbreSelected(TimbreItem timbre) {
        if (listener != null) {
            listener.onTimbreSelected(timbre, categoryIndex, subIndex);
        }
    }
}
