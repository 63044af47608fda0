/*
 * Pairs a view told of a successful submission with a presenter that sends a phone number, device
 * version and content.
 */
package com.zenverio.smartpiano.mvp.my.feedback;

import com.zenverio.smartpiano.mvp.MvpPresenter;
import com.zenverio.smartpiano.mvp.MvpView;

public interface FeedbackContract {
    interface View extends MvpView {
        void feedbackSuccess();
    }

    interface Presenter extends MvpPresenter<View> {
        void toSubmitFeedback(String phoneNumber,String deviceVersion,String content);
    }
}
