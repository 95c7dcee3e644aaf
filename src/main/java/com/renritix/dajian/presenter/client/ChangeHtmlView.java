/*
 * Receives the node list that ClientPresenter.changeHtmlToObj gets back from converting HTML, or
 * the error text when that request fails.
 */
package com.renritix.dajian.presenter.client;

import com.renritix.dajian.entity.client.ThinkMapNodeBean;
import com.renritix.dajian.view.BaseView;

import java.util.List;

/**
 * 思维导图：html 转节点
 */
public interface ChangeHtmlView extends BaseView {
    void changeHtmlSuc(List<ThinkMapNodeBean> thinkMapNodeBd);

    void changeHtmlFail(String errorInfo);
}
