/*
 * Holds the request addresses the app sends to its server, as compile-time string constants that
 * hold no state and need no call order. Most entries are full URLs built by appending a path to
 * BASE_URL. A handful (GET_APPINFO, GET_ACCOUNT_INFO, GET_CHATTER_INFO, PHONE_BIND_WECHAT,
 * WECHAT_BIND_PHONE) are bare relative paths, so whatever sends them must supply the base itself.
 * BAIDU_APP_URL is an absolute address that does not depend on BASE_URL, and FLAG is a plain
 * string that is not a route. Entries are grouped loosely by server controller, which is the
 * second path segment after "app/".
 */
package com.renritix.dajian.utils.http;

/**
 * Every field is public static final and is set from a string literal or from BASE_URL plus a
 * literal, so each is a constant expression. Java copies such values into every class that reads
 * them at compile time. After editing BASE_URL or a path here, recompile all callers, or they keep
 * the old string. The class declares no constructor, so Java gives it a default one, and an
 * instance would hold nothing.
 */
public class Api {
    /**
     * A standalone string that is not joined to BASE_URL. Nothing here shows it being sent as a
     * route.
     */
    public static final String FLAG = "dajiantype";
    /**
     * Ends in a slash, so each path appended below is written without one. For example, LOGIN
     * becomes the base followed directly by "app/api/login". A path that began with its own slash
     * would put two slashes in a row after the host.
     */
    public static final String BASE_URL = "https://app.example/";

    public static final String LOGIN = BASE_URL + "app/api/login";
    /**
     * A relative path only, with no BASE_URL prefix. A caller has to join it to the base, for
     * example through an HTTP client configured with that base. Passing it where a full URL is
     * expected would send a request with no host.
     */
    public static final String GET_APPINFO = "app/api/getAppInfo";
    public static final String GET_CODE = BASE_URL + "app/api/sendCode";
    public static final String GET_CODE_IN_PLATFORM = BASE_URL + "/app/api/sendCodeThird";
    /**
     * Also relative, like GET_APPINFO. The same holds for GET_CHATTER_INFO on the next line.
     */
    public static final String GET_ACCOUNT_INFO = "app/api/getUserInfo";
    public static final String GET_CHATTER_INFO = "app/api/oneUserInfo";
    public static final String DOWNLOAD_URL = BASE_URL + "app/apphtml/appdownload";
    public static final String GET_SERVER_INFO = BASE_URL + "app/api/channelIndex";
    /**
     * These two point at page paths rather than api routes. The first carries an ".html" suffix
     * and sits under an "App_add" segment, while the second has no suffix. Each string is sent
     * exactly as written.
     */
    public static final String SHOPENTER_AGREEMENT = BASE_URL + "App_add/xieyi_group.html";
    public static final String USER_AGREEMENT = BASE_URL + "app/Apphtml/xieyi_user";
    /**
     * Absolute, with its own host and an http scheme, so a change to BASE_URL does not move it.
     */
    public static final String BAIDU_APP_URL = "http://shouji.baidu.com/software/23003011.html";

    /**
     * The channel routes are split between two controllers, "channelapi" and "channelapinew". The
     * constant name does not say which one applies, so read the string before reusing it for a new
     * call.
     */
    public static final String GET_SERVER_SPREAD_BASE_INFO = BASE_URL + "app/channelapi/spread";
    public static final String GET_SHOP_PURCHASE_SYSTEMS = BASE_URL + "app/Channelapinew/caigou";
    public static final String GET_MY_SELLER_INFORMATION = BASE_URL + "app/channelapinew/my_merchant_count";
    public static final String GET_MY_SELLERS = BASE_URL + "app/channelapinew/my_merchant";
    public static final String GET_CHANNEL_BASEINFO = BASE_URL + "app/channelapi/basicInfo";
    public static final String MODIFY_CHANNEL_BASEINFO = BASE_URL + "app/channelapi/basicInfo_to";
    public static final String GET_PURCHASE_ORDER_INFO = BASE_URL + "app/channelapinew/getCgInfo";
    public static final String GET_TRANSPORT_HISTORY = BASE_URL + "app/channelapinew/code_log";
    public static final String TRANSPORT_ACTIVE_CODE = BASE_URL + "app/channelapinew/dosendCode";
    /**
     * This entry and GET_SERVER_ACTIVATION_CODES end in the same "active_code" segment. They
     * differ only in controller: this one uses "channelapinew", the next one "channelapi". They
     * are distinct URLs and cannot be swapped for each other.
     */
    public static final String GET_SERVER_ACTIVE_CODES = BASE_URL + "app/channelapinew/active_code";
    public static final String GET_SERVER_ACTIVATION_CODES = BASE_URL + "app/channelapi/active_code";
    public static final String GET_SERVERNAME_BY_ID = BASE_URL + "app/channelapinew/getChannelName";
    public static final String SET_FEE = BASE_URL + "app/channelapinew/set_merchant_rate";
    public static final String SUBMIT_MANUAL_PAY = BASE_URL + "app/channelapinew/transfer";

