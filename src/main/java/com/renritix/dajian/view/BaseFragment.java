/*
 * Gives fragments a build-once view and a load-once data hook. onCreateView builds the
 * FragmentComponent and injects, restores the token and login flag from saved state, and on the
 * first call builds the view. It builds the view by calling initParams, then bindView, or
 * inflating bindLayout if that returns null, then initView. Later calls return the cached view.
 * loadDataOnce runs doBusiness only when the view exists, the fragment is visible to the user and
 * nothing has loaded yet. Both setUserVisibleHint and the end of onCreateView check this.
 */
package com.renritix.dajian.view;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobstat.StatService;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.constans.CommonConstan;
import com.renritix.dajian.dagger.component.DaggerFragmentComponent;
import com.renritix.dajian.dagger.component.FragmentComponent;
import com.renritix.dajian.dagger.module.FragmentModule;
import com.renritix.dajian.presenter.BasePresenter;

public abstract class BaseFragment extends Fragment implements IBaseFragment {

    /**
     * 所有的Presenter都定义
     */
    private BasePresenter presenter = null;

    /**
     * 标记，是否加载过数据
     */
    public boolean mHasLoadedData = false;

    /**
     * Cached root view. It is kept across onDestroyView, so a recreated view hierarchy reuses it
     * without rerunning initParams or initView.
     */
    private View mContentView = null;

    /**
     * Set in onAttach. It feeds the FragmentModule, StatService calls and doBusiness, so those
     * need the fragment attached.
     */
    protected Activity mActivity = null;

    /**
     * Uses the runtime subclass name, so log lines show the concrete fragment.
     */
    protected final String TAG = getClass().getSimpleName();

    /**
     * fragment注入的dagger2
     */
    private FragmentComponent fragmentComponent;


    /***
     * 当前fragment可见且视图已创建时，只加载一次数据
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.d(TAG, "BaseFragment-->setUserVisibleHint()-->" + isVisibleToUser);
        // If the hint arrives before onCreateView, mContentView is null and nothing loads yet. The
        // re-check after initView in onCreateView picks it up.
        if (isVisibleToUser && mContentView != null && !mHasLoadedData) {
            loadDataOnce();

        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = activity;
        Log.d(TAG, "BaseFragment-->onAttach()");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "BaseFragment-->onCreate()");
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(TAG, "BaseFragment-->onCreateView()");
        // Runs on every onCreateView, so injection repeats even when the cached view is reused.
        fragmentComponent = DaggerFragmentComponent.builder()
                .fragmentModule(new FragmentModule(getAttachActivity()))
                .build();
        injectFragment(fragmentComponent);
        // After a restart, the static login state is read back from the bundle written in
        // onSaveInstanceState.
        if (savedInstanceState != null) {
            /**
             * 重启后重新赋值
             */
            MyApplication.getInstance();
            // getString gives null if the "token" key is absent.
            MyApplication.accessToken = savedInstanceState.getString("token");
            // getBoolean gives false if the "isLogin" key is absent.
            CommonConstan.IS_LOGIN = savedInstanceState.getBoolean("isLogin");
        }
        // Only the first call builds the view. Later calls skip straight to returning the cached
        // one.
        if (mContentView == null) {
            // initParams always receives a Bundle: the arguments, or an empty one when there are
            // none.
            Bundle b = null;
            if (getArguments() != null) {
                b = getArguments();
            } else {
                b = new Bundle();
            }
            // 初始化参数
            initParams(b);
            // bindView()需要在initParams(b)后面,有可能bindView()会用到参数
            View v = bindView();
            // The default bindView returns null, so a subclass gets bindLayout inflated unless it
            // overrides bindView.
            if (v == null) {
                // attachToRoot is false because the fragment manager adds the returned view to
                // container itself.
                mContentView = inflater.inflate(bindLayout(), container, false);
            } else {
                mContentView = v;
            }

            // Once initView has run, the next call re-checks visibility. userVisibleHint defaults
            // to true for a fragment whose hint was never set, so such a fragment loads its data
            // right here.
            initView(mContentView, savedInstanceState);
            // 视图创建后，若当前已可见则立即加载数据
            setUserVisibleHint(getUserVisibleHint());
        }
        // The same View instance is returned on every call.
        return mContentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Log.d(TAG, "BaseFragment-->onViewCreated()");
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Log.d(TAG, "BaseFragment-->onSaveInstanceState()");
        super.onSaveInstanceState(outState);
        // These keys are the ones read back in onCreateView.
        outState.putString("token", MyApplication.getInstance().getToken());
        outState.putBoolean("isLogin", CommonConstan.IS_LOGIN);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The simple class name pairs this call with onPageEnd in onPause.
        StatService.onPageStart(getAttachActivity(), getClass().getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(getAttachActivity(), getClass().getSimpleName());
    }

    @Override
    public void onDetach() {
        Log.d(TAG, "BaseFragment-->onDetach()");
        super.onDetach();
        // The presenter is detached on detach, not in onDestroyView, so it outlives view
        // recreation.
        if (presenter != null) {
            presenter.dettach();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mContentView != null) {
            // Detaches the cached view from its old parent. A view that still has a parent cannot
            // be added to a new container when onCreateView returns it again.
            if (mContentView.getParent() != null) {
                ((ViewGroup) mContentView.getParent()).removeView(mContentView);
            }
        }
    }


    @Override
    public View bindView() {
        Log.d(TAG, "BaseFragment-->bindView()");
        return null;
    }

    @Override
    public void loadDataOnce() {
        Log.d(TAG, "BaseFragment-->loadDataOnce()");
        // The flag is set before doBusiness, so a visibility change during or after the load does
        // not start a second one.
        mHasLoadedData = true;

        // The attached activity is passed as the Context.
        doBusiness(mActivity);
    }

    /**
     * 引入到dagger2里面去
     *
     * @param FragmentComponent
     */
    protected abstract void injectFragment(FragmentComponent FragmentComponent);

    /**
     * Returns null instead of throwing when called before the view is built.
     */
    protected View findViewById(int id) {
        if (mContentView == null) {
            return null;
        }
        return mContentView.findViewById(id);
    }

    protected Activity getAttachActivity() {
        return mActivity;
    }

    @Override
    @Deprecated
    public Activity getContext() {
        // Returns getActivity, which is null while the fragment is not attached.
        return getActivity();
    }


    /**
     * 添加绑定不会被销毁的presenter
     *
     * @param presenter
     */
    public void setPresenter(BasePresenter presenter, BaseView view) {
        // presenter must be non-null because attach is called on it at once. onDetach later calls
        // dettach on the stored one.
        this.presenter = presenter;
        this.presenter.attach(view);
    }
}
