/*
 * Callbacks for submitting a report: success carries nothing, failure carries a message.
 */
package com.renritix.dajian.presenter.client;

import com.renritix.dajian.view.BaseView;

/**
 * 举报
 */
public interface ReportView extends BaseView {
    void reprotSuc();

    void reprotFail(String message);
}