    /**
     * Bank card, income and wallet routes for the channel side, all under "channelapi". The card
     * pair is "channelCard", which reads, and "channelCarded", which updates.
     */
    public static final String GET_SERVER_BANKCARD_INFO = BASE_URL + "app/channelapi/channelCard";
    public static final String UPDATE_BANKCARD_INFO = BASE_URL + "app/channelapi/channelCarded";
    public static final String GET_SERVER_CHANNEL_INCOMES = BASE_URL + "app/channelapi/revenue_channel";
    public static final String GET_SERVER_FLOWCOST_INCOMES = BASE_URL + "app/channelapi/revenue_vip";
    public static final String GET_SERVER_INCOMES_INFO = BASE_URL + "app/channelapi/revenue";
    /**
     * Listed here but served by the "Merchanthome" controller, like the shop browsing routes
     * further down.
     */
    public static final String GET_SEARCH_LIST = BASE_URL + "app/Merchanthome/shophome_search_list";
    /**
     * Lookup routes split between the "jinjian" and "wsjinjian" controllers. The NEW prefix in a
     * name does not track the segment reliably: GET_ALL_CITYS uses "wsjinjian" with no NEW, while
     * GET_ALL_INDUSTRYS and GET_BRANCH_BANKS use "jinjian". Each NEW variant moves its path to
     * "wsjinjian". SEARCHBANKS and GET_BANKS are separate paths ("getBanks" and "banks").
     */
    public static final String GET_ALL_CITYS = BASE_URL + "app/wsjinjian/allCounty";
    public static final String GET_ALL_INDUSTRYS = BASE_URL + "app/jinjian/allHangye";
    public static final String GET_NEW_ALL_INDUSTRYS = BASE_URL + "app/wsjinjian/allManagement";
    public static final String SEARCHBANKS = BASE_URL + "app/jinjian/getBanks";
    public static final String GET_BANKS = BASE_URL + "app/jinjian/banks";
    public static final String GET_BRANCH_BANKS = BASE_URL + "app/jinjian/getBranchBanks";
    public static final String GET_NEW_BRANCH_BANKS = BASE_URL + "app/wsjinjian/getBranchBanks";
    public static final String GET_SERVER_DIRECT_CHANNELS = BASE_URL + "app/channelapi/channeldirect";
    public static final String GET_SERVER_DIRECT_MERCHANTS = BASE_URL + "app/channelapi/merchantdirect";
    public static final String GET_SERVER_INDIRECT_CHANNELS = BASE_URL + "app/channelapi/channelIndirect";
    public static final String GET_SERVER_INDIRECT_MERCHANTS = BASE_URL + "app/channelapi/merchantIndirect";
    public static final String GET_SERVER_WALLET = BASE_URL + "/app/channelapi/channelWallet";
    /**
     * Create, draw-one and draw-all routes for active codes, all under "channelapinew". The last
     * two end in "isGet" and "getAll".
     */
    public static final String SERVER_CREATE_ACTIVE_CODE = BASE_URL + "app/channelapinew/create_active_code";
    public static final String SERVER_DRAW_ACTIVE_CODE = BASE_URL + "app/channelapinew/isGet";
    public static final String SERVER_DRAW_ALL_ACTIVE_CODE = BASE_URL + "app/channelapinew/getAll";
    /**
     * A read/submit pair. The read path is "channelTake" and the submit path appends "To". The
     * same read-then-submit naming shows up in several merchant pairs below.
     */
    public static final String GET_SERVER_WITHDRAW_INFO = BASE_URL + "app/channelapi/channelTake";
    public static final String SERVER_WITHDRAW = BASE_URL + "app/channelapi/channelTakeTo";
    public static final String GET_SERVER_WALLET_BILL_DETAILS = BASE_URL + "app/channelapi/channelDetailed";
    /**
     * This route and MMERCHANT_SUBMIT_FEEDBACK end in the same "set_feedback" segment, under
     * "channelapi" and "merchantapi" respectively. The controller is the only thing that tells
     * them apart.
     */
    public static final String SUBMIT_FEEDBACK = BASE_URL + "app/channelapi/set_feedback";
    public static final String MMERCHANT_SUBMIT_FEEDBACK = BASE_URL + "app/merchantapi/set_feedback";
    public static final String GET_SERVER_MERCHANT_INCOMES = BASE_URL + "app/channelapi/revenue_merchant";
    public static final String GET_SERVER_CHANNEL_SPREAD = BASE_URL + "app/channelapi/spread_ckDatas";
    public static final String GET_SERVER_MERCHANT_SPREAD = BASE_URL + "app/channelapi/spread_shDatas";
    /**
     * The merchant edit routes pair up by name with their read routes elsewhere in this class, the
     * submit path adding a "_to" suffix. Examples are card and card_to, set_base and set_base_to,
     * store_news and store_news_to, and set_vipdetail and set_vipdetail_to. Keep both members of a
     * pair under the same controller spelling when editing.
     */
    public static final String MODIFY_MERCHANT_BANKCARD_INFO = BASE_URL + "app/merchantapi/card_to";
    public static final String MODIFY_MERCHANT_BASEINFO = BASE_URL + "app/merchantapi/set_base_to";
    public static final String MODIFY_MERCHANT_SHOP_INFO = BASE_URL + "app/merchantapi/store_news_to";
    public static final String MODIFY_MERCHANT_LEAGUER_MODEL = BASE_URL + "app/merchantapi/set_vipdetail_to";
    public static final String GET_MERCHANT_LEAGUER_MODEL = BASE_URL + "app/merchantapi/set_vipdetail";
    public static final String GET_SERVER_CHANNELS = BASE_URL + "app/channelapi/channelmychannels";
    public static final String GET_SERVER_MERCHANTS = BASE_URL + "app/channelapi/channelmymerchants";
    public static final String GET_MY_FLOWS = BASE_URL + "app/channelapinew/my_flow";
    public static final String GET_MY_FLOW_DETAIL = BASE_URL + "app/channelapinew/flow_detail";
    /**
     * Served by the "pay" controller, not by a channel controller, even though it sits among the
     * channel routes.
     */
    public static final String CHECK_ORDER_STATUE = BASE_URL + "app/pay/wftOrderQuery";

