/*
 * Bottom popup with three linked wheels for picking the first, second and third level of an
 * industry hierarchy. The constructor inflates a layout whose wheel ids are province_wheel,
 * city_wheel and district_wheel, binds them with ButterKnife and builds a PopupWindow 40% of the
 * screen tall. setBusinessScopes must run before show, defaultValue or any wheel movement, since
 * the update methods index businessScopeBeens directly. Turning the first wheel reloads the second
 * and, through it, the third; turning the second reloads the third. show dims the activity window
 * to 0.6 alpha, the dismiss listener restores 1.0, and confirm reports the current names and
 * third-level code before dismissing.
 */
package com.renritix.dajian.view.widget.industryPickerWheel;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renritix.dajian.R;
import com.renritix.dajian.entity.BusinessScopeBean;
import com.renritix.dajian.view.widget.cityPickerWheel.listener.MyOnWheelChangedListener;
import com.renritix.dajian.view.widget.cityPickerWheel.util.Utils;
import com.renritix.dajian.view.widget.cityPickerWheel.view.MyWheelView;

import java.util.List;

public class ChooseIndustryWheel implements MyOnWheelChangedListener {

    @BindView(R.id.province_wheel)
    MyWheelView businessScopeWheel;// 一级行业
    @BindView(R.id.city_wheel)
    MyWheelView industryWheel;//二级行业
    @BindView(R.id.district_wheel)
    MyWheelView catageryWheel;//三级行业


    /**
     * The host activity: its window is dimmed while the popup shows, and its inflater builds the
     * popup view.
     */
    private Activity context;
    private PopupWindow popupWindow = null; //整体popupwindow
    private View parentView;
    /**
     * The activity window's attribute object, read once in init and changed in show and on
     * dismiss.
     */
    private WindowManager.LayoutParams layoutParams = null; //窗口布局参数
    private LayoutInflater layoutInflater = null;  //布局解析器

    /**
     * Null until setBusinessScopes; the update methods index it with no null check.
     */
    private List<BusinessScopeBean> businessScopeBeens = null;

    private OnIndustryChangedListener onIndustryChangedListener = null;

    public ChooseIndustryWheel(Activity context) {
        this.context = context;
        init();
    }

    //初始化布局子view
    private void init() {
        layoutParams = context.getWindow().getAttributes(); //获取窗口布局
        layoutInflater = context.getLayoutInflater(); //未绑定布局的解析器
        initView();
        initPopupWindow();
    }

    private void initView() {
        // With no parent, the inflated view's size comes from the PopupWindow constructor below.
        parentView = layoutInflater.inflate(R.layout.choose_city_layout, null);
        // Must precede the wheel calls, because this is where the three wheel fields get their
        // views.
        ButterKnife.bind(this, parentView);

        businessScopeWheel.setVisibleItems(7); //设置显示7个选项
        industryWheel.setVisibleItems(7);
        catageryWheel.setVisibleItems(7);
        //添加轮盘变化监听
        businessScopeWheel.addChangingListener(this);
        industryWheel.addChangingListener(this);
        catageryWheel.addChangingListener(this);
    }

