/*
 * Wraps each client-side server call in one method that configures the request builder returned by
 * the inherited getNetClient(), posts named string parameters and hands the outcome to the
 * caller's ResponseListener. Every method runs the same chain: choose POST, set the endpoint, add
 * parameters under fixed wire keys, call setParamType(false), optionally declare a response type
 * together with the key "data", then send. The class holds no fields of its own, so any shared
 * state lies in whatever getNetClient() returns. All methods return void, so results reach callers
 * only through the listener, and nothing in this class enforces an order between calls.
 */
package com.renritix.dajian.model.client;

import com.google.gson.reflect.TypeToken;
import com.renritix.dajian.entity.TagBean;
import com.renritix.dajian.entity.TagType;
import com.renritix.dajian.entity.client.AllCatageryBean;
import com.renritix.dajian.entity.client.ArticleCommitsBean;
import com.renritix.dajian.entity.client.ArticleDetailBean;
import com.renritix.dajian.entity.client.ArticleTagsBean;
import com.renritix.dajian.entity.client.ArticlesBean;
import com.renritix.dajian.entity.client.BlacklistBean;
import com.renritix.dajian.entity.client.CatageryProductsBean;
import com.renritix.dajian.entity.client.ClienWalletBillsBean;
import com.renritix.dajian.entity.client.ClientArticlesBean;
import com.renritix.dajian.entity.client.ClientBankcardsBean;
import com.renritix.dajian.entity.client.ClientCardsBean;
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
import com.renritix.dajian.model.BaseModel;
import com.renritix.dajian.utils.http.NetClient;
import com.renritix.dajian.utils.http.retrofit.ResponseListener;

import java.util.List;

import javax.inject.Inject;

public class ClientModelImpl extends BaseModel implements ClientModel{

    /**
     * 构造函数
     */
    @Inject
    public ClientModelImpl() {
    }

    /**
     * Posts only utoken and makes no responseConvert call, so no target type is declared for what
     * the listener receives.
     */
    @Override
    public void sendRongyunMessages(String utoken, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://service.example//app/api/rongUser")
                .addParams("utoken",utoken)
                .setParamType(false)
                .send(listener);
    }

    /**
     * The only method that sends no utoken: the raw html string goes under the key "str", and the
     * result is declared as a List of ThinkMapNodeBean with the key "data".
     */
    @Override
    public void changeHtmlToObj(String html, ResponseListener listener) {
        // The anonymous TypeToken subclass is needed because a class literal such as List.class
        // cannot carry the generic argument; Gson reads List<ThinkMapNodeBean> from the subclass's
        // generic supertype, which would otherwise be erased.
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://service.example/app/Article/HtmltoTree")
                .addParams("str",html)
                .setParamType(false)
                .responseConvert(new TypeToken<List<ThinkMapNodeBean>>(){}.getType(),"data")
                .send(listener);
    }

    /**
     * Sends one articleId and declares ArticleDetailBean as the result type. Here responseConvert
     * is called before setParamType, while many other methods call them in the opposite order.
     */
    @Override
    public void getDiscoveryDetails(String utoken, String articleId, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://service.example/app/Article/articleDetail")
                .addParams("utoken",utoken)
                .addParams("articleId",articleId)
                .responseConvert(ArticleDetailBean.class,"data")
                .setParamType(false)
                .send(listener);
    }

    /**
     * Requests one page of comments for an article. currentPage is a String, so the caller formats
     * the page number itself: page 2 is passed as "2". The result is declared as
     * ArticleCommitsBean.
     */
    @Override
    public void getDiscoveryDiscussions(String utoken, String articleId, String currentPage, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://service.example/app/Article/commentList")
                .addParams("utoken",utoken)
                .addParams("articleId",articleId)
                .addParams("currentPage",currentPage)
                .responseConvert(ArticleCommitsBean.class,"data")
                .setParamType(false)
                .send(listener);
    }

