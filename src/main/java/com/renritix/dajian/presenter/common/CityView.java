/*
 * Receives the province list from CommonPresenter.getCitys, cast unchecked from the model's
 * result, or the failure message on getCitysFail.
 */
package com.renritix.dajian.presenter.common;

import com.renritix.dajian.entity.ProvinceBean;
import com.renritix.dajian.view.BaseView;

import java.util.List;

/**
 * 省市区数据
 */
public interface CityView extends BaseView {
    void getCitysSuc(List<ProvinceBean> cityBeans);

    void getCitysFail(String errorInfo);
}