    /**
     * Shop browsing routes. Most use "Merchanthome", but GET_SHOP_CATAGERY uses "merchantshop" and
     * GET_NEARBY_SHOP uses "Apply".
     */
    public static final String GET_HOMEDATA = BASE_URL + "app/Merchanthome/shophome";
    public static final String GET_CATAGERY_PRODUCTS = BASE_URL + "app/Merchanthome/shophome_cate";
    public static final String GET_PRODUCTS = BASE_URL + "app/Merchanthome/shophome_list";
    public static final String GET_ALL_CATAGERYS = BASE_URL + "app/Merchanthome/shop_category";
    public static final String GET_SHOP_CATAGERY = BASE_URL + "app/merchantshop/get_category";
    public static final String GET_SHOP_DETAIL = BASE_URL + "app/Merchanthome/shop_detail";
    public static final String GET_NEARBY_SHOP = BASE_URL + "app/Apply/aroundMerchant";
    public static final String GET_ALL_COUPONS = BASE_URL + "app/Purchasecoupon/user_coupon";
    /**
     * Merchant finance records under "Merchantapi", capitalised. Staff mirrors with the same final
     * segments ("finance_d_record", "finance_new", "finance_m_detail", "finance_m_detail_mail" and
     * the wallet and card variants) appear later under "Shopapi".
     */
    public static final String GET_DEAL_RECORDS = BASE_URL + "app/Merchantapi/finance_d_record";
    /**
     * The read half of a pair whose submit half is SUBMIT_SHOP_DEAL_INFO, which appends "_to" to
     * "shop_bankcount".
     */
    public static final String GET_DEAL_INFO = BASE_URL + "app/merchantshop/shop_bankcount";
    public static final String GET_BUSINESS_BILLS = BASE_URL + "app/Merchantapi/finance_new";
    public static final String GET_WALLET_DEAL_RECORDS = BASE_URL + "app/Merchantapi/finance_d_record_wallet";
    public static final String GET_BANKCARD_DEAL_RECORDS = BASE_URL + "app/Merchantapi/finance_d_record_card";
    public static final String GET_BUSINESS_BILLS_LIST = BASE_URL + "app/Merchantapi/finance_m_detail";
    public static final String GET_MERCHANT_INFOS = BASE_URL + "app/merchantapi/jinjian_info";
    /**
     * Three step-read routes ending in "jinjian_one", "jinjian_two" and "jinjian_three". The two
     * submit routes that follow share their final segments ("add_merchantinfo", "add_bankinfo")
     * with SUBMIT_MERCHANT_INFO and SUBMIT_DEAL_INFO. Those two live under "merchantapi" instead
     * of "wsjinjian", so the pairs are different URLs.
     */
    public static final String GET_JINJIAN_STEP1_INFO = BASE_URL + "app/wsjinjian/jinjian_one";
    public static final String GET_JINJIAN_STEP2_INFO = BASE_URL + "app/wsjinjian/jinjian_two";
    public static final String GET_JINJIAN_STEP3_INFO = BASE_URL + "app/wsjinjian/jinjian_three";
    public static final String JINJIAN_STEP2 = BASE_URL + "app/wsjinjian/add_merchantinfo";
    public static final String JINJIAN_STEP3 = BASE_URL + "app/wsjinjian/add_bankinfo";
    /**
     * List and detail routes under the "Apply" controller. The order actions near the end of this
     * class (delete, agree, cancel, make, confirm complete) use the same controller.
     */
    public static final String GET_MY_JOIN_DAJIANS = BASE_URL + "app/Apply/joinList";
    public static final String GET_MY_START_DAJIANS = BASE_URL + "app/Apply/launchList";
    public static final String GET_DAJIAN_DETAIL = BASE_URL + "app/Apply/getOrderInfoNew";
    public static final String SEND_EMAIL = BASE_URL + "app/Merchantapi/finance_m_detail_mail";
    /**
     * Purchase payments through the "pay" controller, one path each for Alipay and WeChat. ALI_PAY
     * and WECHAT_PAY further down are a different pair of paths on the same controller.
     */
    public static final String ALI_PURCHASE = BASE_URL + "app/pay/cgAliOrderPay";
    public static final String WECHAT_PURCHASE = BASE_URL + "app/pay/cgWxOrderPay";
    /**
     * Uses "Pay" with a capital letter, while its neighbours use "pay". The string is sent as
     * written.
     */
    public static final String SELLER_CASH = BASE_URL + "app/Pay/wftMicropayCreateOrder";

