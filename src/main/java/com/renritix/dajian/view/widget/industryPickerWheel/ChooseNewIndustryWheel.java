/*
 * Lets the user pick one industry from a single wheel in a bottom popup. The constructor reuses
 * the three-wheel city picker layout, hides the second and third wheels and wires the confirm and
 * cancel buttons. setIndustrys must fill the wheel before defaultValue can find anything. show
 * dims the host window to 0.6 alpha, and the dismiss listener restores it to 1.0. Confirm hands
 * the item under the wheel to the listener, then closes the popup.
 */
package com.renritix.dajian.view.widget.industryPickerWheel;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.renritix.dajian.R;
import com.renritix.dajian.adapter.seller.NewIndustryAdapter;
import com.renritix.dajian.entity.merchant.MerchantIndustrysBean;
import com.renritix.dajian.listener.IndustrySelectListener;
import com.renritix.dajian.view.widget.cityPickerWheel.util.Utils;
import com.renritix.dajian.view.widget.cityPickerWheel.view.MyWheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * 进件行业单级选择弹窗（借用城市选择布局，只显示第一个滚轮）
 */
public class ChooseNewIndustryWheel implements View.OnClickListener {

    /**
     * The only visible wheel; it is the layout's province wheel.
     */
    private MyWheelView industryWheel;
    private Activity context;
    private PopupWindow popupWindow;
    /**
     * The host activity's own window attributes object. show and the dismiss listener both change
     * its alpha and write it back, so they must share this instance.
     */
    private WindowManager.LayoutParams layoutParams;

    /**
     * Starts empty so that defaultValue and onClick work before setIndustrys is called;
     * setIndustrys also keeps it non-null.
     */
    private List<MerchantIndustrysBean.ManagementBean> industrys = new ArrayList<>();
    private IndustrySelectListener industrySelectListener;

    public ChooseNewIndustryWheel(Activity context) {
        this.context = context;
        layoutParams = context.getWindow().getAttributes();
        View parentView = context.getLayoutInflater().inflate(R.layout.choose_city_layout, null);
        industryWheel = (MyWheelView) parentView.findViewById(R.id.province_wheel);
        parentView.findViewById(R.id.city_wheel).setVisibility(View.GONE);
        parentView.findViewById(R.id.district_wheel).setVisibility(View.GONE);
        parentView.findViewById(R.id.confirm_button).setOnClickListener(this);
        parentView.findViewById(R.id.cancel_button).setOnClickListener(this);
        industryWheel.setVisibleItems(7);

        popupWindow = new PopupWindow(parentView, WindowManager.LayoutParams.MATCH_PARENT,
                (int) (Utils.getScreenHeight(context) * 0.4));
        popupWindow.setAnimationStyle(R.style.anim_push_bottom);
        // A non-null background lets the focusable popup respond to the back key and close.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        // Runs on every dismissal, from either button or the back key, and undoes the dimming done
        // in show.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //还原透明度
                layoutParams.alpha = 1.0f;
                ChooseNewIndustryWheel.this.context.getWindow().setAttributes(layoutParams);
            }
        });
    }

    public void setIndustrySelectListener(IndustrySelectListener industrySelectListener) {
        this.industrySelectListener = industrySelectListener;
    }

    public void setIndustrys(List<MerchantIndustrysBean.ManagementBean> industrys) {
        // A null list becomes an empty one, so later size() calls cannot throw. A non-null list is
        // kept by reference, so the caller's later changes to it show up in defaultValue and
        // onClick.
        this.industrys = industrys == null ? new ArrayList<MerchantIndustrysBean.ManagementBean>() : industrys;
        industryWheel.setViewAdapter(new NewIndustryAdapter(context, this.industrys));
        // Each new data set starts with the first item selected.
        industryWheel.setCurrentItem(0);
    }

    /**
     * 按名称定位默认选中的行业
     */
    public void defaultValue(String industry) {
        // A null or empty name leaves the current selection as it is.
        if (TextUtils.isEmpty(industry)) {
            return;
        }
        // Searches linearly for an exact name match. With duplicate names the first one wins; with
        // no match the wheel does not move.
        for (int i = 0; i < industrys.size(); i++) {
            if (industry.equals(industrys.get(i).getName())) {
                industryWheel.setCurrentItem(i);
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
        // Dims the activity window before the popup appears; the dismiss listener restores the
        // alpha.
        layoutParams.alpha = 0.6f;
        context.getWindow().setAttributes(layoutParams);
        popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm_button:
                int current = industryWheel.getCurrentItem();
                // The bounds check covers an empty list: the current item can still be 0, so
                // nothing is reported and the popup just closes.
                if (industrySelectListener != null && current < industrys.size()) {
                    industrySelectListener.industrySelected(industrys.get(current));
                }
                // Dismissing also fires the listener that restores the window alpha.
                popupWindow.dismiss();
                break;
            case R.id.cancel_button:
                popupWindow.dismiss();
                break;
        }
    }
}
