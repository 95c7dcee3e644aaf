package com.renritix.dajian.constans;

/**
 * 全局常量：SharedPreferences 文件名、键名与统计时间段
 */
public class CommonConstan {
    /** 用户信息 */
    public static final String USER_INFO = "userInfo";
    /** 客户端信息 */
    public static final String APP_INFO = "appInfo";
    /** 答见（文章）信息 */
    public static final String ARTICLE_INFO = "articleInfo";
    /** 到店（团购）信息 */
    public static final String GROUPBUY_INFO = "groupbuyInfo";
    /** 商家设置 */
    public static final String MERCHANT_SETTING = "merchantSetting";
    /** 缓存的 json 数据 */
    public static final String JSON_SP = "jsonSp";

    public static final String CITY_JSON = "cityJson";
    public static final String INDUSTRY_JSON = "industryJson";
    public static final String HISTORY_SEARCH = "historySearch";

    /** 时间段 */
    public static final String TODAY = "today";
    public static final String WEEK = "week";
    public static final String MONTH = "month";
    public static final String SEASON = "season";
    public static final String YEAR = "year";

    /** 是否已登录 */
    public static boolean IS_LOGIN = false;
}