    public static final String GET_EVALUATE_TAGS = BASE_URL + "app/Apply/getCommentTag";
    /**
     * Order-info routes for the two payment providers, under "Pay".
     */
    public static final String GET_DAJIAN_ORDERINFO_FOR_ALIPAY = BASE_URL + "app/Pay/orderInfoCreate";
    public static final String GET_DAJIAN_ORDERINFO_FOR_WECHAT = BASE_URL + "app/Pay/wxOrderCreate";

    /**
     * This and the next constant hold the same string, so either one produces an identical
     * request.
     */
    public static final String GET_CONTACTS = BASE_URL + "app/User/get_contacts";
    public static final String GET_CONTACTBOOK_FRIENDS = BASE_URL + "app/User/get_contacts";
    public static final String CLEAR_LOCATION = BASE_URL + "app/User/del_user_location";
    /**
     * Ends in "get_near_user_new". GET_INTRESTING_PERSONS further down uses "get_near_user", a
     * separate route on the same controller.
     */
    public static final String GET_NEARBY_USER = BASE_URL + "app/User/get_near_user_new";

    /**
     * Article routes under the "Article" controller. Reads, posting, likes, comments, deletion and
     * tags are each a separate path, and ADD_ARTICLE_TAG sits alongside them.
     * GET_HISTORY_SKILLTAGS in the middle uses "User" instead.
     */
    public static final String GET_MY_ARTICLES = BASE_URL + "app/Article/getmyArticle";
    public static final String GET_ALL_ARTICLE_TAGS = BASE_URL + "app/Article/getArticleTag";
    public static final String START_ARTICLE = BASE_URL + "app/Article/setArticle";
    public static final String GET_ARTICLE_DETAILS = BASE_URL + "app/Article/articleDetail";
    public static final String DIANZAN_ARTICLE = BASE_URL + "app/Article/articlePoint";
    public static final String GET_ARTICLE_DISCUSSIONS = BASE_URL + "app/Article/commentList";
    public static final String SEND_ARTICLE_DISCUSSION = BASE_URL + "app/Article/articleComment";
    public static final String DELETE_ARTICLE = BASE_URL + "app/Article/delArticle";
    public static final String GET_HISTORY_SKILLTAGS = BASE_URL + "app/User/get_history_tag";
    public static final String GET_DISCOVERY_ARTICLES = BASE_URL + "app/Article/getArticleNew";
    public static final String ADD_ARTICLE_TAG = BASE_URL + "app/Article/addArticleTag";

    /**
     * Comment likes, relationship status and order deletion, each on a different controller
     * ("Article", "User", "Purchaseorder").
     */
    public static final String DIANZAN_ARTICLE_DISCUSSION = BASE_URL + "app/Article/commentPoint";
    public static final String JUDGE_RELATIONSHIP = BASE_URL + "app/User/relation_status_api";
    public static final String DELETE_CLIENT_ORDER = BASE_URL + "app/Purchaseorder/shanchu_order";

    public static final String START_SERVICE = BASE_URL + "app/Apply/ValidateQrcode";
    /**
     * Member list and statistics under "merchantmember". The four detail routes end in
     * "member_detail_one" to "member_detail_four". They appear here in the order one, four, three,
     * two, so match each constant by its string and not by its position.
     */
    public static final String GET_LEAGUERS = BASE_URL + "app/merchantmember/member_list";
    public static final String MERCHANT_WALLET = BASE_URL + "app/merchantapi/wallet";
    public static final String GET_LEAGUER_STATISTICS = BASE_URL + "app/merchantmember/member_statistics";
    public static final String GET_LEAGUERCARD_SETTING_DATA = BASE_URL + "app/merchantmember/get_member_card";
    public static final String GET_DISCOUNT_LEAGUER_DETAIL = BASE_URL + "app/merchantmember/member_detail_one";
    public static final String GET_PRESCRIPTION_LEAGUER_DETAIL = BASE_URL + "app/merchantmember/member_detail_four";
    public static final String GET_TIME_LEAGUER_DETAIL = BASE_URL + "app/merchantmember/member_detail_three";
    public static final String GET_CHARGE_LEAGUER_DETAIL = BASE_URL + "app/merchantmember/member_detail_two";

    public static final String MERCHANT_LEAGUER_MODEL = BASE_URL + "app/merchantapi/member_model";
    /**
     * The card-edit routes take the "set_member_card" path with suffixes "_two", "_three" and
     * "_four". The first two live under "merchantmember", while "_four" lives under
     * "merchantcard", as do ADD_NEW_LEAGUERCARD and GET_LEAGUERCARD_DETAIL.
     */
    public static final String EDIT_LEAGUERCARD_INFO = BASE_URL + "app/merchantmember/set_member_card_two";
    public static final String EDIT_LEAGUERCARD_ACTIVE_ITEMS = BASE_URL + "app/merchantmember/set_member_card_three";
    public static final String EDIT_LEAGUERCARD_RULE = BASE_URL + "app/merchantcard/set_member_card_four";
    public static final String EDIT_BANNERS = BASE_URL + "app/merchantmember/set_member_banner";
    public static final String GET_LEAGUERCARD_BACKGROUND_IMAGES = BASE_URL + "app/merchantmember/member_background";
    public static final String GET_DEFALT_BANNERS = BASE_URL + "app/merchantmember/get_merchant_img_init";