    /**
     * Posts the comment text under "content" for the given articleId. With no responseConvert
     * call, the listener gets no declared bean type for this request.
     */
    @Override
    public void sendDiscussion(String utoken, String articleId, String content, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://service.example/app/Article/articleComment")
                .addParams("utoken",utoken)
                .addParams("articleId",articleId)
                .addParams("content",content)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Sends utoken and articleId only, with no result type declared; dianzanDiscussion does the
     * same for a commentId against a separate endpoint.
     */
    @Override
    public void dianzanArticle(String utoken, String articleId, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://service.example/app/Article/articlePoint")
                .addParams("utoken",utoken)
                .addParams("articleId",articleId)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Counterpart of dianzanArticle keyed by "commentId" instead of "articleId"; no result type is
     * declared.
     */
    @Override
    public void dianzanDiscussion(String utoken, String commentId, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://service.example/app/Article/commentPoint")
                .addParams("utoken",utoken)
                .addParams("commentId",commentId)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Requests a page of articles near a position. This endpoint takes the keys "latitude" and
     * "longitude", while the shop and home calls below use "lat" and "lng", so a key copied from
     * one method to another must match the target endpoint.
     */
    @Override
    public void getArticles(String utoken, String latitude, String longitude, String currentPage, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://service.example/app/Article/getArticleNew")
                .addParams("utoken",utoken)
                .addParams("latitude",latitude)
                .addParams("longitude",longitude)
                .addParams("currentPage",currentPage)
                .setParamType(false)
                .responseConvert(ArticlesBean.class,"data")
                .send(listener);
    }

    /**
     * Creates a tag from free text sent under "tag_name", whereas setSkillTags attaches an
     * existing tag by "tag_id". No result type is declared.
     */
    @Override
    public void addSkillTag(String utoken, String tagName, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://service.example/app/User/add_new_tag")
                .addParams("utoken",utoken)
                .addParams("tag_name",tagName)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Declares List<TagType> as the result, captured through a TypeToken subclass so the element
     * type survives erasure.
     */
    @Override
    public void getAllSkillTags(String utoken, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://service.example/app/User/get_tags")
                .addParams("utoken",utoken)
                .responseConvert(new TypeToken<List<TagType>>(){}.getType(),"data")
                .setParamType(false)
                .send(listener);
    }

    /**
     * Declares List<TagBean> as the result; getHistorySkillTags declares the same element type for
     * a different endpoint, so any change to TagBean affects both.
     */
    @Override
    public void getAddedSkillTags(String utoken, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://service.example/app/User/get_my_tags_api")
                .addParams("utoken",utoken)
                .setParamType(false)
                .responseConvert(new TypeToken<List<TagBean>>(){}.getType(),"data")
                .send(listener);
    }

    /**
     * Passes tagId to addParams under "tag_id", the same key deleteSkillTags uses; the id is not
     * checked in this class and no result type is declared.
     */
    @Override
    public void setSkillTags(String utoken, String tagId, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://service.example/app/User/add_normal_tag")
                .addParams("utoken",utoken)
                .addParams("tag_id",tagId)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Declares ArticleTagsBean as the result; its nested ArticleTagBean is the type addArticleTag
     * declares for a single newly added tag.
     */
    @Override
    public void getAllArticleTags(String utoken, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://service.example/app/Article/getArticleTag")
                .addParams("utoken",utoken)
                .responseConvert(ArticleTagsBean.class,"data")
                .setParamType(false)
                .send(listener);
    }

    /**
     * Sends the new tag's name under "name" and declares the nested
     * ArticleTagsBean.ArticleTagBean, so the listener is set up for one tag object rather than the
     * outer ArticleTagsBean.
     */
    @Override
    public void addArticleTag(String utoken, String name, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://service.example/app/Article/addArticleTag")
                .addParams("utoken",utoken)
                .addParams("name",name)
                .responseConvert(ArticleTagsBean.ArticleTagBean.class,"data")
                .setParamType(false)
                .send(listener);
    }

    /**
     * Removes a tag identified by "tag_id", the same key setSkillTags uses to add one; no result
     * type is declared.
     */
    @Override
    public void deleteSkillTags(String utoken, String tagId, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://service.example/app/User/del_tag")
                .addParams("utoken",utoken)
                .addParams("tag_id",tagId)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Same result type as getAddedSkillTags, List<TagBean>, but for the history endpoint; the
     * TypeToken is built anew on each call.
     */
    @Override
    public void getHistorySkillTags(String utoken, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://service.example/app/User/get_history_tag")
                .addParams("utoken",utoken)
                .setParamType(false)
                .responseConvert(new TypeToken<List<TagBean>>(){}.getType(),"data")
                .send(listener);
    }

    /**
     * Sends only utoken, with no tag id, so the request names no particular tag; no result type is
     * declared.
     */
    @Override
    public void clearHistorySkillTags(String utoken, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://service.example/app/User/del_history_tag")
                .addParams("utoken",utoken)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Requests one page of followers and declares FansBean as the result; currentPage is a
     * caller-formatted String.
     */
    @Override
    public void getAllFans(String utoken, String currentPage, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://service.example/app/User/get_fans_api")
                .addParams("utoken",utoken)
                .addParams("currentPage",currentPage)
                .setParamType(false)
                .responseConvert(FansBean.class,"data")
                .send(listener);
    }

    /**
     * Sends other_uid plus a caller-chosen type string; the values type may take are not checked
     * here and pass straight to addParams.
     */
    @Override
    public void addFocus(String utoken, String otherUid, String type, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://service.example/app/User/add_user_relation")
                .addParams("utoken",utoken)
                .addParams("other_uid",otherUid)
                .addParams("type",type)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Pages through the followed users under "currentPage" and declares FocusFriendsBean as the
     * result.
     */
    @Override
    public void getMyFocused(String utoken, String currentPage, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://service.example/app/User/get_friends_api")
                .addParams("utoken",utoken)
                .addParams("currentPage",currentPage)
                .setParamType(false)
                .responseConvert(FocusFriendsBean.class,"data")
                .send(listener);
    }

    /**
     * Sends only utoken; unlike getMyFocused it neither pages nor declares a result type.
     */
    @Override
    public void getFucusEachother(String utoken, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://service.example/app/User/get_true_friends_api")
                .addParams("utoken",utoken)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Posts the addressbook string as given under "addressbook". getContactFriends calls the same
     * endpoint with the same keys but also declares List<DajianUserFriendBean>, so that method is
     * the one to use when a typed list is needed.
     */
    @Override
    public void getContacts(String utoken, String addressbook, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://service.example/app/User/get_contacts")
                .addParams("utoken",utoken)
                .addParams("addressbook",addressbook)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Sends other_uid and declares no result type, so whatever status the server returns reaches
     * the listener without a declared bean.
     */
    @Override
    public void judgeRelationship(String utoken, String otherUid, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://service.example/app/User/relation_status_api")
                .addParams("utoken",utoken)
                .addParams("other_uid",otherUid)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Counterpart of addFocus on a separate endpoint; it sends only other_uid and no type value.
     */
    @Override
    public void cancleFocus(String utoken, String otherUid, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://service.example/app/User/del_user_relation")
                .addParams("utoken",utoken)
                .addParams("other_uid",otherUid)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Sends "lng" then "lat" plus a page number. Since both coordinates are Strings, swapping the
     * arguments at a call site still compiles and would silently post longitude as latitude.
     */
    @Override
    public void getNearbyShop(String utoken, String lng, String lat, String currentPage, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://service.example/app/Apply/aroundMerchant")
                .addParams("utoken",utoken)
                .addParams("lng",lng)
                .addParams("lat",lat)
                .addParams("currentPage",currentPage)
                .setParamType(false)
                .responseConvert(NearbyShopsBean.class,"data")
                .send(listener);
    }

    /**
     * Besides currentPage this call also sends a "limit" string, which no other method here does;
     * the result is declared as NearbyUsersBean.
     */
    @Override
    public void getNearbyUsers(String utoken, String latitude, String longitude, String currentPage, String limit, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://service.example/app/User/get_near_user_new")
                .addParams("utoken",utoken)
                .addParams("latitude",latitude)
                .addParams("longitude",longitude)
                .addParams("currentPage",currentPage)
                .addParams("limit",limit)
                .setParamType(false)
                .responseConvert(NearbyUsersBean.class,"data")
                .send(listener);
    }

    /**
     * Builds the largest request in the class: nine string fields after utoken. Java names map to
     * snake_case keys, meetTime to "meet_time", placeDtl to "place_dtl", joinUid to "join_uid",
     * except merchantId, which stays "merchantId". The result is declared as DajianBean.
     */
    @Override
    public void startDajian(String utoken, String purpose, String meetTime, String place, String placeDtl, String lng, String lat, String merchantId, String joinUid, String price, ResponseListener listener) {
        // price, meetTime and the coordinates arrive as preformatted Strings; this method parses
        // or validates none of them before send.
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://service.example/app/Apply/makeOrder")
                .addParams("utoken",utoken)
                .addParams("purpose",purpose)
                .addParams("meet_time",meetTime)
                .addParams("place",place)
                .addParams("place_dtl",placeDtl)
                .addParams("lng",lng)
                .addParams("lat",lat)
                .addParams("merchantId",merchantId)
                .addParams("join_uid",joinUid)
                .addParams("price",price)
                .setParamType(false)
                .responseConvert(DajianBean.class,"data")
                .send(listener);
    }

    /**
     * Sends orderid and a step string and declares DajianDetailBean; the meaning of step values is
     * left to the caller and the server.
     */
    @Override
    public void getDajianDetail(String utoken, String orderid, String step, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://service.example/app/Apply/getOrderInfoNew")
                .addParams("utoken",utoken)
                .addParams("orderid",orderid)
                .addParams("step",step)
                .responseConvert(DajianDetailBean.class,"data")
                .setParamType(false)
                .send(listener);
    }

    /**
     * Sends orderid only, with no result type; cancleDajian, deleteDajianOrder and completeDajian
     * share this orderid-only shape except for the extra cancel reason in cancleDajian.
     */
    @Override
    public void agreeDajian(String utoken, String orderid, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://service.example/app/Apply/agreeOrder")
                .addParams("utoken",utoken)
                .addParams("orderid",orderid)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Adds the caller's cancelId under "cancel_id" next to orderid; no result type is declared.
     */
    @Override
    public void cancleDajian(String utoken, String orderid, String cancelId, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://service.example/app/Apply/cancelOrder")
                .addParams("utoken",utoken)
                .addParams("orderid",orderid)
                .addParams("cancel_id",cancelId)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Posts orderid to a delete endpoint with no result type declared.
     */
    @Override
    public void deleteDajianOrder(String utoken, String orderid, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://service.example/app/Apply/deleteOrder")
                .addParams("utoken",utoken)
                .addParams("orderid",orderid)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Posts orderid to the completion endpoint with no result type declared.
     */
    @Override
    public void completeDajian(String utoken, String orderid, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://service.example/app/Apply/confirmComplete")
                .addParams("utoken",utoken)
                .addParams("orderid",orderid)
                .setParamType(false)
                .send(listener);
    }

    /**
     * This endpoint expects the camelCase key "otherUid", while the relation calls above use
     * "other_uid"; each key must stay as the endpoint expects. The result is declared as
     * OtherUserinfoBean.
     */
    @Override
    public void getOtherUserinfo(String utoken, String otherUid,String currentPage, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://service.example/app/Article/getotherUser")
                .addParams("utoken",utoken)
                .addParams("otherUid",otherUid)
                .addParams("currentPage",currentPage)
                .setParamType(false)
                .responseConvert(OtherUserinfoBean.class,"data")
                .send(listener);
    }

    /**
     * Sends articleId with no result type declared; the collected list is read separately through
     * getCollectArticles.
     */
    @Override
    public void collectArticle(String utoken, String articleId, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://service.example/app/Article/articleCollection")
                .addParams("utoken",utoken)
                .addParams("articleId",articleId)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Pages through collected articles and declares CollectArticlesBean as the result.
     */
    @Override
    public void getCollectArticles(String utoken, String currentPage, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://service.example/app/Article/articleCollectionList")
                .addParams("utoken",utoken)
                .addParams("currentPage",currentPage)
                .setParamType(false)
                .responseConvert(CollectArticlesBean.class,"data")
                .send(listener);
    }

    /**
     * Pages through the orders the user launched and declares StartDajinsBean; getMyJoinDajians
     * does the same for joined orders on a separate endpoint.
     */
    @Override
    public void getMyStartDajians(String utoken, String currentPage, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://service.example/app/Apply/launchList")
                .addParams("utoken",utoken)
                .addParams("currentPage",currentPage)
                .setParamType(false)
                .responseConvert(StartDajinsBean.class,"data")
                .send(listener);
    }

    /**
     * Same shape as getMyStartDajians but declares JoinDajiansBean for its own endpoint.
     */
    @Override
    public void getMyJoinDajians(String utoken, String currentPage, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://service.example/app/Apply/joinList")
                .addParams("utoken",utoken)
                .addParams("currentPage",currentPage)
                .setParamType(false)
                .responseConvert(JoinDajiansBean.class,"data")
                .send(listener);
    }

    /**
     * Pages through the user's own articles and declares ClientArticlesBean as the result.
     */
    @Override
    public void getMyArticles(String utoken, String currentPage, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://service.example/app/Article/getmyArticle")
                .addParams("utoken",utoken)
                .addParams("currentPage",currentPage)
                .setParamType(false)
                .responseConvert(ClientArticlesBean.class,"data")
                .send(listener);
    }

    /**
     * Sends articleId to the delete endpoint with no result type declared.
     */
    @Override
    public void deleteArticle(String utoken, String articleId, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://service.example/app/Article/delArticle")
                .addParams("utoken",utoken)
                .addParams("articleId",articleId)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Sends only utoken and declares ClientUserBean as the result.
     */
    @Override
    public void getClientUserinfo(String utoken, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://service.example/app/Article/getmyUser")
                .addParams("utoken",utoken)
                .setParamType(false)
                .responseConvert(ClientUserBean.class,"data")
                .send(listener);
    }

    /**
     * Same endpoint and keys as getContacts, but declares List<DajianUserFriendBean> through a
     * TypeToken so the listener is set up for a typed list.
     */
    @Override
    public void getContactFriends(String utoken, String addressbook, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://service.example/app/User/get_contacts")
                .addParams("utoken",utoken)
                .addParams("addressbook",addressbook)
                .setParamType(false)
                .responseConvert(new TypeToken<List<DajianUserFriendBean>>(){}.getType(),"data")
                .send(listener);
    }

    /**
     * Requests payment data for an orderid and declares DajianOrderBean; aliPay declares the same
     * type for purchase orders, so both depend on that bean's shape.
     */
    @Override
    public void getDajianOrderinfoForAlipay(String utoken, String orderid, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://service.example/app/Pay/orderInfoCreate")
                .addParams("utoken",utoken)
                .addParams("orderid",orderid)
                .setParamType(false)
                .responseConvert(DajianOrderBean.class,"data")
                .send(listener);
    }

    /**
     * Requests payment data for an orderid and declares WxOrderPayinfo, the same type wechatPay
     * declares for purchase orders.
     */
    @Override
    public void getDajianOrderinfoForWechat(String utoken, String orderid, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://service.example/app/Pay/wxOrderCreate")
                .addParams("utoken",utoken)
                .addParams("orderid",orderid)
                .setParamType(false)
                .responseConvert(WxOrderPayinfo.class,"data")
                .send(listener);
    }

    /**
     * Posts name, sex, area and priceRange together in one request; priceRange goes under
     * "price_range". No result type is declared.
     */
    @Override
    public void modifyUserInfo(String utoken, String name, String sex, String area, String priceRange, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://service.example/app/User/save_user_info")
                .addParams("utoken",utoken)
                .addParams("name",name)
                .addParams("sex",sex)
                .addParams("area",area)
                .addParams("price_range",priceRange)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Declares List<EvaluateTagBean> as the result through a TypeToken subclass.
     */
    @Override
    public void getEvaluateTags(String utoken, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://service.example/app/Apply/getCommentTag")
                .addParams("utoken",utoken)
                .setParamType(false)
                .responseConvert(new TypeToken<List<EvaluateTagBean>>(){}.getType(),"data")
                .send(listener);
    }

    /**
     * Sends orderid, skill, attitude, tag_id, content and is_anonymous. isAnonymous is a String,
     * so the caller chooses its encoding; no result type is declared.
     */
    @Override
    public void submitEvaluation(String utoken, String orderid, String skill, String attitude, String tagId, String content, String isAnonymous, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://service.example/app/Apply/doComment")
                .addParams("utoken",utoken)
                .addParams("orderid",orderid)
                .addParams("skill",skill)
                .addParams("attitude",attitude)
                .addParams("tag_id",tagId)
                .addParams("content",content)
                .addParams("is_anonymous",isAnonymous)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Forwards orderid, join_uid, time and encryptStr to addParams as given; this class neither
     * computes nor checks time or encryptStr.
     */
    @Override
    public void startService(String utoken, String orderid, String joinUid, String time, String encryptStr, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://service.example/app/Apply/ValidateQrcode")
                .addParams("utoken",utoken)
                .addParams("orderid",orderid)
                .addParams("join_uid",joinUid)
                .addParams("time",time)
                .addParams("encryptStr",encryptStr)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Adds reasonId under "reason_id" next to orderid; no result type is declared.
     */
    @Override
    public void applyRefund(String utoken, String orderid, String reasonId, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://service.example/app/Apply/applyRefund")
                .addParams("utoken",utoken)
                .addParams("orderid",orderid)
                .addParams("reason_id",reasonId)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Sends only utoken and declares ClientWalletBean as the result.
     */
    @Override
    public void getClientWalletInfo(String utoken, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://service.example/app/Apply/userWallet")
                .addParams("utoken",utoken)
                .setParamType(false)
                .responseConvert(ClientWalletBean.class,"data")
                .send(listener);
    }

    /**
     * Pages through wallet entries and declares ClienWalletBillsBean as the result.
     */
    @Override
    public void getClientWalletBills(String utoken, String currentPage, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://service.example/app/Apply/userWalletDetail")
                .addParams("utoken",utoken)
                .addParams("currentPage",currentPage)
                .setParamType(false)
                .responseConvert(ClienWalletBillsBean.class,"data")
                .send(listener);
    }

    /**
     * Sends name, bank_no and bank_name together with no result type; unbindBankcard later refers
     * to a card by id rather than by these fields.
     */
    @Override
    public void bindBankcard(String utoken, String name, String bankNo, String bankName, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://service.example/app/Apply/bindBank")
                .addParams("utoken",utoken)
                .addParams("name",name)
                .addParams("bank_no",bankNo)
                .addParams("bank_name",bankName)
                .setParamType(false)
                .send(listener);
    }

    /**
     * The card identifier goes under the generic key "id", not a card-specific key; no result type
     * is declared.
     */
    @Override
    public void unbindBankcard(String utoken, String bankcardId, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://service.example/app/Apply/unbindBank")
                .addParams("utoken",utoken)
                .addParams("id",bankcardId)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Sends only utoken and declares ClientBankcardsBean as the result.
     */
    @Override
    public void getClientBankcards(String utoken, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://service.example/app/Apply/userBankInfo")
                .addParams("utoken",utoken)
                .responseConvert(ClientBankcardsBean.class,"data")
                .setParamType(false)
                .send(listener);
    }

    /**
     * Declares ClientWithdrawBean, the same type clientWithdraw declares, so a change to that bean
     * affects both calls.
     */
    @Override
    public void getClientWithdrawInfo(String utoken, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://service.example/app/Apply/takeInfo")
                .addParams("utoken",utoken)
                .responseConvert(ClientWithdrawBean.class,"data")
                .setParamType(false)
                .send(listener);
    }

    /**
     * Sends bank_id and takeMoney; the amount string is passed to addParams as given, with no
     * formatting or range check in this class. The result is declared as ClientWithdrawBean.
     */
    @Override
    public void clientWithdraw(String utoken, String bankId, String takeMoney, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://service.example/app/Apply/takeOperation")
                .addParams("utoken",utoken)
                .addParams("bank_id",bankId)
                .addParams("takeMoney",takeMoney)
                .setParamType(false)
                .responseConvert(ClientWithdrawBean.class,"data")
                .send(listener);
    }

    /**
     * Sends other_uid with no result type declared; removeBlacklist reverses this through its own
     * endpoint.
     */
    @Override
    public void addBlacklist(String utoken, String otherUid, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://service.example/app/User/defriend_user_relation")
                .addParams("utoken",utoken)
                .addParams("other_uid",otherUid)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Counterpart of addBlacklist, keyed by "other_uid", with no result type declared.
     */
    @Override
    public void removeBlacklist(String utoken, String otherUid, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://service.example/app/User/del_defriend_relation")
                .addParams("utoken",utoken)
                .addParams("other_uid",otherUid)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Pages through blocked users and declares BlacklistBean as the result.
     */
    @Override
    public void getBlacklist(String utoken, String currentPage, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://service.example/app/User/get_defriends_api")
                .addParams("utoken",utoken)
                .addParams("currentPage",currentPage)
                .responseConvert(BlacklistBean.class,"data")
                .setParamType(false)
                .send(listener);
    }

    /**
     * Sends only utoken, with no coordinates, and declares no result type.
     */
    @Override
    public void clearLocation(String utoken, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://service.example/app/User/del_user_location")
                .addParams("utoken",utoken)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Uses the keys "latitude" and "longitude", as getArticles does, rather than "lat" and "lng";
     * no result type is declared.
     */
    @Override
    public void uploadLocation(String utoken, String latitude, String longitude, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://service.example/app/User/add_user_location")
                .addParams("utoken",utoken)
                .addParams("latitude",latitude)
                .addParams("longitude",longitude)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Sends a page number and declares ExpertDetailBean as the result.
     */
    @Override
    public void expertGetOwnData(String utoken, String currentPage, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://service.example/app/userrole/getmyUser")
                .addParams("utoken",utoken)
                .addParams("currentPage",currentPage)
                .setParamType(false)
                .responseConvert(ExpertDetailBean.class,"data")
                .send(listener);
    }

    /**
     * Pages through topics and declares ExpertTopicsBean as the result.
     */
    @Override
    public void expertGetOwnTopics(String utoken, String currentPage, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://service.example/app/userrole/getmoreTopic")
                .addParams("utoken",utoken)
                .addParams("currentPage",currentPage)
                .setParamType(false)
                .responseConvert(ExpertTopicsBean.class,"data")
                .send(listener);
    }

    /**
     * Sends two separate page strings, currentPage and topicCurrentPage, under distinct keys
     * together with otherUid; the result is declared as ExpertMainpageDataBean.
     */
    @Override
    public void otherCheckExpertData(String utoken, String otherUid, String currentPage, String topicCurrentPage, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://service.example/app/userrole/getotherUser")
                .addParams("utoken",utoken)
                .addParams("otherUid",otherUid)
                .addParams("currentPage",currentPage)
                .addParams("topicCurrentPage",topicCurrentPage)
                .setParamType(false)
                .responseConvert(ExpertMainpageDataBean.class,"data")
                .send(listener);
    }

    /**
     * Same keys as otherCheckExpertTopics for a different endpoint; the result is declared as
     * ExpertMainpageArticlesBean.
     */
    @Override
    public void otherCheckExpertArticles(String utoken, String otherUid, String currentPage, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://service.example/app/userrole/getotherArticle")
                .addParams("utoken",utoken)
                .addParams("otherUid",otherUid)
                .addParams("currentPage",currentPage)
                .setParamType(false)
                .responseConvert(ExpertMainpageArticlesBean.class,"data")
                .send(listener);
    }

    /**
     * Pages through another user's topics by otherUid and declares ExpertMainpageTopicsBean as the
     * result.
     */
    @Override
    public void otherCheckExpertTopics(String utoken, String otherUid, String currentPage, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://service.example/app/userrole/getotherTopic")
                .addParams("utoken",utoken)
                .addParams("otherUid",otherUid)
                .addParams("currentPage",currentPage)
                .setParamType(false)
                .responseConvert(ExpertMainpageTopicsBean.class,"data")
                .send(listener);
    }

    /**
     * The topicId travels under the generic key "id"; the result is declared as TopicDetailBean.
     */
    @Override
    public void getTopicDetail(String utoken, String topicId, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://service.example/app/userrole/gettopic")
                .addParams("utoken",utoken)
                .addParams("id",topicId)
                .setParamType(false)
                .responseConvert(TopicDetailBean.class,"data")
                .send(listener);
    }

    /**
     * Sends topicId under "id", as getTopicDetail does, with no result type declared.
     */
    @Override
    public void deleteTopic(String utoken, String topicId, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://service.example/app/userrole/deltopic")
                .addParams("utoken",utoken)
                .addParams("id",topicId)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Sends lng, lat, category_id and currentPage and declares HomeDataBean; getProductList sends
     * the identical keys to a separate endpoint.
     */
    @Override
    public void getHomeData(String utoken, String lng, String lat, String categoryId, String currentPage, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://service.example/app/Merchanthome/shophome")
                .addParams("utoken",utoken)
                .addParams("lng",lng)
                .addParams("lat",lat)
                .addParams("category_id",categoryId)
                .addParams("currentPage",currentPage)
                .setParamType(false)
                .responseConvert(HomeDataBean.class,"data")
                .send(listener);
    }

    /**
     * Same five keys as getHomeData but a different endpoint and result type, ProductListBean.
     */
    @Override
    public void getProductList(String utoken, String lng, String lat, String categoryId, String currentPage, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://service.example/app/Merchanthome/shophome_list")
                .addParams("utoken",utoken)
                .addParams("lng",lng)
                .addParams("lat",lat)
                .addParams("category_id",categoryId)
                .addParams("currentPage",currentPage)
                .setParamType(false)
                .responseConvert(ProductListBean.class,"data")
                .send(listener);
    }

    /**
     * Replaces category_id with "keyword" but declares the same ProductListBean as getProductList,
     * so both lists share one bean shape.
     */
    @Override
    public void getSearchList(String utoken, String lng, String lat, String keyword, String currentPage, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://service.example/app/Merchanthome/shophome_search_list")
                .addParams("utoken",utoken)
                .addParams("lng",lng)
                .addParams("lat",lat)
                .addParams("keyword",keyword)
                .addParams("currentPage",currentPage)
                .setParamType(false)
                .responseConvert(ProductListBean.class,"data")
                .send(listener);
    }

    /**
     * shopId comes first in the signature but is added last, after lng and lat; the order of the
     * Java parameters and of the addParams calls differs.
     */
    @Override
    public void getShopDetail(String utoken, String shopId, String lng, String lat, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://service.example/app/Merchanthome/shop_detail")
                .addParams("utoken",utoken)
                .addParams("lng",lng)
                .addParams("lat",lat)
                .addParams("shopId",shopId)
                .setParamType(false)
                .responseConvert(ShopDetailBean.class,"data")
                .send(listener);
    }

    /**
     * Sends purchaseId under "purchase_id" with the user's position and declares
     * ClientGroupbuyDetailBean.
     */
    @Override
    public void getGroupbuyDetail(String utoken, String purchaseId, String lng, String lat, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://service.example/app/Merchanthome/purchase_detail")
                .addParams("utoken",utoken)
                .addParams("lng",lng)
                .addParams("lat",lat)
                .addParams("purchase_id",purchaseId)
                .setParamType(false)
                .responseConvert(ClientGroupbuyDetailBean.class,"data")
                .send(listener);
    }

    /**
     * Sends orderid only and declares GroupbuyOrderBean as the result.
     */
    @Override
    public void getGroupbuyOrderDetail(String utoken, String orderid, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://service.example/app/Purchaseorder/order_detail")
                .addParams("utoken",utoken)
                .addParams("orderid",orderid)
                .setParamType(false)
                .responseConvert(GroupbuyOrderBean.class,"data")
                .send(listener);
    }

    /**
     * Declares WxOrderPayinfo, the same type getDajianOrderinfoForWechat declares, but posts to
     * the purchase-order payment endpoint.
     */
    @Override
    public void wechatPay(String utoken, String orderid, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://service.example/app/pay/wxPurchaseOrderPay")
                .addParams("utoken",utoken)
                .addParams("orderid",orderid)
                .setParamType(false)
                .responseConvert(WxOrderPayinfo.class,"data")
                .send(listener);
    }

    /**
     * Declares DajianOrderBean, the type getDajianOrderinfoForAlipay also declares, for the
     * purchase-order payment endpoint.
     */
    @Override
    public void aliPay(String utoken, String orderid, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://service.example/app/pay/aliPurchaseOrderPay")
                .addParams("utoken",utoken)
                .addParams("orderid",orderid)
                .setParamType(false)
                .responseConvert(DajianOrderBean.class,"data")
                .send(listener);
    }

    /**
     * Sends a type string to filter the orders and a page number; the result is declared as
     * ClientOrdersBean.
     */
    @Override
    public void getClientOrders(String utoken, String type, String currentPage, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://service.example/app/Purchaseorder/my_order")
                .addParams("utoken",utoken)
                .addParams("type",type)
                .addParams("currentPage",currentPage)
                .setParamType(false)
                .responseConvert(ClientOrdersBean.class,"data")
                .send(listener);
    }

    /**
     * Posts orderid to the delete endpoint with no result type declared.
     */
    @Override
    public void deleteClientOrders(String utoken, String orderid, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://service.example/app/Purchaseorder/shanchu_order")
                .addParams("utoken",utoken)
                .addParams("orderid",orderid)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Same type and currentPage keys as getClientOrders, but declares ClientEvaluationsBean for
     * its own endpoint.
     */
    @Override
    public void getClientEvaluations(String utoken, String type, String currentPage, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://service.example/app/Purchaseorder/order_list_comment")
                .addParams("utoken",utoken)
                .addParams("type",type)
                .addParams("currentPage",currentPage)
                .setParamType(false)
                .responseConvert(ClientEvaluationsBean.class,"data")
                .send(listener);
    }

    /**
     * Pages through reviews for one purchase_id and declares GroupbuyEvaluationsBean as the
     * result.
     */
    @Override
    public void getGroupbuyEvaluations(String utoken, String purchaseId, String currentPage, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://service.example/app/Merchanthome/purchase_comment_list")
                .addParams("utoken",utoken)
                .addParams("purchase_id",purchaseId)
                .addParams("currentPage",currentPage)
                .setParamType(false)
                .responseConvert(GroupbuyEvaluationsBean.class,"data")
                .send(listener);
    }

    /**
     * Sends star, content and comment_img each as one String; how several images are packed into
     * commentImg is up to the caller. No result type is declared.
     */
    @Override
    public void evaluateOrder(String utoken, String orderid, String star, String content, String commentImg, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://service.example/app/Purchaseorder/order_comment_to")
                .addParams("utoken",utoken)
                .addParams("orderid",orderid)
                .addParams("star",star)
                .addParams("content",content)
                .addParams("comment_img",commentImg)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Sends purchase_id, num and coupon_id as Strings and declares CreateOrderBean; the payment
     * calls above take an orderid rather than these fields.
     */
    @Override
    public void createOrder(String utoken, String purchaseId, String num, String couponId, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://service.example/app/pay/purchaseOrderCreate")
                .addParams("utoken",utoken)
                .addParams("purchase_id",purchaseId)
                .addParams("num",num)
                .addParams("coupon_id",couponId)
                .setParamType(false)
                .responseConvert(CreateOrderBean.class,"data")
                .send(listener);
    }

    /**
     * Sends the same keys as getProductList, though the signature takes categoryId before lng and
     * lat; the result is declared as CatageryProductsBean.
     */
    @Override
    public void getCatageryProducts(String utoken, String categoryId, String lng, String lat, String currentPage, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://service.example/app/Merchanthome/shophome_cate")
                .addParams("utoken",utoken)
                .addParams("category_id",categoryId)
                .addParams("lng",lng)
                .addParams("lat",lat)
                .addParams("currentPage",currentPage)
                .setParamType(false)
                .responseConvert(CatageryProductsBean.class,"data")
                .send(listener);
    }

    /**
     * Pages through the user's cards and declares ClientLeaguercardsBean as the result.
     */
    @Override
    public void getClientLeaguercards(String utoken, String currentPage, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://service.example/app/Vipcard/my_vipcard")
                .addParams("utoken",utoken)
                .addParams("currentPage",currentPage)
                .setParamType(false)
                .responseConvert(ClientLeaguercardsBean.class,"data")
                .send(listener);
    }

    /**
     * Sends only utoken and declares AllCatageryBean as the result.
     */
    @Override
    public void getAllCatagerys(String utoken, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://service.example/app/Merchanthome/shop_category")
                .addParams("utoken",utoken)
                .setParamType(false)
                .responseConvert(AllCatageryBean.class,"data")
                .send(listener);
    }

    /**
     * Uses the same "purchase_id" key as getGroupbuyDetail but sends no position and declares
     * GroupbuyInformationBean instead.
     */
    @Override
    public void getGroupbuyInfo(String utoken, String purchaseId, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://service.example/app/Merchanthome/purchase_detail_order")
                .addParams("utoken",utoken)
                .addParams("purchase_id",purchaseId)
                .setParamType(false)
                .responseConvert(GroupbuyInformationBean.class,"data")
                .send(listener);
    }

    /**
     * Declares UseableCouponsBean; getAllCoupons declares the same type for a different endpoint,
     * so both rely on one bean shape.
     */
    @Override
    public void getUseableCoupons(String utoken, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://service.example/app/Purchasecoupon/my_coupon")
                .addParams("utoken",utoken)
                .setParamType(false)
                .responseConvert(UseableCouponsBean.class,"data")
                .send(listener);
    }

    /**
     * Same result type as getUseableCoupons, UseableCouponsBean, for a separate endpoint with only
     * utoken sent.
     */
    @Override
    public void getAllCoupons(String utoken, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://service.example/app/Purchasecoupon/user_coupon")
                .addParams("utoken",utoken)
                .setParamType(false)
                .responseConvert(UseableCouponsBean.class,"data")
                .send(listener);
    }

    /**
     * Sends only utoken and declares ClientCardsBean as the result.
     */
    @Override
    public void getMyCards(String utoken, ResponseListener listener) {
        getNetClient()
                .setRequestType(NetClient.RequestType.POST)
                .requestApi("https://service.example/app/Purchasecoupon/my_card")
                .addParams("utoken",utoken)
                .setParamType(false)
                .responseConvert(ClientCardsBean.class,"data")
                .send(listener);
    }
}
