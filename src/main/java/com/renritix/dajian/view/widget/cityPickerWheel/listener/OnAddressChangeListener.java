/*
 * Receives the confirmed province, city and district names and codes; the city and district values
 * may be empty strings.
 */
package com.renritix.dajian.view.widget.cityPickerWheel.listener;

/**
 * 省市区选择结果
 */
public interface OnAddressChangeListener {
    void onAddressChange(String province, String provinceCode, String city, String cityCode, String district, String areaCode);
}
