/*
 * Guide page that shows three description strings with their first five characters highlighted in
 * yellow. Tapping the start button closes the host activity.
 */
package com.zenverio.smartpiano.ui.orfeo;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.ui.BaseFragment;

public class OrfeoGuideFragment extends BaseFragment {

    @BindView(R.id.btn_guide_start)
    Button btnStartOrfeo;
    @BindView(R.id.tv_guide_desc1)
    TextView tvGuideDesc1;
    @BindView(R.id.tv_guide_desc2)
    TextView tvGuideDesc2;
    @BindView(R.id.tv_guide_desc3)
    TextView tvGuideDesc3;

    public static OrfeoGuideFragment newInstance() {
        Bundle args = new Bundle();
        OrfeoGuideFragment fragment = new OrfeoGuideFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvGuideDesc1.setText(highlightText(getResources().getString(R.string.orfeo_guide_desc1)));
        tvGuideDesc2.setText(highlightText(getResources().getString(R.string.orfeo_guide_desc2)));
        tvGuideDesc3.setText(highlightText(getResources().getString(R.string.orfeo_guide_desc3)));
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_orfeo_guide;
    }

    @OnClick({R.id.btn_guide_start})
    public void startOrfeo() {
        // Finishing the host activity returns the user to whichever screen opened the guide.
        getActivity().finish();
    }

    /**
     * Each of the three descriptions must have at least five characters, since setSpan rejects an
     * end index past the string's length.
     */
    private SpannableString highlightText(String str) {
        SpannableString spannableString = new SpannableString(str);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#ffd500"));
        // The span covers characters 0 through 4, so in a six-character string only the last
        // character keeps the default color. SPAN_EXCLUSIVE_EXCLUSIVE only matters if text is
        // later inserted at the span's edges.
        spannableString.setSpan(colorSpan, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
