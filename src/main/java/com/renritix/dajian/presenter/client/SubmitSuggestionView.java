/*
 * View contract for submitting feedback, with data-free success and a failure carrying an error
 * string.
 */
package com.renritix.dajian.presenter.client;

import com.renritix.dajian.view.BaseView;

/**
 * 意见反馈
 */
public interface SubmitSuggestionView extends BaseView {
    void submitSuggestionSuc();

    void submitSuggestionFail(String errorStr);
}
