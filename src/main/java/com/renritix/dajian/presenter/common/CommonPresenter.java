/*
 * Forwards shared lookups to the injected CommonModelImpl: banks, bank search, branch banks,
 * regions and the latest app info. Each lookup passes an anonymous ResponseListener that casts the
 * result and calls the matching view callback. clearCache does not use the model; it runs its own
 * Rx pipeline. The presenter keeps no state besides the model, so calls are independent, and
 * nothing here orders, cancels or switches threads for the model-backed requests.
 */
package com.renritix.dajian.presenter.common;

import com.renritix.dajian.entity.AppBean;
import com.renritix.dajian.entity.BankBean;
import com.renritix.dajian.entity.ProvinceBean;
import com.renritix.dajian.entity.merchant.BranchBanksBean;
import com.renritix.dajian.model.common.CommonModelImpl;
import com.renritix.dajian.presenter.BasePresenter;
import com.renritix.dajian.utils.ToolSp;
import com.renritix.dajian.utils.http.retrofit.ResponseListener;

import android.content.Context;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * 公共数据 presenter：省市区、银行、版本信息、清除缓存
 */
public class CommonPresenter extends BasePresenter {

    /**
     * Set once by the injected constructor; every lookup method below goes through this instance.
     */
    private CommonModelImpl model;

    @Inject
    public CommonPresenter(CommonModelImpl model) {
        this.model = model;
    }

    /**
     * 全部银行
     */
    @SuppressWarnings("unchecked")
    public void getBanks(BanksView view) {
        // The List cast is unchecked. A wrong element type is not caught here; it surfaces later
        // as a ClassCastException wherever the view reads an element.
        model.getBanks(new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getBanksSuc((List<BankBean>) data);
            }

            @Override
            public void onFail(String msg) {
                view.getBanksFail(msg);
            }
        });
    }

    /**
     * 全部省市区
     */
    @SuppressWarnings("unchecked")
    public void getCitys(CityView view) {
        model.getCitys(new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getCitysSuc((List<ProvinceBean>) data);
            }

            @Override
            public void onFail(String msg) {
                view.getCitysFail(msg);
            }
        });
    }

    /**
     * 最新版本信息
     */
    public void getLatestAppInfo(AppView view) {
        model.getLatestAppInfo(new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getLatestAppInfoSuc((AppBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * 支行列表
     */
    public void getNewBranchBanks(String token, String city, String keyword, String currentPage, BranchBanksView view) {
        // All four arguments pass through unchanged. currentPage stays a String, so choosing the
        // next page is up to the caller.
        model.getNewBranchBanks(token, city, keyword, currentPage, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getBranchBanksSuc((BranchBanksBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.getBranchBanksFail(msg);
            }
        });
    }

    /**
     * 按关键字搜索银行
     */
    @SuppressWarnings("unchecked")
    public void serchaBanks(String keyword, BanksView view) {
        // Results land on the same getBanksSuc and getBanksFail as getBanks, so a view that runs
        // both cannot tell from the callback which request it answers.
        model.serchaBanks(keyword, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getBanksSuc((List<BankBean>) data);
            }

            @Override
            public void onFail(String msg) {
                view.getBanksFail(msg);
            }
        });
    }

    /**
     * 清除缓存：清空 spName 对应的 SharedPreferences 和应用缓存目录，完成后在主线程回调 true
     */
    public void clearCache(final Context context, final String spName, Consumer<Boolean> consumer) {
        // The work runs on a fresh thread from Schedulers.newThread, and consumer is called on the
        // Android main thread through observeOn.
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Boolean> e) throws Exception {
                // Preferences are cleared before any file is touched, so they are already gone if
                // the file walk below throws.
                ToolSp.clear(context, spName);
                //缓存目录下的文件和子目录，子项总排在父目录后面，倒序删除即先删子项
                List<File> files = new ArrayList<>();
                // listFiles returns null when the cache directory cannot be listed; the list then
                // stays empty and only the preferences get cleared.
                File[] top = context.getCacheDir().listFiles();
                if (top != null) {
                    files.addAll(Arrays.asList(top));
                }
                // files grows while this loop runs, which gives a breadth-first walk where each
                // child is appended after its parent. Example: the cache holds directory a
                // containing file a/x. The list becomes [a, a/x], and listFiles on a/x returns
                // null, so nothing more is added.
                for (int i = 0; i < files.size(); i++) {
                    File[] children = files.get(i).listFiles();
                    if (children != null) {
                        files.addAll(Arrays.asList(children));
                    }
                }
                // Walking from the end deletes a/x before a, since File.delete fails on a
                // non-empty directory. The results of delete are ignored, and the cache directory
                // itself is kept.
                for (int i = files.size() - 1; i >= 0; i--) {
                    files.get(i).delete();
                }
                // true is emitted even if some deletes failed. An exception thrown above skips
                // this line; because subscribe gets no error consumer, RxJava routes it to its
                // global error handler rather than to consumer.
                e.onNext(true);
                e.onComplete();
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer);
    }
}
