/*
 * Runs the search screen: a search box above a container where a history fragment is stacked on a
 * result fragment. Keywords come from the keyboard's search action, or through onSearch from
 * history rows and hot chips, and both paths end in performSearch, which hides the history layer
 * and passes the keyword to the result fragment. Emptying the box, or pressing cancel while
 * results show, brings history back; cancel with history showing finishes the activity.
 */
package com.zenverio.smartpiano.ui.search;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.analytics.Analytics;
import com.zenverio.smartpiano.util.KeyboardUtil;
import com.zenverio.smartpiano.ui.BaseFragment;
import com.zenverio.smartpiano.ui.ToastUtils;
import com.zenverio.smartpiano.ui.widget.ClearEditText;

public class SearchFragment extends BaseFragment implements SearchListener {
    private SearchHistoryFragment historyFragment;
    private SearchResultFragment resultFragment;
    @BindView(R.id.et_search)
    ClearEditText editText;
    @BindView(R.id.tv_cancel_search)
    TextView cancelTextView;
    @BindView(R.id.fl_search_edittext)
    FrameLayout searchLayout;

    public static SearchFragment newInstance() {
        Bundle args = new Bundle();
        SearchFragment fragment = new SearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Child fragments survive recreation under these tags, so they are looked up before
        // anything new is made.
        historyFragment = (SearchHistoryFragment) getChildFragmentManager().findFragmentByTag("search_history");
        resultFragment = (SearchResultFragment) getChildFragmentManager().findFragmentByTag("search_result");
        // If either is missing, both are made again. The result fragment is added first and
        // history second, and hiding history is what reveals the results.
        if (historyFragment == null || resultFragment == null) {
            historyFragment = SearchHistoryFragment.newInstance();
            resultFragment = SearchResultFragment.newInstance();
            getChildFragmentManager().beginTransaction().add(R.id.container, resultFragment, "search_result").
                    add(R.id.container, historyFragment, "search_history").commit();
        }
        return view;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_search;
    }

    @OnClick(R.id.tv_cancel_search)
    void cancel() {
        Analytics.trackEvent("搜索页-关闭搜索");
        // A hidden history layer means results are up. Clearing the text also fires
        // afterKeywordInput, which calls showHistory as well.
        if (historyFragment.isHidden()) {
            editText.setText("");
            showHistory();
        } else {
            getActivity().finish();
        }
        // Runs after showHistory, so the keyboard that showHistory shows is hidden again at the
        // end.
        KeyboardUtil.hideKeyboard(editText);
    }

    @Override
    public void onSearch(String s) {
        // Used by history rows and hot chips. It fills the box so the text matches the search, but
        // it skips the request event that the keyboard path logs.
        editText.setText(s);
        editText.setSelection(s.length());
        performSearch(s);
    }

    @OnEditorAction(R.id.et_search)
    boolean search(int actionId) {
        boolean consumed = false;
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String keyword = editText.getText().toString();
            // Blank and whitespace-only input both get the toast; for example "  " trims to empty.
            if (!TextUtils.isEmpty(keyword) && !TextUtils.isEmpty(keyword.trim())) {
                Analytics.trackEventWithProperty("搜索页-请求搜索", "搜索词", keyword);
                performSearch(keyword);
            } else {
                ToastUtils.showToast(R.string.search_keyword_empty);
            }
            // Any search action is reported as handled, even an empty one, so the keyboard does no
            // default action; other action ids return false.
            consumed = true;
        }
        return consumed;
    }

    @OnTextChanged(R.id.et_search)
    void afterKeywordInput(Editable s) {
        // Only an empty box brings history back; typing more text leaves the current layer as it
        // is.
        if (TextUtils.isEmpty(s.toString())) {
            showHistory();
        }
    }

    @OnFocusChange(R.id.et_search)
    void hasFocus(View view, boolean hasFocus) {
        // Cancel shows while the box has focus and hides when the box loses it; showResults also
        // makes it visible.
        if (view == editText && hasFocus) {
            cancelTextView.setVisibility(View.VISIBLE);
        } else {
            cancelTextView.setVisibility(View.GONE);
        }
    }

    private void performSearch(String keyword) {
        // The result fragment's adapter is set in its onCreateView, so this needs that view to
        // exist.
        showResults();
        resultFragment.search(keyword);
    }

    private void showHistory() {
        KeyboardUtil.showKeyboard(editText);
        getChildFragmentManager().beginTransaction().show(historyFragment).commit();
    }

    private void showResults() {
        cancelTextView.setVisibility(View.VISIBLE);
        KeyboardUtil.hideKeyboard(editText);
        getChildFragmentManager().beginTransaction().hide(historyFragment).commit();
    }
}
