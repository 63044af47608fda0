/*
 * Hosts two lists for one keyboard layer at a time: the categories, and the instruments of the
 * chosen category. setupViews builds both adapters and loads the categories asynchronously;
 * category changes flow from CategoryAdapter to onCategorySelected, which refills the instrument
 * list and marks the layer's current tone. An instrument tap goes to the host activity as a
 * TimbreSelectListener along with the layer and variant indexes, while the current tones and
 * categories per layer are read from MidiController's static state.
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
import com.zenverio.smartpiano.timbresettings.MidiController;
import com.zenverio.smartpiano.timbresettings.TimbreListLoader;
import com.zenverio.smartpiano.timbresettings.TimbreSelectListener;
import com.zenverio.smartpiano.timbresettings.model.Instrument;
import com.zenverio.smartpiano.ui.widget.DividerItemDecoration;

import java.util.List;

import timber.log.Timber;

/**
 * 左侧为音色分类列表，右侧为所选分类下的乐器列表。
 */

public class TimbresListFragment extends BaseTimbreFragment implements InstrumentAdapter.InstrumentSelectListener,
        CategoryAdapter.CategorySelectListener {

    @SuppressWarnings("ConstantConditions")
    @BindView(R.id.rv_timbre_category)
    RecyclerView timbreCategoryView;

    @SuppressWarnings("ConstantConditions")
    @BindView(R.id.rv_instruments)
    RecyclerView instrumentsView;

    private CategoryAdapter categoryAdapter;

    private InstrumentAdapter instrumentAdapter;

    /**
     * Holds the category load subscription so onDetach can dispose of it.
     */
    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    private TimbreSelectListener listener;

    // 0 右手主层，1 右手第二层，2 左手层
    private int layerIndex = 0;

    // 与 layerIndex 一起回调给 TimbreSelectListener
    private int variantIndex = 0;

    public static TimbresListFragment newInstance() {
        Bundle args = new Bundle();
        TimbresListFragment fragment = new TimbresListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setLayerIndex(int layerIndex) {
        this.layerIndex = layerIndex;
    }

    public void setVariantIndex(int variantIndex) {
        this.variantIndex = variantIndex;
    }

    /**
     * Needs setupViews to have run, since it uses categoryAdapter. The stored category for
     * layerIndex is reselected, which passes layerIndex into the adapter and, through
     * onCategorySelected, reloads the instrument list; a null slot or a layer outside 0 to 2
     * leaves both lists as they are.
     */
    public void restoreCategorySelection() {
        switch (this.layerIndex) {
            case 0:
                if (MidiController.getRight1ToneInfo() != null) {
                    categoryAdapter.selectCategory(MidiController.getRight1ToneInfo(), layerIndex);
                }
                break;
            case 1:
                if (MidiController.getRight2ToneInfo() != null) {
                    categoryAdapter.selectCategory(MidiController.getRight2ToneInfo(), layerIndex);
                }
                break;
            case 2:
                if (MidiController.getLeftToneInfo() != null) {
                    categoryAdapter.selectCategory(MidiController.getLeftToneInfo(), layerIndex);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement TimbreSelectListener, or this cast throws
        // ClassCastException.
        listener = (TimbreSelectListener) activity;
    }

    @Override
    public void refreshValues() {
        // applyRight1Mode runs before the selection for the current layer is restored.
        MidiController.applyRight1Mode();
        restoreCategorySelection();
    }

    @Override
    protected void setupViews() {
        timbreCategoryView.setLayoutManager(new LinearLayoutManager(getActivity()));
        timbreCategoryView.addItemDecoration(new DividerItemDecoration(getActivity(), 1,
                R.drawable.divider_singles));
        categoryAdapter = new CategoryAdapter(this);
        timbreCategoryView.setAdapter(categoryAdapter);

        instrumentsView.setLayoutManager(new LinearLayoutManager(getActivity()));
        instrumentsView.addItemDecoration(new DividerItemDecoration(getActivity(), 1,
                R.drawable.divider_singles));
        instrumentAdapter = new InstrumentAdapter(this);
        instrumentsView.setAdapter(instrumentAdapter);

        // setCategories runs first because it makes sure a right-hand main category is stored,
        // either the one already set or the first loaded; the instrument list is then filled from
        // that category. A load error is only logged and leaves the lists unchanged.
        disposables.add(TimbreListLoader.loadTimbresAsync()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(timbreCategories -> {
                    categoryAdapter.setCategories(timbreCategories);
                    instrumentAdapter.setInstruments(categoryAdapter.getInstrumentsOf(MidiController.getRight1ToneInfo
                            ()));
                }, throwable -> Timber.tag("SinglesTimbreFragment").e(throwable)));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Disposing of the load keeps a late result from reaching the adapters, and clearing
        // listener makes later instrument taps do nothing.
        disposables.clear();
        listener = null;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_timbres_list;
    }

    @Override
    public void onCategorySelected(List<Instrument> instruments, int currentLayerIndex) {

        // The new list first marks the right-hand main tone; the switch then moves the mark to the
        // tone stored for currentLayerIndex, and a null stored tone keeps the first mark.
        instrumentAdapter.setInstruments(instruments);

        switch (currentLayerIndex) {
            case 0:
                if (MidiController.getRight1Tone() != null) {
                    instrumentAdapter.selectInstrument(MidiController.getRight1Tone());
                }
                break;
            case 1:
                if (MidiController.getRight2Tone() != null) {
                    instrumentAdapter.selectInstrument(MidiController.getRight2Tone());
                }
                break;
            case 2:
                if (MidiController.getLeftTone() != null) {
                    instrumentAdapter.selectInstrument(MidiController.getLeftTone());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onInstrumentClick(Instrument instrument) {
        // Forwards the instrument with layerIndex and variantIndex; after onDetach the listener is
        // null and the tap is dropped.
        if (listener != null) {
            listener.onTimbreChosen(instrument, layerIndex, variantIndex);
        }
    }
}
