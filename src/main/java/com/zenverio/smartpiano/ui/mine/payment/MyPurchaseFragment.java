/*
 * Fragment listing purchase records in a paged recycler. The injected presenter loads pages and
 * calls recordLoaded, which replaces or appends the adapter contents depending on whether a
 * refresh is in progress. The presenter is attached in onAttach and detached in onDetach,
 * bracketing the fragment's attachment.
 */
package com.zenverio.smartpiano.ui.mine.payment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.zenverio.smartpiano.model.singles.SinglesModel;
import com.zenverio.smartpiano.mvp.my.payment.PurchaseRecordContract;
import com.zenverio.smartpiano.mvp.my.payment.PurchaseRecordPresenter;
import com.zenverio.smartpiano.ui.LceRecyclerFragment;

import java.util.List;

public class MyPurchaseFragment extends LceRecyclerFragment implements PurchaseRecordContract.View {

    /**
     * Both fields are set by MyPurchaseFragment_MembersInjector and stay null until that injection
     * has run.
     */
    PurchaseRecordPresenter presenter;
    MyPurchaseAdapter adapter;

    public MyPurchaseFragment() {
    }

    public static MyPurchaseFragment newInstance() {
        Bundle args = new Bundle();
        MyPurchaseFragment fragment = new MyPurchaseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        return adapter;
    }

    @Override
    protected void initView() {
        presenter.loadRecord(true);
    }

    @Override
    protected void loadMore() {
        presenter.loadNextPage();
    }

    @Override
    protected void loadData() {
        presenter.loadRecord(false);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        presenter.attachView(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        presenter.detachView();
    }

    @Override
    public void recordLoaded(List<SinglesModel> singlesModels) {
        // isRefresh comes from LceRecyclerFragment; when it is set, the old rows are cleared so a
        // reload replaces the list instead of appending to it.
        if (isRefresh) {
            adapter.clear();
        }
        adapter.addModels(singlesModels);
    }
}
