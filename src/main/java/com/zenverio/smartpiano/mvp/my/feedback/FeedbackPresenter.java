/*
 * Submits user feedback through AccountRepository and reports the outcome to the view. The three
 * strings are wrapped in one FeedBackRequestModel and loading is shown before the request. Success
 * calls feedbackSuccess, and a failure goes to showError with the flag false.
 */
package com.zenverio.smartpiano.mvp.my.feedback;

import com.zenverio.smartpiano.model.feedback.FeedBackModel;
import com.zenverio.smartpiano.model.feedback.FeedBackRequestModel;
import com.zenverio.smartpiano.mvp.BasePresenter;
import com.zenverio.smartpiano.repository.AccountRepository;
import com.zenverio.smartpiano.rx.SchedulerHelper;


public class FeedbackPresenter extends BasePresenter<FeedbackContract.View> implements FeedbackContract.Presenter {
    private AccountRepository accountRepository;

    public FeedbackPresenter(AccountRepository accountRepository) {
        this.accountRepository = accountRepository;
    }

    @Override
    public void toSubmitFeedback(String phoneNumber,String deviceVersion,String content){
        checkViewAttached();
        getView().showLoading();

        addSubscription(accountRepository.submitFeedback(new FeedBackRequestModel(phoneNumber,deviceVersion,content))
                .compose(SchedulerHelper.ioMain()).subscribe(feedBackModel -> {
                    getView().feedbackSuccess();
                }, throwable -> getView().showError(throwable, false)));
    }

}