    /**
     * Group-buy routes under "merchantpurchase". GET_GROUPBUY_INFO and GET_GROUPBUY_DETAIL both
     * end in "purchase_detail" but use different controllers ("Merchanthome" and
     * "merchantpurchase"), so they are separate endpoints.
     */
    public static final String GET_GROUPBUY_LIST = BASE_URL + "app/merchantpurchase/purchase_list";
    public static final String ADD_GROUPBUY = BASE_URL + "app/merchantpurchase/add_purchase_to";
    public static final String GET_GROUPBUY_INFO = BASE_URL + "app/Merchanthome/purchase_detail";
    public static final String GET_GROUPBUY_DETAIL = BASE_URL + "app/merchantpurchase/purchase_detail";
    public static final String EDIT_GROUPBUY = BASE_URL + "app/merchantpurchase/set_purchase_to";
    /**
     * Bind and unbind routes for staff QR codes under "Shopapi". STAFF_BIND_QRCODE adds "_to" to
     * the "staff_qrcode" path read by GET_STAFF_QRCODES.
     */
    public static final String STAFF_BIND_QRCODE = BASE_URL + "app/Shopapi/staff_qrcode_to";
    public static final String STAFF_UNBIND_QRCODE = BASE_URL + "app/Shopapi/free_qrcode_to";
    /**
     * Account binding routes: Alipay under "Authorize", bank card bind and unbind under "Apply".
     */
    public static final String BIND_ALI = BASE_URL + "app/Authorize/bindAlipay";
    public static final String BIND_BANKCARD = BASE_URL + "app/Apply/bindBank";
    public static final String UNBIND_BANKCARD = BASE_URL + "app/Apply/unbindBank";
    /**
     * Skill tag routes under "User". The history tag read is GET_HISTORY_SKILLTAGS, declared among
     * the article routes.
     */
    public static final String GET_ALL_SKILLTAGS = BASE_URL + "app/User/get_tags";
    public static final String GET_ADDED_SKILLTAGS = BASE_URL + "app/User/get_my_tags_api";
    public static final String ADD_NEW_SKILLTAGS = BASE_URL + "app/User/add_new_tag";
    public static final String SET_SKILLTAGS = BASE_URL + "app/User/add_normal_tag";
    public static final String CLEAR_HISTORY_SKILLTAGS = BASE_URL + "app/User/del_history_tag";
    public static final String DELETE_SKILLTAGS = BASE_URL + "app/User/del_tag";
    /**
     * Location upload and clearing, the blacklist, and follow relations, all under "User". Each
     * add route has its own delete route, for example "add_user_relation" and "del_user_relation".
     */
    public static final String UPLOAD_LOCATION = BASE_URL + "app/User/add_user_location";
    public static final String ADD_BLACKLIST = BASE_URL + "app/User/defriend_user_relation";
    public static final String REMOVE_BLACKLIST = BASE_URL + "app/User/del_defriend_relation";
    public static final String GET_BLACKLIST = BASE_URL + "app/User/get_defriends_api";
    public static final String GET_MY_FOCUSED = BASE_URL + "app/User/get_friends_api";
    public static final String GET_FOCUS_EACHOTHER = BASE_URL + "app/User/get_true_friends_api";
    public static final String ADD_FOCUS = BASE_URL + "app/User/add_user_relation";
    public static final String CANCLE_FOCUS = BASE_URL + "app/User/del_user_relation";

    public static final String CHANGE_HTML_TO_OBJ = BASE_URL + "app/Article/HtmltoTree";

    public static final String COLLECT_ARTICLE = BASE_URL + "app/Article/articleCollection";
    public static final String GET_COLLECT_ARTICLES = BASE_URL + "app/Article/articleCollectionList";

