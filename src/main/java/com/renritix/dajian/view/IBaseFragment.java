package com.renritix.dajian.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

/**
 * Hooks called by BaseFragment in this order: initParams, then bindView or bindLayout, then
 * initView. doBusiness runs from loadDataOnce.
 */
public interface IBaseFragment {

    /**
     * 绑定不同布局xml
     *
     * @return
     */
    public abstract int bindLayout();

    /**
     * 初始化view
     *
     * @return
     */
    public View bindView();

    /**
     * 初始化view的各种状态
     *
     * @param parent
     * @param savedInstanceState
     */
    public void initView(View parent, Bundle savedInstanceState);

    /**
     * 用于获取传递参数
     *
     * @param parms
     */
    public void initParams(Bundle parms);

    /**
     * 处理业务
     *
     * @param mActivity
     */
    public void doBusiness(Context mActivity);

    /**
     * 只加载一次管理
     */
    public void loadDataOnce();

}