    private void initPopupWindow() {
        // Height is 40% of the screen: a 1920-pixel screen gives 768 pixels.
        popupWindow = new PopupWindow(parentView, WindowManager.LayoutParams.MATCH_PARENT,
                (int) (Utils.getScreenHeight(context) * 0.4));
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //设置动画
        popupWindow.setAnimationStyle(R.style.anim_push_bottom);
        //设置背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //设置外部不可触摸
        popupWindow.setOutsideTouchable(false);
        //设置焦点
        popupWindow.setFocusable(true);
        //设置窗口消失监听
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //还原透明度
                layoutParams.alpha = 1.0f;
                // Undoes the dimming from show. Cancel, confirm and any other dismissal all pass
                // through here.
                context.getWindow().setAttributes(layoutParams);
                popupWindow.dismiss();
            }
        });
    }


    /**
     * When the first level has children, updateCatagerys runs twice.
     */
    private void bindData() {
        // A new first-level adapter is set on each call, and the second and third wheels are then
        // rebuilt from the first wheel's current position.
        businessScopeWheel.setViewAdapter(new BusinessScopeWheelAdapter(context, businessScopeBeens));
        updateIndustrys();
        updateCatagerys();
    }


    @Override
    public void onChanged(MyWheelView wheel, int oldValue, int newValue) {
        if (wheel == businessScopeWheel) {
            updateIndustrys();
        } else if (wheel == industryWheel) {// industry wheel
            updateCatagerys();
        } else if (wheel == catageryWheel) {

        }
    }

    private void updateIndustrys() {
        // An empty list makes get(pCurrent) throw IndexOutOfBoundsException, so the list needs at
        // least one item.
        int pCurrent = businessScopeWheel.getCurrentItem();
        BusinessScopeBean businessScopeBean = businessScopeBeens.get(pCurrent);
        List<BusinessScopeBean.Industry> industrySearchs = businessScopeBean.getChild();
        // A first-level item without children leaves the second wheel's adapter and position
        // unchanged.
        if (industrySearchs != null && industrySearchs.size() > 0) {
            IndustryWheelAdapter industryAdapter = new IndustryWheelAdapter(context, industrySearchs);
            industryWheel.setViewAdapter(industryAdapter);
            // Reset to 0 so the index is valid for the new, possibly shorter, list before
            // updateCatagerys reads it.
            industryWheel.setCurrentItem(0);
            updateCatagerys();
        }
    }

    /**
     * Assumes the list is set. A first-level item whose children don't hold the second wheel's
     * current index, or an empty third level, leaves the third wheel unchanged.
     */
    private void updateCatagerys() {

        int pCurrent = businessScopeWheel.getCurrentItem();
        BusinessScopeBean businessScopeBean = businessScopeBeens.get(pCurrent);
        List<BusinessScopeBean.Industry> industries = businessScopeBean.getChild();

        int cCurrent = industryWheel.getCurrentItem();
        // A first-level item without children leaves the second wheel showing another item's
        // list; the third wheel is then left as it is.
        if (industries == null || industries.size() <= cCurrent) {
            return;
        }

        List<BusinessScopeBean.Industry.IndustryCatagery> catagerySearchs = industries.get(cCurrent).getChild();
        // An empty or null third level keeps the third wheel's previous adapter and position.
        if (catagerySearchs != null && catagerySearchs.size() > 0) {
            CatageryWheelAdapter catageryAdapter = new CatageryWheelAdapter(context, catagerySearchs);
            catageryWheel.setViewAdapter(catageryAdapter);
            catageryWheel.setCurrentItem(0);
        }
    }


    /**
     * 显示
     *
     * @param v 依赖的父布局
     */
    public void show(View v) {
        //设置窗口透明度
        layoutParams.alpha = 0.6f;
        // The alpha change applies to the whole activity window, not to the popup.
        context.getWindow().setAttributes(layoutParams);
        // The anchor view only supplies the window; the popup sits at the bottom with no offset.
        popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Replaces the list and rebuilds all three wheels at once.
     */
    public void setBusinessScopes(List<BusinessScopeBean> businessScopeBeens) {
        this.businessScopeBeens = businessScopeBeens;
        bindData();
    }

    /**
     * @param industry 一级分类
     * @param db       二级分类
     * @param dc       三级分类
     */
    public void defaultValue(String industry, String db, String dc) {
        // A null or empty first-level name leaves all wheels as they are.
        if (TextUtils.isEmpty(industry)) {
            return;
        }
        // Names match case-insensitively and the loop does not stop at a match, so with duplicate
        // names the last match decides each wheel.
        for (int i = 0; i < businessScopeBeens.size(); i++) {
            BusinessScopeBean temp = businessScopeBeens.get(i);
            if (temp != null && (temp.getName()
                    .equalsIgnoreCase(industry))) {
                businessScopeWheel.setCurrentItem(i);
                if (TextUtils.isEmpty(db)) {
                    return;
                }
                List<BusinessScopeBean.Industry> cList = temp.getChild();
                for (int j = 0; j < cList.size(); j++) {
                    BusinessScopeBean.Industry bb = cList.get(j);

                    if (bb != null && bb.getName().equalsIgnoreCase(db)) {
                        // The adapter is set here directly, so the second wheel shows this item's
                        // children regardless of any change event from the first wheel.
                        IndustryWheelAdapter bbList = new IndustryWheelAdapter(
                                context, cList);
                        industryWheel.setViewAdapter(bbList);
                        industryWheel.setCurrentItem(j);

                        if (TextUtils.isEmpty(dc)) {
                            return;
                        }
                        List<BusinessScopeBean.Industry.IndustryCatagery> dList = bb.getChild();
                        // Same case-insensitive, last-match-wins rule for the third level.
                        for (int k = 0; k < dList.size(); k++) {
                            BusinessScopeBean.Industry.IndustryCatagery cc = dList.get(k);
                            if (cc != null && cc.getName().equalsIgnoreCase(dc)) {
                                CatageryWheelAdapter ccList = new CatageryWheelAdapter(
                                        context, dList);
                                catageryWheel.setViewAdapter(ccList);
                                catageryWheel.setCurrentItem(k);
                            }
                        }
                    }
                }
            }
        }
    }

    @OnClick(R.id.confirm_button)
    public void confirm() {
        // With no listener, confirm only closes the popup.
        if (onIndustryChangedListener != null) {
            String businessScope = null;//一级分类名称
            String industry = null;//二级分类名称
            String industryCode = null;//三级分类code
            String catagery = null;//三级分类名称

            int pCurrent = businessScopeWheel.getCurrentItem();
            int cCurrent = industryWheel.getCurrentItem();
            int dcurrent = catageryWheel.getCurrentItem();


            List<BusinessScopeBean.Industry> carItems = null;
            List<BusinessScopeBean.Industry.IndustryCatagery> districtItems = null;
            // Each level is resolved only if the level above resolved and the current index is
            // within range; otherwise the lower values stay null. A first-level item without
            // children yields its name with a null industry, category and code.
            if (businessScopeBeens != null && businessScopeBeens.size() > pCurrent) {
                BusinessScopeBean tempCar = businessScopeBeens.get(pCurrent);
                carItems = tempCar.getChild();
                businessScope = tempCar.getName();
            }
            if (carItems != null && carItems.size() > cCurrent) {
                BusinessScopeBean.Industry tempdistrict = carItems.get(cCurrent);
                districtItems = tempdistrict.getChild();
                industry = tempdistrict.getName();
            }
            if (districtItems != null && districtItems.size() > dcurrent) {
                BusinessScopeBean.Industry.IndustryCatagery tempbank = districtItems
                        .get(dcurrent);
                catagery = tempbank.getName();
                // Only the third level supplies a code, so the code is null whenever the category
                // is.
                industryCode = tempbank.getCode();
            }
            onIndustryChangedListener.industryChanged(businessScope, industry, catagery, industryCode);
        }
        // Runs with or without a listener; the dismiss triggers the alpha restore.
        cancel();
    }

    @OnClick(R.id.cancel_button)
    public void cancel() {
        // Dismissing fires the OnDismissListener set in initPopupWindow, which restores the
        // window's alpha.
        popupWindow.dismiss();
    }

    /**
     * Replaces any earlier listener; null turns confirm into a plain dismiss.
     */
    public void setOnIndustryChangedListener(OnIndustryChangedListener onCityChangedListener) {
        this.onIndustryChangedListener = onCityChangedListener;
    }

}