    /**
     * Customer group-buy orders and reviews under "Purchaseorder". Verification and the group-buy
     * detail and review reads use "Merchanthome".
     */
    public static final String GET_CLIENT_ORDERS = BASE_URL + "app/Purchaseorder/my_order";
    public static final String GET_GROUPBUY_ORDER_INFO = BASE_URL + "app/Purchaseorder/order_detail";
    public static final String EVALUATE_ORDER = BASE_URL + "app/Purchaseorder/order_comment_to";
    public static final String GET_CLIENT_EVALUATIONS = BASE_URL + "app/Purchaseorder/order_list_comment";
    public static final String VERIFY_GROUPBUY = BASE_URL + "app/Merchanthome/purchase_sn_verification";
    public static final String GET_GROUPBUY_INFORMATION = BASE_URL + "app/Merchanthome/purchase_detail_order";
    public static final String GET_GROUPBUY_EVALUATIONS = BASE_URL + "app/Merchanthome/purchase_comment_list";
    /**
     * This route and GET_OTHERUSER_INFO end in "getmyUser" and "getotherUser" under "Article".
     * EXPERT_CHECK_OWN_DATA and OTHER_CHECK_EXPERT_DATA use the same final names under "userrole",
     * which makes them different URLs.
     */
    public static final String GET_CLIENT_USERINFO = BASE_URL + "app/Article/getmyUser";
    public static final String GET_OTHERUSER_INFO = BASE_URL + "app/Article/getotherUser";
    public static final String MODIFY_CLIENT_USERINFO = BASE_URL + "app/User/save_user_info";
    /**
     * Customer card, wallet and bank info reads. They are split across the "Vipcard",
     * "Purchasecoupon", "merchantcard" and "Apply" controllers.
     */
    public static final String GET_CLIENT_LEAGUERCARDS = BASE_URL + "app/Vipcard/my_vipcard";
    public static final String GET_MY_CARDS = BASE_URL + "app/Purchasecoupon/my_card";
    public static final String GET_LEAGUERCARD_DETAIL = BASE_URL + "app/merchantcard/get_member_single";
    public static final String GET_CLIENT_WALLET_INFO = BASE_URL + "app/Apply/userWallet";
    public static final String GET_CLIENT_WALLET_BILLS = BASE_URL + "app/Apply/userWalletDetail";
    public static final String GET_CLIENT_BANKCARDS = BASE_URL + "app/Apply/userBankInfo";
    public static final String SEND_RONGYUN_MESSAGE = BASE_URL + "/app/api/rongUser";
    /**
     * A read/submit pair for customer withdrawal under "Apply", ending in "takeInfo" and
     * "takeOperation".
     */
    public static final String GET_CLIENT_WITHDRAW_INFO = BASE_URL + "app/Apply/takeInfo";
    public static final String CLIENT_WITHDRAW = BASE_URL + "app/Apply/takeOperation";
    public static final String GET_LEAGUEERCARD_INFO = BASE_URL + "app/pay/getMemberInfo";
    /**
     * Binds a merchant QR code. The matching release route is UNBIND_MERCHANT_QRCODE, which ends
     * in "free_qrcode" on the same controller.
     */
    public static final String BIND_MERCHANT_QRCODE = BASE_URL + "app/merchantapi/bind_qrcode";
    public static final String GET_MERCHANT_BASEINFO = BASE_URL + "app/merchantapi/set_base";
    /**
     * The staff home route under "Shopapi". The routes after it are merchant-side, under
     * "merchantapi".
     */
    public static final String GET_STAFF_INFO = BASE_URL + "app/Shopapi/staff_index";
    public static final String MERCHANT_INFO = BASE_URL + "app/merchantapi/merchant_index";
    public static final String MERCHANT_DIRECT_INCOMES = BASE_URL + "app/merchantapi/direct_income";
    public static final String MERCHANT_INCOMES = BASE_URL + "app/merchantapi/datas_income";
    public static final String MERCHANT_QRCODES = BASE_URL + "app/merchantapi/my_qrcode";
    public static final String GET_MERCHANT_ADD_STAFF_INFO = BASE_URL + "app/merchantapi/staff_add";
    public static final String NOTE_MERCHANT_ORDER = BASE_URL + "app/merchantapi/order_remark";
    public static final String MERCHANT_DAY_FINANCE = BASE_URL + "app/merchantapi/finance_d";
    public static final String DELETE_LEAGUERCARD = BASE_URL + "app/merchantmember/del_member_card";

