/*
 * Collects feedback text and an optional contact, shows a live count of characters left out of
 * 400, and sends both to the feedback service. submit validates the input and posts the request
 * with a FeedbackCallback bound to this fragment. WordCountWatcher updates the counter on every
 * edit.
 */
package com.zenverio.smartpiano.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.api.RestClient;
import com.zenverio.smartpiano.app.App;
import com.zenverio.smartpiano.dialog.LoadingDialog;
import com.zenverio.smartpiano.util.AppUtils;

public class FeedbackFragment extends BaseFragment2 {

    @InjectView(R.id.word_num)
    TextView mWordNum;
    @InjectView(R.id.feedback_content)
    EditText mContent;
    @InjectView(R.id.feedback_contact)
    EditText mContact;

    LoadingDialog progressDialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_feedback_mail, container, false);
        ButterKnife.inject(this, v);
        mContent.addTextChangedListener(new WordCountWatcher());
        return v;
    }

    @OnClick(R.id.submit)
    public void submit() {
        String content = mContent.getText().toString().trim();
        String contact = mContact.getText().toString().trim();
        // The content is trimmed first, so input made only of whitespace counts as empty.
        if (TextUtils.isEmpty(content)) {
            App.showToast(R.string.feedback_not_empty);
            return;
        }
        // The limit is checked on the trimmed text, while the counter counts the raw text. For
        // example, 402 characters ending in two spaces shows -2 yet passes here.
        if (content.length() > 400) {
            Toast.makeText(context, getResources().getString(R.string.feedback_num_warn), Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(contact)) {
            // A blank contact is sent as the literal Empty.
            contact = "Empty";
        }

        if (App.isNetworkAvailable()) {
            // The dialog is kept in a field rather than a local variable, so it stays reachable
            // after submit returns.
            progressDialog = new LoadingDialog(context, R.string.submitting);
            progressDialog.show();
            RestClient.getClient().getUtilsService().feedback(content, contact, new FeedbackCallback(this));
        } else {
            AppUtils.showNetworkUnavailable(context);
        }
    }

    private class WordCountWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Characters left out of 400, counted on the untrimmed text. The number goes negative
            // and turns red once the content exceeds 400.
            int num = 400 - s.length();
            mWordNum.setText(String.valueOf(num));
            int color = R.color.text_grey;
            if (num < 0) {
                color = R.color.dot_red;
            }
            mWordNum.setTextColor(getResources().getColor(color));
        }
    }
}
