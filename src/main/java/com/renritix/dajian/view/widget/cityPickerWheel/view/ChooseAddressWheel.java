/*
 * Bottom popup that picks a province, city and district from ProvinceBean data using three
 * MyWheelView columns. This object listens to all three wheels. Moving the province wheel rebuilds
 * the city column from that province's children and resets it to the first entry, and that in turn
 * rebuilds the district column. While the popup shows, the host window is dimmed through the
 * shared window attributes object, and the attributes are restored when it closes. Confirm reports
 * the names and codes of the current selection. setProvince supplies the data and must come before
 * defaultValue, which searches it.
 */
package com.renritix.dajian.view.widget.cityPickerWheel.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.renritix.dajian.R;
import com.renritix.dajian.entity.ProvinceBean;
import com.renritix.dajian.view.widget.cityPickerWheel.adapter.BaseWheelAdapter;
import com.renritix.dajian.view.widget.cityPickerWheel.listener.MyOnWheelChangedListener;
import com.renritix.dajian.view.widget.cityPickerWheel.listener.OnAddressChangeListener;
import com.renritix.dajian.view.widget.cityPickerWheel.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 省市区三级联动选择弹窗：上一级滚动时刷新下一级
 */
public class ChooseAddressWheel implements MyOnWheelChangedListener, View.OnClickListener {

    private MyWheelView provinceWheel;//省
    private MyWheelView cityWheel;//市
    private MyWheelView districtWheel;//区县

    private Activity context;
    private PopupWindow popupWindow;
    /**
     * The activity window's own attributes object; show and the dismiss listener both change its
     * alpha and write it back.
     */
    private WindowManager.LayoutParams layoutParams;

    /**
     * Never null after setProvince; it starts empty so lookups made before any data simply find
     * nothing.
     */
    private List<ProvinceBean> provinces = new ArrayList<>();
    private OnAddressChangeListener onAddressChangeListener;