    /**
     * Topic and profile routes under "userrole". DELETE_TOPIC ends in "deltopic", in lower case,
     * while the read routes use "getmoreTopic" and "gettopic".
     */
    public static final String EXPERT_CHECK_OWN_DATA = BASE_URL + "app/userrole/getmyUser";
    public static final String OTHER_CHECK_EXPERT_DATA = BASE_URL + "app/userrole/getotherUser";
    public static final String GET_TOPICS = BASE_URL + "app/userrole/getotherTopic";
    public static final String DELETE_TOPIC = BASE_URL + "app/userrole/deltopic";
    public static final String EXPERT_CHECK_OWN_TOPICS = BASE_URL + "app/userrole/getmoreTopic";
    public static final String GET_TOPIC_DETAIL = BASE_URL + "app/userrole/gettopic";
    public static final String GET_ARTICLES = BASE_URL + "app/userrole/getotherArticle";
    public static final String ADD_NEW_LEAGUERCARD = BASE_URL + "app/merchantcard/add_member_card";
    public static final String MERCHANT_SHOP_INFO = BASE_URL + "app/merchantapi/store_news";
    /**
     * Four member-segment routes for merchants. The staff versions appear later with the same
     * final segments under "Shopapi", except STAFF_ACTIVED_LEAGUER, which is spelt "ShopApi".
     */
    public static final String MERCHANT_ACTIVE_LEAGUERS = BASE_URL + "app/merchantapi/active_members";
    public static final String MERCHANT_LATENT_ACTIVE_LEAGUERS = BASE_URL + "app/merchantapi/potential_active_members";
    public static final String MERCHANT_OTHER_LEAGUERS = BASE_URL + "app/merchantapi/other_members";
    public static final String MERCHANT_LATENT_LOSE_LEAGUERS = BASE_URL + "app/merchantapi/potential_lose_members";
    /**
     * Merchant order list and detail. The staff equivalents are GET_STAFF_ORDERS and
     * GET_STAFF_ORDER_DETAIL, under "Shopapi".
     */
    public static final String GET_MERCHANT_ORDERS = BASE_URL + "app/merchantapi/order";
    public static final String GET_MERCHANT_ORDER_DETAIL = BASE_URL + "app/merchantapi/order_details";
    public static final String SUBMIT_MERCHANT_INFO = BASE_URL + "app/merchantapi/add_merchantinfo";
    public static final String SUBMIT_DEAL_INFO = BASE_URL + "app/merchantapi/add_bankinfo";
    public static final String MERCHANT_MONTH_FINANCE = BASE_URL + "app/merchantapi/finance_m";
    public static final String MERCHANT_DAY_FINANCE_DETAIL = BASE_URL + "app/merchantapi/finance_d_detail";
    public static final String MERCHANT_BANKCARD_INFO = BASE_URL + "app/merchantapi/card";
    /**
     * The read route is "take" and the submit route "take_to", following the "_to" pairing used
     * elsewhere for merchant edits.
     */
    public static final String MERCHANT_WITHDRAW_INFO = BASE_URL + "app/merchantapi/take";
    public static final String MERCHANT_WITHDRAW = BASE_URL + "app/merchantapi/take_to";
    public static final String GET_STAFF_QRCODES = BASE_URL + "app/Shopapi/staff_qrcode";
    public static final String GET_STAFF_FLOW = BASE_URL + "app/Shopapi/member_flow";
    public static final String STAFF_ACTIVED_LEAGUER = BASE_URL + "app/ShopApi/active_members";
    public static final String STAFF_LEAGUER_MODEL = BASE_URL + "app/Shopapi/member_model";
    public static final String STAFF_POTENTIAL_ACTIVED_LEAGUER = BASE_URL + "app/Shopapi/potential_active_members";
    public static final String STAFF_POTENTIAL_LOSE_LEAGUER = BASE_URL + "app/Shopapi/potential_lose_members";
    public static final String STAFF_OTHER_LEAGUER = BASE_URL + "app/Shopapi/other_members";
    public static final String GET_STAFF_ORDERS = BASE_URL + "app/Shopapi/order";
    public static final String GET_STAFF_ORDER_DETAIL = BASE_URL + "app/Shopapi/order_details";
    public static final String EDIT_STAFF_ORDER_REMARK = BASE_URL + "app/Shopapi/order_remark";
    /**
     * Staff finance routes mirroring the merchant finance paths, under "Shopapi" instead of
     * "Merchantapi".
     */
    public static final String STAFF_ACHIVEMENT = BASE_URL + "app/Shopapi/finance";
    public static final String STAFF_BUSINESS_BILLS = BASE_URL + "app/Shopapi/finance_new";
    public static final String STAFF_BUSINESS_BILL_DETAIL = BASE_URL + "app/Shopapi/finance_m_detail";
    public static final String STAFF_DEAL_RECORDS = BASE_URL + "app/Shopapi/finance_d_record";
    public static final String STAFF_WALLET_DEAL_RECORD = BASE_URL + "app/Shopapi/finance_d_record_wallet";
    public static final String STAFF_BANKCARD_DEAL_RECORD = BASE_URL + "app/Shopapi/finance_d_record_card";
    public static final String STAFF_SEND_EMAIL = BASE_URL + "app/Shopapi/finance_m_detail_mail";
    /**
     * Staff refund routes. The merchant versions further down ("refund_check_record",
     * "refund_check_detail", "deliver_refund", "sure_refund") use the same final segments under
     * "Merchantapi".
     */
    public static final String STAFF_REFUND_RECORDS = BASE_URL + "app/Shopapi/refund_check_record";
    public static final String STAFF_REFUND_RECORD_DETAIL = BASE_URL + "app/Shopapi/refund_check_detail";
    public static final String STAFF_SUBMIT_REFUND = BASE_URL + "app/Shopapi/deliver_refund";
    public static final String STAFF_CONFIRM_REFUND = BASE_URL + "app/Shopapi/sure_refund";
    public static final String MERCHANT_DELETE_STAFF = BASE_URL + "app/merchantapi/del_staff";
    /**
     * Submit half of the "shop_bankcount" pair read by GET_DEAL_INFO.
     */
    public static final String SUBMIT_SHOP_DEAL_INFO = BASE_URL + "app/merchantshop/shop_bankcount_to";
    public static final String MERCHANT_DIRECT_INCOME_DETAILS = BASE_URL + "app/merchantapi/direct_trade_detail";
    public static final String MERCHANT_ABROAD_INCOMES = BASE_URL + "app/merchantapi/purchase_income_detail";
    public static final String MERCHANT_FLOWS = BASE_URL + "app/merchantapi/member_flow";
    public static final String UNBIND_MERCHANT_QRCODE = BASE_URL + "app/merchantapi/free_qrcode";

