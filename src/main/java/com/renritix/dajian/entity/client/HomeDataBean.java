/*
 * Home screen data: banners, categories typed from the merchant package, two promotion lists, and
 * a page of merchant entries with maxPage for paging. spread uses HomeActivityBean while
 * one_spread uses the nested OnlyActivity. The two have identical fields but are separate types,
 * so the lists cannot be swapped.
 */
package com.renritix.dajian.entity.client;

import com.renritix.dajian.entity.merchant.Catagery1;

import java.util.List;

/**
 * 首页数据（getHomeData 返回）
 */
public class HomeDataBean {
    private int maxPage;
    private List<HomepageBannerBean> banner;
    private List<Catagery1> category;
    private List<HomeActivityBean> spread;
    private List<OnlyActivity> one_spread;
    private List<ProductBean> merchant_list;

    public int getMaxPage() {
        return maxPage;
    }

    public List<HomepageBannerBean> getBanner() {
        return banner;
    }

    public List<Catagery1> getCategory() {
        return category;
    }

    public List<HomeActivityBean> getSpread() {
        return spread;
    }

    public List<OnlyActivity> getOne_spread() {
        return one_spread;
    }

    public List<ProductBean> getMerchant_list() {
        return merchant_list;
    }

    public static class OnlyActivity {
        private String imgurl;
        private String href;

        public String getImgurl() {
            return imgurl;
        }

        public String getHref() {
            return href;
        }
    }
}
