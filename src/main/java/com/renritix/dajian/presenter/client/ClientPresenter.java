/*
 * Connects screens to ClientModelImpl for the user side of the app. Each request method passes its
 * inputs to exactly one model call, together with an anonymous ResponseListener. When the model
 * answers, onSuccess either ignores the data or casts it to the bean the view expects, then calls
 * the view's success method; onFail passes the message to the view's failure method. The view is a
 * parameter of every request rather than a field, so each result goes only to the view supplied
 * with that call. The injected model is the only field declared here, and every method uses it.
 */
package com.renritix.dajian.presenter.client;

import com.renritix.dajian.entity.TagBean;
import com.renritix.dajian.entity.TagType;
import com.renritix.dajian.entity.client.AllCatageryBean;
import com.renritix.dajian.entity.client.ArticleCommitsBean;
import com.renritix.dajian.entity.client.ArticleDetailBean;
import com.renritix.dajian.entity.client.ArticleTagsBean;
import com.renritix.dajian.entity.client.BlacklistBean;
import com.renritix.dajian.entity.client.CatageryProductsBean;
import com.renritix.dajian.entity.client.ClienWalletBillsBean;
import com.renritix.dajian.entity.client.ClientArticlesBean;
import com.renritix.dajian.entity.client.ClientBankcardsBean;
import com.renritix.dajian.entity.client.ClientEvaluationsBean;
import com.renritix.dajian.entity.client.ClientGroupbuyDetailBean;
import com.renritix.dajian.entity.client.ClientLeaguercardsBean;
import com.renritix.dajian.entity.client.ClientOrdersBean;
import com.renritix.dajian.entity.client.ClientUserBean;
import com.renritix.dajian.entity.client.ClientWalletBean;
import com.renritix.dajian.entity.client.ClientWithdrawBean;
import com.renritix.dajian.entity.client.CollectArticlesBean;
import com.renritix.dajian.entity.client.CreateOrderBean;
import com.renritix.dajian.entity.client.DajianBean;
import com.renritix.dajian.entity.client.DajianDetailBean;
import com.renritix.dajian.entity.client.DajianOrderBean;
import com.renritix.dajian.entity.client.DajianUserFriendBean;
import com.renritix.dajian.entity.client.EvaluateTagBean;
import com.renritix.dajian.entity.client.ExpertDetailBean;
import com.renritix.dajian.entity.client.ExpertMainpageArticlesBean;
import com.renritix.dajian.entity.client.ExpertMainpageDataBean;
import com.renritix.dajian.entity.client.ExpertMainpageTopicsBean;
import com.renritix.dajian.entity.client.ExpertTopicsBean;
import com.renritix.dajian.entity.client.FansBean;
import com.renritix.dajian.entity.client.FocusFriendsBean;
import com.renritix.dajian.entity.client.GroupbuyEvaluationsBean;
import com.renritix.dajian.entity.client.GroupbuyInformationBean;
import com.renritix.dajian.entity.client.GroupbuyOrderBean;
import com.renritix.dajian.entity.client.HomeDataBean;
import com.renritix.dajian.entity.client.JoinDajiansBean;
import com.renritix.dajian.entity.client.NearbyShopsBean;
import com.renritix.dajian.entity.client.NearbyUsersBean;
import com.renritix.dajian.entity.client.OtherUserinfoBean;
import com.renritix.dajian.entity.client.ProductListBean;
import com.renritix.dajian.entity.client.ShopDetailBean;
import com.renritix.dajian.entity.client.StartDajinsBean;
import com.renritix.dajian.entity.client.ThinkMapNodeBean;
import com.renritix.dajian.entity.client.TopicDetailBean;
import com.renritix.dajian.entity.client.UseableCouponsBean;
import com.renritix.dajian.entity.client.WxOrderPayinfo;
import com.renritix.dajian.model.client.ClientModelImpl;
import com.renritix.dajian.presenter.BasePresenter;
import com.renritix.dajian.utils.http.retrofit.ResponseListener;

import java.util.List;

import javax.inject.Inject;

/**
 * 用户端 presenter：调用 ClientModelImpl，把结果交给界面
 */
public class ClientPresenter extends BasePresenter {

    /**
     * The constructor sets this once and nothing in this class reassigns it, so every request goes
     * through the same model instance.
     */
    private ClientModelImpl model;