    public static final String MERCHANT_WALLET_DETAIL = BASE_URL + "app/merchantapi/detail";
    /**
     * Shop info read and submit under "merchantshop", paired as "shop_info" and "shop_info_to".
     */
    public static final String SUBMIT_SHOP_INFO = BASE_URL + "app/merchantshop/shop_info_to";
    public static final String GET_SHOP_INFO = BASE_URL + "app/merchantshop/shop_info";
    public static final String GET_MERCHANT_STAFF_ACHVEMENTS = BASE_URL + "app/merchantapi/staff_record";
    /**
     * The staff permission pair breaks the usual pattern. Reading uses "staff_func" under
     * "merchantapi", while submitting uses "staff_func_to_new" under "Merchantapi", which differs
     * in both suffix and capitalisation.
     */
    public static final String SUBMIT_MERCHANT_STAFF_PERMISSION = BASE_URL + "app/Merchantapi/staff_func_to_new";
    public static final String GET_MERCHANT_STAFF_PERMISSION = BASE_URL + "app/merchantapi/staff_func";
    public static final String MERCHANT_STAFFS = BASE_URL + "app/Merchantapi/my_staff_new";
    /**
     * Seller upgrade and flow routes under "Normalmerchant".
     */
    public static final String BECOME_FREE_SELLER = BASE_URL + "app/Normalmerchant/do_normal_active_code";
    public static final String BECOME_VIP_SELLER = BASE_URL + "app/Normalmerchant/upgrade_normal_merchant";
    public static final String GET_SELLER_FLOWS = BASE_URL + "app/Normalmerchant/my_flow_list";

    /**
     * Review list and reply under "Merchantpurchaseorder".
     */
    public static final String GET_SELLER_EVALUATIONS = BASE_URL + "app/Merchantpurchaseorder/merchant_comment_list";
    public static final String SELLER_REPLY = BASE_URL + "app/Merchantpurchaseorder/merchant_comment_reply";

    /**
     * Purchase-order payments through "pay". The order itself is created through CREATE_ORDER,
     * another path on the same controller.
     */
    public static final String ALI_PAY = BASE_URL + "app/pay/aliPurchaseOrderPay";
    public static final String WECHAT_PAY = BASE_URL + "app/pay/wxPurchaseOrderPay";
    public static final String GET_MY_FANS = BASE_URL + "app/User/get_fans_api";
    public static final String GET_INTRESTING_PERSONS = BASE_URL + "app/User/get_near_user";

    /**
     * Merchant refund routes with the same final segments as the staff refund routes, under
     * "Merchantapi".
     */
    public static final String CONFIRM_REFUND = BASE_URL + "app/Merchantapi/sure_refund";
    public static final String GET_MERCHANT_REFUND_LIST = BASE_URL + "app/Merchantapi/refund_check_record";
    public static final String GET_MERCHANT_REFUND_DETAIL = BASE_URL + "app/Merchantapi/refund_check_detail";
    public static final String MERCHANT_ORDER_REFUND = BASE_URL + "app/Merchantapi/deliver_refund";


    /**
     * Third-party login is a full URL, but the two bind routes after it are relative paths with no
     * BASE_URL. Send them through whatever joins relative paths to the base.
     */
    public static final String WECHAT_LOGIN = BASE_URL + "app/api/loginByThird";
    public static final String PHONE_BIND_WECHAT = "app/api/bindWx";
    public static final String WECHAT_BIND_PHONE = "app/api/bindPhone";
    /**
     * Coupon list and Alipay auth parameters, under "Purchasecoupon" and "Authorize".
     */
    public static final String GET_USEABLE_COUPONS = BASE_URL + "app/Purchasecoupon/my_coupon";
    public static final String GET_ALI_AUTH_INFO = BASE_URL + "app/Authorize/reqLoginParam";

    /**
     * Order creation through "pay". Review and refund go through "Apply", and group-buy deletion
     * through "merchantpurchase".
     */
    public static final String CREATE_ORDER = BASE_URL + "app/pay/purchaseOrderCreate";
    public static final String SUBMIT_EVALUATION = BASE_URL + "app/Apply/doComment";
    public static final String DELETE_GROUPBUY = BASE_URL + "app/merchantpurchase/shanchu_purchase";
    public static final String APPLY_REFUND = BASE_URL + "app/Apply/applyRefund";

    /**
     * Order actions under "Apply", ending in "deleteOrder", "agreeOrder", "cancelOrder",
     * "makeOrder" and "confirmComplete". Nothing in these constants fixes the order in which they
     * are called.
     */
    public static final String DELETE_DAJIAN_ORDER = BASE_URL + "app/Apply/deleteOrder";
    public static final String AGREE_DAJIAN = BASE_URL + "app/Apply/agreeOrder";
    public static final String CANCLE_DAJIAN = BASE_URL + "app/Apply/cancelOrder";
    public static final String START_DAJIAN = BASE_URL + "app/Apply/makeOrder";
    public static final String COMPLETE_DAJIAN_ORDER = BASE_URL + "app/Apply/confirmComplete";


}