    public ChooseAddressWheel(Activity context) {
        this.context = context;
        layoutParams = context.getWindow().getAttributes();
        View parentView = context.getLayoutInflater().inflate(R.layout.choose_city_layout, null);
        provinceWheel = (MyWheelView) parentView.findViewById(R.id.province_wheel);
        cityWheel = (MyWheelView) parentView.findViewById(R.id.city_wheel);
        districtWheel = (MyWheelView) parentView.findViewById(R.id.district_wheel);
        parentView.findViewById(R.id.confirm_button).setOnClickListener(this);
        parentView.findViewById(R.id.cancel_button).setOnClickListener(this);

        // The wheel divides its laid-out height by this count to size each row.
        provinceWheel.setVisibleItems(7);
        cityWheel.setVisibleItems(7);
        districtWheel.setVisibleItems(7);
        // This object handles changes from all three wheels and tells them apart by reference in
        // onChanged.
        provinceWheel.addChangingListener(this);
        cityWheel.addChangingListener(this);
        districtWheel.addChangingListener(this);

        // Full width and 40% of the screen height, so a 1920 px screen gives 768 px.
        popupWindow = new PopupWindow(parentView, WindowManager.LayoutParams.MATCH_PARENT,
                (int) (Utils.getScreenHeight(context) * 0.4));
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setAnimationStyle(R.style.anim_push_bottom);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //还原透明度
                layoutParams.alpha = 1.0f;
                // setAttributes is what applies the restored alpha to the window.
                ChooseAddressWheel.this.context.getWindow().setAttributes(layoutParams);
            }
        });
    }

    public void setOnAddressChangeListener(OnAddressChangeListener onAddressChangeListener) {
        this.onAddressChangeListener = onAddressChangeListener;
    }

    public void setProvince(List<ProvinceBean> provinces) {
        // A null list is replaced by an empty one so later size checks and lookups need no null
        // tests.
        this.provinces = provinces == null ? new ArrayList<ProvinceBean>() : provinces;
        provinceWheel.setViewAdapter(new ProvinceAdapter(context, this.provinces));
        // setCurrentItem notifies only if the index actually changes, so updateCitys is called
        // below to rebuild the lower columns for the new list anyway.
        provinceWheel.setCurrentItem(0);
        updateCitys();
    }

    /**
     * 按名称定位默认选中的省、市、区
     */
    public void defaultValue(String province, String city, String district) {
        // An empty or unknown province changes nothing. An empty or unknown city or district
        // leaves that column on its first entry, because each level that is found is rebuilt and
        // reset to 0 before the next level is searched.
        if (TextUtils.isEmpty(province)) {
            return;
        }
        for (int i = 0; i < provinces.size(); i++) {
            if (province.equals(provinces.get(i).getName())) {
                provinceWheel.setCurrentItem(i);
                // Called explicitly because setCurrentItem does not notify when the province was
                // already at index i, and the city list must match it before it is searched.
                updateCitys();
                List<ProvinceBean.CityBean> citys = getCitys();
                for (int j = 0; j < citys.size() && !TextUtils.isEmpty(city); j++) {
                    if (city.equals(citys.get(j).getName())) {
                        cityWheel.setCurrentItem(j);
                        // Same reason: districts are refreshed for city j even if the city index
                        // did not change.
                        updateDistricts();
                        List<ProvinceBean.CityBean.DistrictBean> districts = getDistricts();
                        for (int k = 0; k < districts.size() && !TextUtils.isEmpty(district); k++) {
                            if (district.equals(districts.get(k).getName())) {
                                districtWheel.setCurrentItem(k);
                                break;
                            }
                        }
                        break;
                    }
                }
                break;
            }
        }
    }

    /**
     * 显示
     *
     * @param v 依赖的父布局
     */
    public void show(View v) {
        // Dims the host window to 60% while the popup is visible; the dismiss listener sets it
        // back to full opacity.
        layoutParams.alpha = 0.6f;
        context.getWindow().setAttributes(layoutParams);
        popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onChanged(MyWheelView wheel, int oldValue, int newValue) {
        // A district change needs no follow-up, since no other column depends on it.
        if (wheel == provinceWheel) {
            updateCitys();
        } else if (wheel == cityWheel) {
            updateDistricts();
        }
    }

    private List<ProvinceBean.CityBean> getCitys() {
        // Returns a new empty list when the index runs past the list or the province has no
        // children.
        int p = provinceWheel.getCurrentItem();
        if (p < provinces.size() && provinces.get(p).getChild() != null) {
            return provinces.get(p).getChild();
        }
        return new ArrayList<>();
    }

    private List<ProvinceBean.CityBean.DistrictBean> getDistricts() {
        List<ProvinceBean.CityBean> citys = getCitys();
        // The city list is read through the current province, so the result follows both wheels.
        int c = cityWheel.getCurrentItem();
        if (c < citys.size() && citys.get(c).getChild() != null) {
            return citys.get(c).getChild();
        }
        return new ArrayList<>();
    }

    private void updateCitys() {
        // Replacing the adapter clamps the city index silently, and the reset to 0 notifies only
        // if the index changes, so districts are also rebuilt explicitly.
        cityWheel.setViewAdapter(new CityAdapter(context, getCitys()));
        cityWheel.setCurrentItem(0);
        updateDistricts();
    }

    private void updateDistricts() {
        districtWheel.setViewAdapter(new DistrictAdapter(context, getDistricts()));
        districtWheel.setCurrentItem(0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm_button:
                // Nothing is reported without a listener or when the province index lies past the
                // list; the popup closes in either case.
                if (onAddressChangeListener != null && provinces.size() > provinceWheel.getCurrentItem()) {
                    ProvinceBean province = provinces.get(provinceWheel.getCurrentItem());
                    // The city and district values stay empty strings when their lists are empty
                    // or the wheel index lies past them.
                    String cityName = "", cityCode = "", districtName = "", districtCode = "";
                    List<ProvinceBean.CityBean> citys = getCitys();
                    if (citys.size() > cityWheel.getCurrentItem()) {
                        cityName = citys.get(cityWheel.getCurrentItem()).getName();
                        cityCode = citys.get(cityWheel.getCurrentItem()).getCode();
                    }
                    List<ProvinceBean.CityBean.DistrictBean> districts = getDistricts();
                    if (districts.size() > districtWheel.getCurrentItem()) {
                        districtName = districts.get(districtWheel.getCurrentItem()).getName();
                        districtCode = districts.get(districtWheel.getCurrentItem()).getCode();
                    }
                    onAddressChangeListener.onAddressChange(province.getName(), province.getCode(),
                            cityName, cityCode, districtName, districtCode);
                }
                popupWindow.dismiss();
                break;
            case R.id.cancel_button:
                popupWindow.dismiss();
                break;
        }
    }

    /**
     * Each of the three adapters shows only the bean's name; codes are read from the beans only on
     * confirm.
     */
    private static class ProvinceAdapter extends BaseWheelAdapter<ProvinceBean> {
        ProvinceAdapter(Context context, List<ProvinceBean> datas) {
            super(context, datas);
        }

        @Override
        protected CharSequence getItemText(int index) {
            return getItemData(index).getName();
        }
    }

    private static class CityAdapter extends BaseWheelAdapter<ProvinceBean.CityBean> {
        CityAdapter(Context context, List<ProvinceBean.CityBean> datas) {
            super(context, datas);
        }

        @Override
        protected CharSequence getItemText(int index) {
            return getItemData(index).getName();
        }
    }

    private static class DistrictAdapter extends BaseWheelAdapter<ProvinceBean.CityBean.DistrictBean> {
        DistrictAdapter(Context context, List<ProvinceBean.CityBean.DistrictBean> datas) {
            super(context, datas);
        }

        @Override
        protected CharSequence getItemText(int index) {
            return getItemData(index).getName();
        }
    }
}
