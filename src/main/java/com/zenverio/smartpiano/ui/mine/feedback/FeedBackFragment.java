/*
 * Shows a feedback form: one of five problem-type buttons, a description and a phone field, posted
 * through an injected SubmitPresenter. The presenter must be injected before onAttach, which
 * attaches this fragment as its view; onDetach detaches it. onCreateView builds the type buttons
 * into a flex layout, and a click records the button's label in selectedType and deselects the
 * others. onSubmit checks the type and description before calling presenter.submit, and the
 * presenter's showSuccess call shows a toast and closes the host activity.
 */
package com.zenverio.smartpiano.ui.mine.feedback;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.android.flexbox.FlexboxLayout;
import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.util.DeviceUtil;
import com.zenverio.smartpiano.util.DisplayUtil;
import com.zenverio.smartpiano.mvp.feature.feedback.SubmitContract;
import com.zenverio.smartpiano.mvp.feature.feedback.SubmitPresenter;
import com.zenverio.smartpiano.ui.DefaultLceFragment;
import com.zenverio.smartpiano.ui.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FeedBackFragment extends DefaultLceFragment implements SubmitContract.View {

    @Inject
    SubmitPresenter presenter;

    @BindView(R.id.fl_feedback) FlexboxLayout flexboxLayout;

    @BindView(R.id.ll_root_content)
    LinearLayout ll_root;

    @BindView(R.id.id_editor_detail_font_count) TextView tv_content_words_count;
    @BindView(R.id.et_feedback_content) EditText et_content;
    @BindView(R.id.et_feedback_phone) EditText et_phone;

    @BindView(R.id.btn_submit) Button btn_submit;

    /**
     * An empty string means no type is chosen, which onSubmit rejects. A click replaces it with
     * the label of the button that was clicked.
     */
    private String selectedType = "";
    private boolean wordLimitReached;

    /**
     * Kept in creation order, so a button's position here matches the index its click listener
     * captured, which clearSelectionExcept depends on.
     */
    private List<Button> typeButtons = new ArrayList<>();


    public static FeedBackFragment newInstance() {
        Bundle args = new Bundle();
        FeedBackFragment fragment = new FeedBackFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The presenter field must already be filled by FeedBackFragmentMembersInjector at this
        // point, or this call fails on null.
        presenter.attachView(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        presenter.detachView();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // ll_root and flexboxLayout are used right after this call, so it has to run first.
        View v = super.onCreateView(inflater, container, savedInstanceState);

        if (DeviceUtil.isTablet()) {
            // These paddings are raw pixels, unlike the dp-converted button sizes below.
            ll_root.setPadding(60, 45, 60, 45);
        }

        populateTypeButtons();
        return v;
    }

    private void populateTypeButtons() {
        // Both the container and the list are emptied so that a recreated view does not keep old
        // buttons or let clearSelectionExcept reach buttons that are no longer shown.
        flexboxLayout.removeAllViews();
        if (typeButtons.size() > 0) {
            typeButtons.clear();
        }

        // Populate view
        for (int i = 0; i < 6; i++) {
            Button btn = new Button(getActivity());
            btn.setStateListAnimator(null);
            if (i < 5) {
                btn.setBackgroundResource(R.drawable.selector_feedback_btn);
            } else {
                btn.setBackground(null);
            }

            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Every button is a fixed 104 by 35 dp, whatever the length of its label.
            lp.width = DisplayUtil.dpToPx(getActivity(), 104.0F);
            lp.height = DisplayUtil.dpToPx(getActivity(), 35.0F);
            btn.setLayoutParams(lp);

            btn.setText(getTypeLabel(i));
            btn.setTextColor(getResources().getColorStateList(R.drawable.selector_textview_color_feedback));
            btn.setTextSize(11);
            final int index = i;
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Marking this button, saving its text and then clearing every other index
                    // keeps at most one type selected.
                    if (index != 5) {
                        btn.setSelected(true);
                        selectedType = btn.getText().toString();
                        clearSelectionExcept(index);
                    }
                }
            });
            typeButtons.add(btn);
            flexboxLayout.addView(btn);
        }
    }

    /**
     * Only indices 0 to 4 have labels. Any other index, such as 5, gets the empty string.
     */
    private String getTypeLabel(int i) {
        String label = "";
        switch (i) {
            case 0:
                label = "页面加载慢";
                break;
            case 1:
                label = "曲谱资源少";
                break;
            case 2:
                label = "卡顿闪退等";
                break;
            case 3:
                label = "无法连琴";
                break;
            case 4:
                label = "其他问题";
                break;
            default:
                break;
        }
        return label;
    }

    private void clearSelectionExcept(int index) {
        for (int i = 0; i < typeButtons.size(); i++) {
            if (i != index) {
                typeButtons.get(i).setSelected(false);
            }
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_feedback;
    }

    @OnTextChanged(R.id.et_feedback_content)
    public void editTextDetailChange(Editable s) {
        int contentLenght = s.length();
        // The counter shows the current length against 200. For example, 37 characters show as
        // "37/200".
        tv_content_words_count.setText(contentLenght + "/200");

        if (contentLenght == 200) {
            wordLimitReached = true;
        }

        if (contentLenght == 200 && wordLimitReached) {
            wordLimitReached = false;
        }

        String content = s.toString();
        // Text made only of whitespace is wiped. For example, typing a single space clears the
        // field, and clearing fires the text watcher again with length 0, so the counter reads
        // "0/200".
        if (content.trim().length() == 0) {
            s.clear();
        }
    }

    @OnClick(R.id.btn_submit)
    public void onSubmit() {
        // The type is checked before the description. The phone number is optional and is sent
        // even when empty.
        if (TextUtils.isEmpty(selectedType)) {
            ToastUtils.showToast("请先选择问题类型");
            return;
        }

        // Whitespace-only text never reaches this point as non-empty, because editTextDetailChange
        // clears it.
        if (TextUtils.isEmpty(et_content.getText())) {
            ToastUtils.showToast("请详细描述您的问题");
            return;
        }

        presenter.submit(selectedType, et_content.getText().toString(), et_phone.getText().toString());
    }

    @Override
    public void showSuccess() {
        ToastUtils.showToast("您的反馈已提交，我们会尽快处理");
        getActivity().finish();
    }
}