    /**
     * Constructor injection through javax.inject lets the container supply the model. A presenter
     * built by hand with a null model throws NullPointerException on the first request, because
     * each method dereferences the model directly.
     */
    @Inject
    public ClientPresenter(ClientModelImpl model) {
        this.model = model;
    }

    /**
     * 拉黑
     */
    public void addBlacklist(String token, String otherUid, AddblacklistView view) {
        // Success ignores any data the model returns and only signals the view. Failure goes to
        // the dedicated addBlacklistFail instead of a shared onFail, so the screen can handle this
        // error on its own.
        model.addBlacklist(token, otherUid, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.addBlacklistSuc();
            }

            @Override
            public void onFail(String msg) {
                view.addBlacklistFail(msg);
            }
        });
    }

    /**
     * 关注
     */
    public void addFocus(String token, String otherUid, String type, FocusView view) {
        // The type string reaches the model untouched. This presenter neither checks nor
        // interprets it, so an empty or null value is forwarded as it is.
        model.addFocus(token, otherUid, type, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.focusSuc();
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * 添加自定义文章标签
     */
    public void addNewArticleTag(String token, String tagName, ArticleTagView view) {
        // Unlike addNewTag for skill tags, this request carries the created tag back to the view
        // on success.
        model.addArticleTag(token, tagName, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                // The model's data must be the single ArticleTagBean, not the whole
                // ArticleTagsBean. Any other type makes this cast throw ClassCastException inside
                // the callback.
                view.addDiyTagSuc((ArticleTagsBean.ArticleTagBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * 添加技能标签
     */
    public void addNewTag(String token, String tagName, SkillTagsView view) {
        // Success only signals the view and returns no tag object. A screen that shows the new tag
        // has to load it again, for example through getAllSkillTags or getMyTags.
        model.addSkillTag(token, tagName, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.addNewTagSuc();
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * 同意搭建
     */
    public void agreeDajian(String token, String orderId, AgreeDajianView view) {
        // Both outcomes go to AgreeDajianView, and the response data is dropped on success.
        model.agreeDajian(token, orderId, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.agreeDajianSuc();
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * 支付宝支付订单信息
     */
    public void aliPay(String token, String orderId, DajianOrderView view) {
        // Uses the same success callback, getDajianOrderinfoSuc, as getDajianOrderinfoForAlipay.
        // The view therefore cannot tell from the callback which of the two requests produced the
        // DajianOrderBean.
        model.aliPay(token, orderId, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getDajianOrderinfoSuc((DajianOrderBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * 申请退款
     */
    public void applyRefund(String token, String orderId, String reasonId, RefundView view) {
        // reasonId is passed on as a plain string. This presenter does not check that it names a
        // known reason; it leaves that to the model.
        model.applyRefund(token, orderId, reasonId, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                // The refund has dedicated refundSuc and refundFail callbacks, and the response
                // data is not forwarded.
                view.refundSuc();
            }

            @Override
            public void onFail(String msg) {
                view.refundFail(msg);
            }
        });
    }

    /**
     * 绑定银行卡
     */
    public void bindBankcard(String token, String name, String bankNo, String bankName, BindBankcardView view) {
        // The name, card number and bank name are all Strings passed by position. The compiler
        // therefore cannot catch two of them being swapped at a call site.
        model.bindBankcard(token, name, bankNo, bankName, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.bindBankcardSuc();
            }

            @Override
            public void onFail(String msg) {
                view.bindBankcardFail(msg);
            }
        });
    }

    /**
     * 取消搭建
     */
    public void cancleDajian(String token, String orderId, String cancelId, CancleDajianView view) {
        // orderId and cancelId are forwarded in that order. The cancel reason is identified only
        // by its id here, never by text.
        model.cancleDajian(token, orderId, cancelId, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.cancleDajianSuc();
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * 取消关注
     */
    public void cancleFocus(String token, String otherUid, MyFocusView view) {
        // Reports to MyFocusView, the same view that getMyFocus fills. A failure here and a
        // failure loading the focus list both arrive at its onFail.
        model.cancleFocus(token, otherUid, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.cancleFocusSuc();
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * html 转思维导图节点
     */
    @SuppressWarnings("unchecked")
    public void changeHtmlToObj(String html, ChangeHtmlView view) {
        // This is the only request in this class that takes no token; the HTML string goes
        // straight to the model.
        model.changeHtmlToObj(html, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                // The cast to List<ThinkMapNodeBean> is unchecked because of type erasure. A list
                // of some other element type passes this line and fails only later, when the view
                // reads an element.
                view.changeHtmlSuc((List<ThinkMapNodeBean>) data);
            }

            @Override
            public void onFail(String msg) {
                view.changeHtmlFail(msg);
            }
        });
    }

    /**
     * 清空历史标签
     */
    public void clearHistoryTags(String token, SkillTagsView view) {
        // Clears the list that getHistorySkillTags returns. The view gets only a success signal,
        // not an updated list.
        model.clearHistorySkillTags(token, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.clearHsitoryTagsSuc();
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * 隐藏位置
     */
    public void clearLocation(String token, ClearLocationView view) {
        // Counterpart of uploadLocation. Each has its own view with dedicated success and failure
        // callbacks rather than a shared onFail.
        model.clearLocation(token, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.clearLocationSuc();
            }

            @Override
            public void onFail(String msg) {
                view.clearLocationFail(msg);
            }
        });
    }

    /**
     * 提现
     */
    public void clientWithdraw(String token, String bankId, String takeMoney, ClientWithdrawView view) {
        // takeMoney stays a String from end to end. No parsing or range check happens here, so
        // values such as "0" or "-5" reach the model unchanged.
        model.clientWithdraw(token, bankId, takeMoney, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                // Both this request and getClientWithdrawInfo deliver a ClientWithdrawBean, but to
                // different callbacks: withdrawSuc here and getWithdrawInfoSuc there.
                view.withdrawSuc((ClientWithdrawBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * 收藏文章
     */
    public void collectArticle(String token, String articleId, CollectArticleView view) {
        // Success ignores the response data, so the view learns only that the article was
        // collected. Errors go to the dedicated collectArticlFail.
        model.collectArticle(token, articleId, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.collectArticlSuc();
            }

            @Override
            public void onFail(String msg) {
                view.collectArticlFail(msg);
            }
        });
    }

    /**
     * 完成搭建
     */
    public void completeDajianOrder(String token, String orderId, CompleteOrderView view) {
        // Calls the model's completeDajian; this presenter method's name differs from the model
        // method it uses.
        model.completeDajian(token, orderId, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.completeOrderSuc();
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * 团购下单
     */
    public void createOrder(String token, String groupbuyId, String num, String couponId, CreateOrderView view) {
        // num and couponId are forwarded as strings. This presenter does not check that the count
        // is positive or that a coupon id is present.
        model.createOrder(token, groupbuyId, num, couponId, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                // Unlike most write requests in this class, success hands the view a result
                // object, the CreateOrderBean from the model.
                view.createOrderSuc((CreateOrderBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * 删除我的文章
     */
    public void deleteArticle(String token, String articleId, MyArticlesView view) {
        // Reports to MyArticlesView, which also receives the pages from getMyArticles. Both
        // requests share onFail, so a message there can come from either one.
        model.deleteArticle(token, articleId, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.deleteArticleSuc();
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * 删除团购订单
     */
    public void deleteClientOrder(String token, String orderId, ClientOrdersView view) {
        // Calls the model's deleteClientOrders with a single orderId. Success carries no data, so
        // nothing here updates the list that getClientOrders loaded.
        model.deleteClientOrders(token, orderId, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.deleteClientOrderSuc();
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * 删除搭建订单
     */
    public void deleteDajianOrder(String token, String orderId, DeleteDajianView view) {
        // DeleteDajianView has dedicated success and failure callbacks, so this error does not mix
        // with other requests on a shared onFail.
        model.deleteDajianOrder(token, orderId, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.deleteDajianOrderSuc();
            }

            @Override
            public void onFail(String msg) {
                view.deleteDajianOrderFail(msg);
            }
        });
    }

    /**
     * 删除技能标签
     */
    public void deleteTag(String token, String tagId, SkillTagsView view) {
        // Calls the model's deleteSkillTags. Like every other SkillTagsView request in this class,
        // any failure arrives at the one onFail.
        model.deleteSkillTags(token, tagId, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.deleteTagSuc();
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * 删除话题
     */
    public void deleteTopic(String token, String topicId, DeletTopicView view) {
        // Topic deletion reports through deleteTopicSuc and deleteTopicFail. The response data is
        // ignored.
        model.deleteTopic(token, topicId, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.deleteTopicSuc();
            }

            @Override
            public void onFail(String msg) {
                view.deleteTopicFail(msg);
            }
        });
    }

    /**
     * 文章点赞
     */
    public void dianzanArticle(String token, String articleId, DianzanArticleView view) {
        // Success calls the generic onSuc, while the comment like below calls dianzanCommitSuc.
        // Both requests share DianzanArticleView.onFail, so a failure message does not say which
        // like failed.
        model.dianzanArticle(token, articleId, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.onSuc();
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * 评论点赞
     */
    public void dianzanCommit(String token, String commentId, DianzanArticleView view) {
        // Forwards the comment id to the model's dianzanDiscussion.
        model.dianzanDiscussion(token, commentId, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.dianzanCommitSuc();
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * 评价团购订单
     */
    public void evaluateOrder(String token, String orderId, String star, String content, String commentImg, EvaluateOrderView view) {
        // star, content and commentImg pass through as strings. This presenter neither builds nor
        // checks commentImg, and it does not range-check star.
        model.evaluateOrder(token, orderId, star, content, commentImg, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.evaluateOrderSuc();
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * 专家自己的话题
     */
    public void expertGetTopics(String token, String currentPage, ExpertDataView view) {
        // Pages through the expert's own topics with currentPage, unlike getExpertOwnData, which
        // passes a fixed "1".
        model.expertGetOwnTopics(token, currentPage, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getExpertTopics((ExpertTopicsBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * 全部文章标签
     */
    public void getAllArticleTags(String token, ArticleTagView view) {
        // Loads the full tag set with only the token. addNewArticleTag returns just the one tag it
        // adds, not a new copy of this set.
        model.getAllArticleTags(token, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getAllTagsSuc((ArticleTagsBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * 全部分类
     */
    public void getAllCatagerys(String token, AllCatageryView view) {
        // Takes only the token, with no paging or location parameter, and hands the whole
        // AllCatageryBean to the view.
        model.getAllCatagerys(token, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getAllCatagerySuc((AllCatageryBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * 全部技能标签
     */
    @SuppressWarnings("unchecked")
    /**
     * 我的全部红包
     */
    public void getAllCoupons(String token, CouponsView view) {
        // This request and getUseableCoupons both deliver a UseableCouponsBean to
        // CouponsView.getCouponsSuc, so one screen can show either list. The callback does not say
        // which request it answers.
        model.getAllCoupons(token, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getCouponsSuc((UseableCouponsBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * 我的粉丝
     */
    public void getAllFans(String token, String currentPage, FansView view) {
        // Loads one page of fans, chosen by the currentPage string, which is passed on without
        // parsing.
        model.getAllFans(token, currentPage, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getAllFansSuc((FansBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }
    /**
     * Casts to List<TagType>, while getHistorySkillTags and getMyTags cast to List<TagBean>.
     * Because of erasure, the element type is not checked at this line.
     */
    public void getAllSkillTags(String token, SkillTagsView view) {
        model.getAllSkillTags(token, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getAllTagsSuc((List<TagType>) data);
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * 文章详情
     */
    public void getArticleDetail(String token, String articleId, ArticleDetailView view) {
        // Calls the model's getDiscoveryDetails with the article id. Comments for the same article
        // are loaded separately through getArticleDiscussions.
        model.getDiscoveryDetails(token, articleId, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getArticleDetailSuc((ArticleDetailBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * 文章评论列表
     */
    public void getArticleDiscussions(String token, String articleId, String currentPage, ArticleDetailView view) {
        // currentPage selects which page of comments to load. This class keeps no paging state, so
        // appending pages or replacing the list is up to the view.
        model.getDiscoveryDiscussions(token, articleId, currentPage, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getArticleDiscussionsSuc((ArticleCommitsBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * 黑名单
     */
    public void getBlacklist(String token, String currentPage, BlacklistView view) {
        // Loads one page of the blacklist. removeBlacklist later reports back by list position, so
        // those positions refer to whatever list the view built from these pages.
        model.getBlacklist(token, currentPage, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getBlacklistSuc((BlacklistBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * 用户个人信息
     */
    public void getCLientUserinfo(String token, ClientUserView view) {
        // Uses the dedicated getClientUserinfoFail instead of onFail, so user-info errors stay
        // separate.
        model.getClientUserinfo(token, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getClientUserinfoSuc((ClientUserBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.getClientUserinfoFail(msg);
            }
        });
    }

    /**
     * 分类下的商品
     */
    public void getCatageryProducts(String token, String categoryId, String lng, String lat, String currentPage, CatageryProductView view) {
        // Coordinates are passed as lng then lat. getNearbyUsers and uploadLocation take latitude
        // first, so the argument order differs between requests.
        model.getCatageryProducts(token, categoryId, lng, lat, currentPage, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getCatageryProductsSuc((CatageryProductsBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.getCatageryProductsFail(msg);
            }
        });
    }

    /**
     * 我的银行卡
     */
    public void getClientBankcards(String token, AllBankcardsView view) {
        // Fetches with only the token. Unlike most list requests here, it has no currentPage
        // parameter.
        model.getClientBankcards(token, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getAllBankcardsSuc((ClientBankcardsBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * 我的评价
     */
    public void getClientEvaluations(String token, String type, String currentPage, ClientEvaluationsView view) {
        // type and currentPage go to the model exactly as given. This presenter does not map type
        // to anything.
        model.getClientEvaluations(token, type, currentPage, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getClientEvaluationsSuc((ClientEvaluationsBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * 团购详情
     */
    public void getClientGroupbuyDetail(String token, String groupbuyId, String lng, String lat, ClientGroupbuyDetailView view) {
        // Calls the model's getGroupbuyDetail. The view method getClientGroupbuyDetail has no Suc
        // suffix, but it is the success path.
        model.getGroupbuyDetail(token, groupbuyId, lng, lat, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getClientGroupbuyDetail((ClientGroupbuyDetailBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * 我的会员卡
     */
    public void getClientLeaguercards(String token, String currentPage, ClientLeaguercardsView view) {
        // Loads one page of membership cards, with currentPage passed on as a string.
        model.getClientLeaguercards(token, currentPage, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getClientLeaguercardsSuc((ClientLeaguercardsBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * 我的团购订单
     */
    public void getClientOrders(String token, String type, String currentPage, ClientOrdersView view) {
        // Shares ClientOrdersView.onFail with deleteClientOrder, so the message does not say which
        // request failed.
        model.getClientOrders(token, type, currentPage, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getClientOrdersSuc((ClientOrdersBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * 钱包账单
     */
    public void getClientWalletBills(String token, String currentPage, ClientWalletBillsView view) {
        // Loads one page of wallet bills, chosen by currentPage. getClientWalletInfo loads the
        // wallet summary through a separate view.
        model.getClientWalletBills(token, currentPage, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getWalletBillsSuc((ClienWalletBillsBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * 我的钱包
     */
    public void getClientWalletInfo(String token, ClientWalletView view) {
        // Takes only the token and hands the ClientWalletBean to getClientWalletInfoSuc.
        model.getClientWalletInfo(token, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getClientWalletInfoSuc((ClientWalletBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * 提现信息
     */
    public void getClientWithdrawInfo(String token, ClientWithdrawView view) {
        // Loads withdrawal information into getWithdrawInfoSuc. The withdrawal itself goes through
        // clientWithdraw, which reports to the same ClientWithdrawView.
        model.getClientWithdrawInfo(token, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getWithdrawInfoSuc((ClientWithdrawBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * 我的收藏
     */
    public void getCollectArticles(String token, String currentPage, CollectionsView view) {
        // Uses the dedicated getCollectArticlesFail for errors, and collectArticle has its own
        // separate view.
        model.getCollectArticles(token, currentPage, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getCollectArticlesSuc((CollectArticlesBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.getCollectArticlesFail(msg);
            }
        });
    }

    /**
     * 通讯录里的用户
     */
    @SuppressWarnings("unchecked")
    public void getContactbookFriends(String token, String addressbook, AddFriendsView view) {
        // addressbook is a single string handed to the model. How contacts are put into it is left
        // to the caller; this class does not build it.
        model.getContactFriends(token, addressbook, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                // The unchecked cast to List<DajianUserFriendBean> checks only that the data is a
                // List. Wrong element types show up later, when the view reads an element.
                view.getContactbookFriendsSuc((List<DajianUserFriendBean>) data);
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * 搭建详情
     */
    public void getDajianDetail(String token, String orderId, String step, DajianDetailView view) {
        // step is forwarded untouched; this presenter does not interpret it.
        model.getDajianDetail(token, orderId, step, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getDajianDetailSuc((DajianDetailBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * 评价标签
     */
    @SuppressWarnings("unchecked")
    /**
     * 答见订单支付宝支付信息
     */
    public void getDajianOrderinfoForAlipay(String token, String orderId, DajianOrderView view) {
        // Uses the same callback as aliPay but calls a different model method,
        // getDajianOrderinfoForAlipay.
        model.getDajianOrderinfoForAlipay(token, orderId, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getDajianOrderinfoSuc((DajianOrderBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * 答见订单微信支付信息
     */
    public void getDajianOrderinfoForWechat(String token, String orderId, DajianOrderView view) {
        // Uses the same callback as wechatPay, delivering a WxOrderPayinfo, but calls the model's
        // getDajianOrderinfoForWechat.
        model.getDajianOrderinfoForWechat(token, orderId, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getWechatOrderinfoSuc((WxOrderPayinfo) data);
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }
    /**
     * This request and submitEvaluation both report to EvaluateView and share its onFail.
     */
    public void getEvaluateTags(String token, EvaluateView view) {
        model.getEvaluateTags(token, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                // The unchecked cast to List<EvaluateTagBean> does not check the elements at
                // runtime.
                view.getEvaluateTagsSuc((List<EvaluateTagBean>) data);
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * 专家主页资料，取第一页
     */
    public void getExpertMainpageData(String token, String otherUid, ExpertMainpageView view) {
        // The two fixed "1" strings take the place of caller input, so callers cannot vary them.
        // The article and topic requests below take currentPage instead.
        model.otherCheckExpertData(token, otherUid, "1", "1", new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getExpertMainpageDataSuc((ExpertMainpageDataBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * 专家自己的资料，取第一页
     */
    public void getExpertOwnData(String token, ExpertDataView view) {
        // Passes a fixed "1" to expertGetOwnData. Among the expert's own requests, only
        // expertGetTopics varies the page.
        model.expertGetOwnData(token, "1", new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getExpertDataSuc((ExpertDetailBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * 团购评价
     */
    public void getGroupbuyEvaluations(String token, String groupbuyId, String currentPage, GroupbuyEvaluationsView view) {
        // Loads one page of evaluations for a group buy, selected by groupbuyId and currentPage.
        model.getGroupbuyEvaluations(token, groupbuyId, currentPage, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getGroupbuyEvaluationsSuc((GroupbuyEvaluationsBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * 下单页团购信息
     */
    public void getGroupbuyInformation(String token, String groupbuyId, GroupbuyInformationView view) {
        // Calls the model's getGroupbuyInfo, and the result goes to getGroupbuyInformationSuc.
        model.getGroupbuyInfo(token, groupbuyId, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getGroupbuyInformationSuc((GroupbuyInformationBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * 团购订单详情
     */
    public void getGroupbuyOrderDetail(String token, String orderId, GroupbuyOrderDetailView view) {
        // The view method getGroupbuyOrderDetail has no Suc suffix, but it is the success path.
        // Failures go to onFail.
        model.getGroupbuyOrderDetail(token, orderId, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getGroupbuyOrderDetail((GroupbuyOrderBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * 历史技能标签
     */
    @SuppressWarnings("unchecked")
    public void getHistorySkillTags(String token, SkillTagsView view) {
        // Returns a List<TagBean>, the same element type as getMyTags. clearHistoryTags empties
        // the list on the model side.
        model.getHistorySkillTags(token, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getHistoryTagsSuc((List<TagBean>) data);
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * 首页数据
     */
    public void getHomeData(String token, String lng, String lat, String categoryId, String currentPage, HomeDataView view) {
        // The argument order is lng, lat, categoryId, currentPage, the same as getProductList.
        // Errors go to the dedicated getHomeDataFail.
        model.getHomeData(token, lng, lat, categoryId, currentPage, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getHomeDataSuc((HomeDataBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.getHomeDataFail(msg);
            }
        });
    }

    /**
     * 我的文章
     */
    public void getMyArticles(String token, String currentPage, MyArticlesView view) {
        // Loads one page of the user's own articles. deleteArticle reports to the same view.
        model.getMyArticles(token, currentPage, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getMyArticlesSuc((ClientArticlesBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * 我的关注
     */
    public void getMyFocus(String token, String currentPage, MyFocusView view) {
        // Calls the model's getMyFocused, and shares onFail with cancleFocus.
        model.getMyFocused(token, currentPage, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getMyFocus((FocusFriendsBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * 我参与的搭建
     */
    public void getMyJoinDajians(String token, String currentPage, MyJoinDajiansView view) {
        // Uses the dedicated getMyJoinDajiansFail, so errors here do not mix with
        // getMyStartDajians.
        model.getMyJoinDajians(token, currentPage, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getMyJoinDajiansSuc((JoinDajiansBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.getMyJoinDajiansFail(msg);
            }
        });
    }

    /**
     * 已选技能标签
     */
    @SuppressWarnings("unchecked")
    /**
     * 我发起的答见
     */
    public void getMyStartDajians(String token, String currentPage, StartDajiansView view) {
        // Casts to StartDajinsBean and uses the dedicated getMyStartDajiansFail.
        model.getMyStartDajians(token, currentPage, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getMyStartDajiansSuc((StartDajinsBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.getMyStartDajiansFail(msg);
            }
        });
    }
    /**
     * Calls the model's getAddedSkillTags. Like getHistorySkillTags, the result is an unchecked
     * List<TagBean>.
     */
    public void getMyTags(String token, SkillTagsView view) {
        model.getAddedSkillTags(token, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getMyTagsSuc((List<TagBean>) data);
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * 附近可约见的商户
     */
    public void getNearbyShop(String token, String lng, String lat, String currentPage, NearbyShopView view) {
        // Coordinates go in lng, lat order, followed by currentPage.
        model.getNearbyShop(token, lng, lat, currentPage, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getNearbyShopSuc((NearbyShopsBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * 附近的人
     */
    public void getNearbyUsers(String token, String latitude, String longitude, String currentPage, String limit, NearbyUserView view) {
        // Together with uploadLocation, this request takes latitude before longitude, and it is
        // the only one with an explicit limit. All of these are Strings, so passing them in the
        // lng, lat order used elsewhere compiles and silently swaps the coordinates.
        model.getNearbyUsers(token, latitude, longitude, currentPage, limit, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getNearbyUsersSuc((NearbyUsersBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * 他人主页信息
     */
    public void getOtherUserinfo(String token, String otherUid, String currentPage, OtherUserView view) {
        // Passes otherUid and currentPage together, so one request returns the profile along with
        // a page of that user's content.
        model.getOtherUserinfo(token, otherUid, currentPage, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getOtherUserinfoSuc((OtherUserinfoBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * 分类下的商户和团购
     */
    public void getProductList(String token, String lng, String lat, String categoryId, String currentPage, ProductView view) {
        // Shares ProductView.getProducts with getSearchList, so the view cannot tell a category
        // page from a search page by the callback alone.
        model.getProductList(token, lng, lat, categoryId, currentPage, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getProducts((ProductListBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * 搜索商品
     */
    public void getSearchList(String token, String lng, String lat, String keyword, String currentPage, ProductView view) {
        // Has the same argument shape as getProductList, with keyword in the position of
        // categoryId.
        model.getSearchList(token, lng, lat, keyword, currentPage, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getProducts((ProductListBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * 店铺详情
     */
    public void getShopDetail(String token, String shopId, String lng, String lat, ClientShopView view) {
        // The view method getShopDetail has no Suc suffix, but it is the success path. Coordinates
        // are passed in lng, lat order.
        model.getShopDetail(token, shopId, lng, lat, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getShopDetail((ShopDetailBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * 话题详情
     */
    public void getTopicDetail(String token, String topicId, TopicView view) {
        // Loads a topic by id into getTopicDetailSuc. deleteTopic reports to a separate view.
        model.getTopicDetail(token, topicId, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getTopicDetailSuc((TopicDetailBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * 可用红包
     */
    public void getUseableCoupons(String token, CouponsView view) {
        // Delivers to the same getCouponsSuc as getAllCoupons. Which list is shown depends on
        // which request the screen sent.
        model.getUseableCoupons(token, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getCouponsSuc((UseableCouponsBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * 修改个人信息
     */
    public void modifyClientUserinfo(String token, String name, String sex, String area, String priceRange, UserinfoView view) {
        // Calls the model's modifyUserInfo with all four fields. Empty or null values are
        // forwarded as they are, without checks here.
        model.modifyUserInfo(token, name, sex, area, priceRange, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.modifyUserinfoSuc();
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * 专家主页文章
     */
    public void otherCheckExpertArticles(String token, String otherUid, String currentPage, ExpertMainpageView view) {
        // Pages through the expert's articles with currentPage, unlike getExpertMainpageData.
        model.otherCheckExpertArticles(token, otherUid, currentPage, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getExpertMainpageArticlesSuc((ExpertMainpageArticlesBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * 专家主页话题
     */
    public void otherCheckExpertTopics(String token, String otherUid, String currentPage, ExpertMainpageView view) {
        // Pages through the expert's topics with currentPage, and the results go to
        // getExpertMainpageTopicsSuc.
        model.otherCheckExpertTopics(token, otherUid, currentPage, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getExpertMainpageTopicsSuc((ExpertMainpageTopicsBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * 移出黑名单，成功后把列表位置交回界面
     */
    public void removeBlacklist(String token, String otherUid, int position, BlacklistView view) {
        // position never reaches the model. The anonymous listener captures it, which Java allows
        // because the parameter is effectively final.
        model.removeBlacklist(token, otherUid, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                // The position is the value given at request time and is not range-checked here.
                view.removeBlacklistSuc(position);
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * 发表评论
     */
    public void sendCommit(String token, String articleId, String content, ArticleDetailView view) {
        // Calls the model's sendDiscussion. Success carries no comment data, so
        // getArticleDiscussions is the way to load the new comment.
        model.sendDiscussion(token, articleId, content, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.sendDiscussionSuc();
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * 设置技能标签
     */
    public void setTag(String token, String tagId, SkillTagsView view) {
        // Forwards a single tagId to the model's setSkillTags and reports only success or failure.
        model.setSkillTags(token, tagId, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.setTagSuc();
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * 发起搭建
     */
    public void startDajian(String token, String purpose, String meetTime, String place, String placeDtl, String lng, String lat, String merchantId, String joinUid, String price, StartDajianView view) {
        // Ten String arguments are passed by position in the same order they arrive. The compiler
        // cannot catch swapped values, for example lng and lat, or merchantId and joinUid.
        model.startDajian(token, purpose, meetTime, place, placeDtl, lng, lat, merchantId, joinUid, price, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                // Success hands the created DajianBean to the view; errors go to the dedicated
                // startDajianFail.
                view.startDajianSuc((DajianBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.startDajianFail(msg);
            }
        });
    }

    /**
     * 开始服务
     */
    public void startService(String token, String orderId, String joinUid, String time, String encryptStr, ServiceView view) {
        // time and encryptStr are passed exactly as received. This presenter neither builds nor
        // checks them.
        model.startService(token, orderId, joinUid, time, encryptStr, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.startServiceSuc();
            }

            @Override
            public void onFail(String msg) {
                view.startServiceFail(msg);
            }
        });
    }

    /**
     * 提交搭建评价
     */
    public void submitEvaluation(String token, String orderId, String skill, String attitude, String tagId, String content, String isAnonymous, EvaluateView view) {
        // Seven string fields are forwarded in this order. isAnonymous is a String rather than a
        // boolean, so the model decides which values it accepts.
        model.submitEvaluation(token, orderId, skill, attitude, tagId, content, isAnonymous, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.submitEvaluationSuc();
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * 解绑银行卡
     */
    public void unbindBankcard(String token, String bankcardId, UnbindBankcardView view) {
        // Uses the dedicated unbindBankcardSuc and unbindBankcardFail callbacks, and the response
        // data is ignored.
        model.unbindBankcard(token, bankcardId, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.unbindBankcardSuc();
            }

            @Override
            public void onFail(String msg) {
                view.unbindBankcardFail(msg);
            }
        });
    }

    /**
     * 上传位置
     */
    public void uploadLocation(String token, String latitude, String longitude, UploadLocationView view) {
        // Coordinates go in latitude, longitude order, the same as getNearbyUsers. clearLocation
        // is the matching request that clears the location.
        model.uploadLocation(token, latitude, longitude, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.uploadLocationSuc();
            }

            @Override
            public void onFail(String msg) {
                view.uploadLocationFail(msg);
            }
        });
    }

    /**
     * 微信支付订单信息
     */
    public void wechatPay(String token, String orderId, DajianOrderView view) {
        // Shares getWechatOrderinfoSuc with getDajianOrderinfoForWechat, so the callback does not
        // say which of the two requests produced the WxOrderPayinfo.
        model.wechatPay(token, orderId, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getWechatOrderinfoSuc((WxOrderPayinfo) data);
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }
}
