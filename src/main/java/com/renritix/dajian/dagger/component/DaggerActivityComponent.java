package com.renritix.dajian.dagger.component;

import com.renritix.dajian.dagger.module.ActivityModule;
import com.renritix.dajian.model.client.ClientModelImpl;
import com.renritix.dajian.model.client.ClientModelImpl_Factory;
import com.renritix.dajian.model.common.CommonModelImpl;
import com.renritix.dajian.model.common.CommonModelImpl_Factory;
import com.renritix.dajian.model.login.LoginModelImpl;
import com.renritix.dajian.model.login.LoginModelImpl_Factory;
import com.renritix.dajian.presenter.client.ClientPresenter;
import com.renritix.dajian.presenter.client.ClientPresenter_Factory;
import com.renritix.dajian.presenter.common.CommonPresenter;
import com.renritix.dajian.presenter.common.CommonPresenter_Factory;
import com.renritix.dajian.presenter.login.LoginPresenter;
import com.renritix.dajian.presenter.login.LoginPresenter_Factory;
import com.renritix.dajian.view.activity.BindPhoneActivity;
import com.renritix.dajian.view.activity.BindPhoneActivity_MembersInjector;
import com.renritix.dajian.view.activity.DajianDetailActivity;
import com.renritix.dajian.view.activity.DajianDetailActivity_MembersInjector;
import com.renritix.dajian.view.activity.ImageDisplayActivity;
import com.renritix.dajian.view.activity.ImageDisplayActivity_MembersInjector;
import com.renritix.dajian.view.activity.MainActivity;
import com.renritix.dajian.view.activity.MainActivity_MembersInjector;
import com.renritix.dajian.view.activity.OfflineDialog;
import com.renritix.dajian.view.activity.PhoneLoginActivity;
import com.renritix.dajian.view.activity.PhoneLoginActivity_MembersInjector;
import com.renritix.dajian.view.activity.SearchBankActivity;
import com.renritix.dajian.view.activity.SearchBankActivity_MembersInjector;
import com.renritix.dajian.view.activity.StartLoginActivity;
import com.renritix.dajian.view.activity.StartLoginActivity_MembersInjector;
import com.renritix.dajian.view.activity.StartPageActivity;
import com.renritix.dajian.view.activity.StartPageActivity_MembersInjector;
import com.renritix.dajian.view.activity.client.AboutDajianActivity;
import com.renritix.dajian.view.activity.client.AddBankcardActivity;
import com.renritix.dajian.view.activity.client.AddBankcardActivity_MembersInjector;
import com.renritix.dajian.view.activity.client.AddFriendsActivity;
import com.renritix.dajian.view.activity.client.AddFriendsActivity_MembersInjector;
import com.renritix.dajian.view.activity.client.AllProductActivity;
import com.renritix.dajian.view.activity.client.AllProductActivity_MembersInjector;
import com.renritix.dajian.view.activity.client.ArticleTagActivity;
import com.renritix.dajian.view.activity.client.ArticleTagActivity_MembersInjector;
import com.renritix.dajian.view.activity.client.BindAccountActivity;
import com.renritix.dajian.view.activity.client.BindAccountActivity_MembersInjector;
import com.renritix.dajian.view.activity.client.BindIdentificateActivity;
import com.renritix.dajian.view.activity.client.BlacklistActivity;
import com.renritix.dajian.view.activity.client.BlacklistActivity_MembersInjector;
import com.renritix.dajian.view.activity.client.CatageryDataActivity;
import com.renritix.dajian.view.activity.client.ChooseDajianAddressActivity;
import com.renritix.dajian.view.activity.client.ChooseDajianFriendActivity;
import com.renritix.dajian.view.activity.client.ChooseDajianFriendActivity_MembersInjector;
import com.renritix.dajian.view.activity.client.ClientBankcardDetailActivity;
import com.renritix.dajian.view.activity.client.ClientBankcardDetailActivity_MembersInjector;
import com.renritix.dajian.view.activity.client.ClientBankcardsActivity;
import com.renritix.dajian.view.activity.client.ClientBankcardsActivity_MembersInjector;
import com.renritix.dajian.view.activity.client.ClientCollectionsActivity;
import com.renritix.dajian.view.activity.client.ClientCollectionsActivity_MembersInjector;
import com.renritix.dajian.view.activity.client.ClientGroupbuyDetailActivity;
import com.renritix.dajian.view.activity.client.ClientGroupbuyDetailActivity_MembersInjector;
import com.renritix.dajian.view.activity.client.ClientMyEvaluationsActivity;
import com.renritix.dajian.view.activity.client.ClientMyLeaguercardActivity;
import com.renritix.dajian.view.activity.client.ClientMyLeaguercardActivity_MembersInjector;
import com.renritix.dajian.view.activity.client.ClientMyOrdersActivity;
import com.renritix.dajian.view.activity.client.ClientNotificationSettingActivity;
import com.renritix.dajian.view.activity.client.ClientOrderDetailActivity;
import com.renritix.dajian.view.activity.client.ClientOrderDetailActivity_MembersInjector;
import com.renritix.dajian.view.activity.client.ClientSettingActivity;
import com.renritix.dajian.view.activity.client.ClientSettingActivity_MembersInjector;
import com.renritix.dajian.view.activity.client.ClientSubmitSuggestionActivity;
import com.renritix.dajian.view.activity.client.ClientWalletActivity;
import com.renritix.dajian.view.activity.client.ClientWalletActivity_MembersInjector;
import com.renritix.dajian.view.activity.client.ClientWithdrawActivity;
import com.renritix.dajian.view.activity.client.ClientWithdrawActivity_MembersInjector;
import com.renritix.dajian.view.activity.client.ComfirmDajianActivity;
import com.renritix.dajian.view.activity.client.ComfirmDajianActivity_MembersInjector;
import com.renritix.dajian.view.activity.client.CompleteIntroduceActivity;
import com.renritix.dajian.view.activity.client.ContinueArticleActivity;
import com.renritix.dajian.view.activity.client.DajianBillDetailActivity;
import com.renritix.dajian.view.activity.client.DajianEvaluateStateActivity;
import com.renritix.dajian.view.activity.client.DajianEvaluateStateActivity_MembersInjector;
import com.renritix.dajian.view.activity.client.DajianPayActivity;
import com.renritix.dajian.view.activity.client.DajianPayActivity_MembersInjector;
import com.renritix.dajian.view.activity.client.DajianPayStateActivity;
import com.renritix.dajian.view.activity.client.DajianPayStateActivity_MembersInjector;
import com.renritix.dajian.view.activity.client.DajianServiceStateActivity;
import com.renritix.dajian.view.activity.client.DajianServiceStateActivity_MembersInjector;
import com.renritix.dajian.view.activity.client.DiscoveryDetailActivity;
import com.renritix.dajian.view.activity.client.DiscoveryDetailActivity_MembersInjector;
import com.renritix.dajian.view.activity.client.EditExpertDataActivity;
import com.renritix.dajian.view.activity.client.EditTopicActivity;
import com.renritix.dajian.view.activity.client.EditTopicActivity_MembersInjector;
import com.renritix.dajian.view.activity.client.EvaluateDajianActivity;
import com.renritix.dajian.view.activity.client.EvaluateDajianActivity_MembersInjector;
import com.renritix.dajian.view.activity.client.EvaluateGroupbuyOrderActivity;
import com.renritix.dajian.view.activity.client.EvaluateGroupbuyOrderActivity_MembersInjector;
import com.renritix.dajian.view.activity.client.ExpertBaseinfoActivity;
import com.renritix.dajian.view.activity.client.ExpertBaseinfoActivity_MembersInjector;
import com.renritix.dajian.view.activity.client.ExpertDataActivity;
import com.renritix.dajian.view.activity.client.ExpertDataActivity_MembersInjector;
import com.renritix.dajian.view.activity.client.ExpertDetailActivity;
import com.renritix.dajian.view.activity.client.ExpertIdentificationActivity;
import com.renritix.dajian.view.activity.client.ExpertMainpageActivity;
import com.renritix.dajian.view.activity.client.ExpertMainpageActivity_MembersInjector;
import com.renritix.dajian.view.activity.client.FaceRecognitionActivity;
import com.renritix.dajian.view.activity.client.FocusActivity;
import com.renritix.dajian.view.activity.client.FocusActivity_MembersInjector;
import com.renritix.dajian.view.activity.client.GroupbuyEvaluationsActivity;
import com.renritix.dajian.view.activity.client.GroupbuyEvaluationsActivity_MembersInjector;
import com.renritix.dajian.view.activity.client.GroupbuyPayActivity;
import com.renritix.dajian.view.activity.client.GroupbuyPayActivity_MembersInjector;
import com.renritix.dajian.view.activity.client.IntroduceDetailActivity;
import com.renritix.dajian.view.activity.client.InviteContactBookFriendsActivity;
import com.renritix.dajian.view.activity.client.InviteContactBookFriendsActivity_MembersInjector;
import com.renritix.dajian.view.activity.client.InviteWechatFriendsActivity;
import com.renritix.dajian.view.activity.client.MapActivity;
import com.renritix.dajian.view.activity.client.MyArticlesActivity;
import com.renritix.dajian.view.activity.client.MyArticlesActivity_MembersInjector;
import com.renritix.dajian.view.activity.client.MyDajinasActivity;
import com.renritix.dajian.view.activity.client.MyDajinasActivity_MembersInjector;
import com.renritix.dajian.view.activity.client.MyFansActivity;
import com.renritix.dajian.view.activity.client.MyFansActivity_MembersInjector;
import com.renritix.dajian.view.activity.client.MyRedpocketActivity;
import com.renritix.dajian.view.activity.client.MyRedpocketActivity_MembersInjector;
import com.renritix.dajian.view.activity.client.OtherMainpageActivity;
import com.renritix.dajian.view.activity.client.OtherMainpageActivity_MembersInjector;
import com.renritix.dajian.view.activity.client.OtherMainpageFunctionActivity;
import com.renritix.dajian.view.activity.client.OtherMainpageFunctionActivity_MembersInjector;
import com.renritix.dajian.view.activity.client.PaySucActivity;
import com.renritix.dajian.view.activity.client.PaySucActivity_MembersInjector;
import com.renritix.dajian.view.activity.client.ReportActivity;
import com.renritix.dajian.view.activity.client.SearchProductActivity;
import com.renritix.dajian.view.activity.client.SearchProductActivity_MembersInjector;
import com.renritix.dajian.view.activity.client.SecondCatageryProductActivity;
import com.renritix.dajian.view.activity.client.SecondCatageryProductActivity_MembersInjector;
import com.renritix.dajian.view.activity.client.ShopDetailActivity;
import com.renritix.dajian.view.activity.client.ShopDetailActivity_MembersInjector;
import com.renritix.dajian.view.activity.client.SkillTagsActivity;
import com.renritix.dajian.view.activity.client.SkillTagsActivity_MembersInjector;
import com.renritix.dajian.view.activity.client.StartArticleActivity;
import com.renritix.dajian.view.activity.client.StartArticleActivity_MembersInjector;
import com.renritix.dajian.view.activity.client.StartDajianActivity;
import com.renritix.dajian.view.activity.client.StartDajianActivity_MembersInjector;
import com.renritix.dajian.view.activity.client.StartTopicActivity;
import com.renritix.dajian.view.activity.client.StartTopicActivity_MembersInjector;
import com.renritix.dajian.view.activity.client.SubmitOrderActivity;
import com.renritix.dajian.view.activity.client.SubmitOrderActivity_MembersInjector;
import com.renritix.dajian.view.activity.client.ThinkMapActivity;
import com.renritix.dajian.view.activity.client.ThinkMapActivity_MembersInjector;
import com.renritix.dajian.view.activity.client.TopicContentActivity;
import com.renritix.dajian.view.activity.client.TopicDetailActivity;
import com.renritix.dajian.view.activity.client.TopicDetailActivity_MembersInjector;
import com.renritix.dajian.view.activity.client.UserInfoActivity;
import com.renritix.dajian.view.activity.client.UserInfoActivity_MembersInjector;
import com.renritix.dajian.view.activity.client.WalletBillsActivity;
import com.renritix.dajian.view.activity.client.WalletBillsActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerActivityComponent implements ActivityComponent {
  private Provider<ClientModelImpl> clientModelImplProvider;

  private Provider<ClientPresenter> clientPresenterProvider;

  private Provider<CommonModelImpl> commonModelImplProvider;

  private Provider<CommonPresenter> commonPresenterProvider;

  private Provider<LoginModelImpl> loginModelImplProvider;

  private Provider<LoginPresenter> loginPresenterProvider;

  private MembersInjector<BindPhoneActivity> bindPhoneActivityMembersInjector;

  private MembersInjector<DajianDetailActivity> dajianDetailActivityMembersInjector;

  private MembersInjector<ImageDisplayActivity> imageDisplayActivityMembersInjector;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private MembersInjector<PhoneLoginActivity> phoneLoginActivityMembersInjector;

  private MembersInjector<SearchBankActivity> searchBankActivityMembersInjector;

  private MembersInjector<StartLoginActivity> startLoginActivityMembersInjector;

  private MembersInjector<StartPageActivity> startPageActivityMembersInjector;

  private MembersInjector<AddBankcardActivity> addBankcardActivityMembersInjector;

  private MembersInjector<AddFriendsActivity> addFriendsActivityMembersInjector;

  private MembersInjector<AllProductActivity> allProductActivityMembersInjector;

  private MembersInjector<ArticleTagActivity> articleTagActivityMembersInjector;

  private MembersInjector<BindAccountActivity> bindAccountActivityMembersInjector;

  private MembersInjector<BlacklistActivity> blacklistActivityMembersInjector;

  private MembersInjector<ChooseDajianFriendActivity> chooseDajianFriendActivityMembersInjector;

  private MembersInjector<ClientBankcardDetailActivity> clientBankcardDetailActivityMembersInjector;

  private MembersInjector<ClientBankcardsActivity> clientBankcardsActivityMembersInjector;

  private MembersInjector<ClientCollectionsActivity> clientCollectionsActivityMembersInjector;

  private MembersInjector<ClientGroupbuyDetailActivity> clientGroupbuyDetailActivityMembersInjector;

  private MembersInjector<ClientMyLeaguercardActivity> clientMyLeaguercardActivityMembersInjector;

  private MembersInjector<ClientOrderDetailActivity> clientOrderDetailActivityMembersInjector;

  private MembersInjector<ClientSettingActivity> clientSettingActivityMembersInjector;

  private MembersInjector<ClientWalletActivity> clientWalletActivityMembersInjector;

  private MembersInjector<ClientWithdrawActivity> clientWithdrawActivityMembersInjector;

  private MembersInjector<ComfirmDajianActivity> comfirmDajianActivityMembersInjector;

  private MembersInjector<DajianEvaluateStateActivity> dajianEvaluateStateActivityMembersInjector;

  private MembersInjector<DajianPayActivity> dajianPayActivityMembersInjector;

  private MembersInjector<DajianPayStateActivity> dajianPayStateActivityMembersInjector;

  private MembersInjector<DajianServiceStateActivity> dajianServiceStateActivityMembersInjector;

  private MembersInjector<DiscoveryDetailActivity> discoveryDetailActivityMembersInjector;

  private MembersInjector<EditTopicActivity> editTopicActivityMembersInjector;

  private MembersInjector<EvaluateDajianActivity> evaluateDajianActivityMembersInjector;

  private MembersInjector<EvaluateGroupbuyOrderActivity> evaluateGroupbuyOrderActivityMembersInjector;

  private MembersInjector<ExpertBaseinfoActivity> expertBaseinfoActivityMembersInjector;

  private MembersInjector<ExpertDataActivity> expertDataActivityMembersInjector;

  private MembersInjector<ExpertMainpageActivity> expertMainpageActivityMembersInjector;

  private MembersInjector<FocusActivity> focusActivityMembersInjector;

  private MembersInjector<GroupbuyEvaluationsActivity> groupbuyEvaluationsActivityMembersInjector;

  private MembersInjector<GroupbuyPayActivity> groupbuyPayActivityMembersInjector;

  private MembersInjector<InviteContactBookFriendsActivity> inviteContactBookFriendsActivityMembersInjector;

  private MembersInjector<MyArticlesActivity> myArticlesActivityMembersInjector;

  private MembersInjector<MyDajinasActivity> myDajinasActivityMembersInjector;

  private MembersInjector<MyFansActivity> myFansActivityMembersInjector;

  private MembersInjector<MyRedpocketActivity> myRedpocketActivityMembersInjector;

  private MembersInjector<OtherMainpageActivity> otherMainpageActivityMembersInjector;

  private MembersInjector<OtherMainpageFunctionActivity> otherMainpageFunctionActivityMembersInjector;

  private MembersInjector<PaySucActivity> paySucActivityMembersInjector;

  private MembersInjector<SearchProductActivity> searchProductActivityMembersInjector;

  private MembersInjector<SecondCatageryProductActivity> secondCatageryProductActivityMembersInjector;

  private MembersInjector<ShopDetailActivity> shopDetailActivityMembersInjector;

  private MembersInjector<SkillTagsActivity> skillTagsActivityMembersInjector;

  private MembersInjector<StartArticleActivity> startArticleActivityMembersInjector;

  private MembersInjector<StartDajianActivity> startDajianActivityMembersInjector;

  private MembersInjector<StartTopicActivity> startTopicActivityMembersInjector;

  private MembersInjector<SubmitOrderActivity> submitOrderActivityMembersInjector;

  private MembersInjector<ThinkMapActivity> thinkMapActivityMembersInjector;

  private MembersInjector<TopicDetailActivity> topicDetailActivityMembersInjector;

  private MembersInjector<UserInfoActivity> userInfoActivityMembersInjector;

  private MembersInjector<WalletBillsActivity> walletBillsActivityMembersInjector;

  private DaggerActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.clientModelImplProvider = ClientModelImpl_Factory.create(MembersInjectors.<ClientModelImpl>noOp());

    this.clientPresenterProvider =
        ClientPresenter_Factory.create(MembersInjectors.<ClientPresenter>noOp(), clientModelImplProvider);

    this.commonModelImplProvider = CommonModelImpl_Factory.create(MembersInjectors.<CommonModelImpl>noOp());

    this.commonPresenterProvider =
        CommonPresenter_Factory.create(MembersInjectors.<CommonPresenter>noOp(), commonModelImplProvider);

    this.loginModelImplProvider = LoginModelImpl_Factory.create(MembersInjectors.<LoginModelImpl>noOp());

    this.loginPresenterProvider =
        LoginPresenter_Factory.create(MembersInjectors.<LoginPresenter>noOp(), loginModelImplProvider);

    this.bindPhoneActivityMembersInjector =
        BindPhoneActivity_MembersInjector.create(loginPresenterProvider);

    this.dajianDetailActivityMembersInjector =
        DajianDetailActivity_MembersInjector.create(clientPresenterProvider);

    this.imageDisplayActivityMembersInjector =
        ImageDisplayActivity_MembersInjector.create(clientPresenterProvider);

    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(loginPresenterProvider, commonPresenterProvider);

    this.phoneLoginActivityMembersInjector =
        PhoneLoginActivity_MembersInjector.create(loginPresenterProvider, clientPresenterProvider);

    this.searchBankActivityMembersInjector =
        SearchBankActivity_MembersInjector.create(commonPresenterProvider);

    this.startLoginActivityMembersInjector =
        StartLoginActivity_MembersInjector.create(loginPresenterProvider, clientPresenterProvider);

    this.startPageActivityMembersInjector =
        StartPageActivity_MembersInjector.create(loginPresenterProvider);

    this.addBankcardActivityMembersInjector =
        AddBankcardActivity_MembersInjector.create(clientPresenterProvider);

    this.addFriendsActivityMembersInjector =
        AddFriendsActivity_MembersInjector.create(clientPresenterProvider);

    this.allProductActivityMembersInjector =
        AllProductActivity_MembersInjector.create(clientPresenterProvider);

    this.articleTagActivityMembersInjector =
        ArticleTagActivity_MembersInjector.create(clientPresenterProvider);

    this.bindAccountActivityMembersInjector =
        BindAccountActivity_MembersInjector.create(loginPresenterProvider, clientPresenterProvider);

    this.blacklistActivityMembersInjector =
        BlacklistActivity_MembersInjector.create(clientPresenterProvider);

    this.chooseDajianFriendActivityMembersInjector =
        ChooseDajianFriendActivity_MembersInjector.create(clientPresenterProvider);

    this.clientBankcardDetailActivityMembersInjector =
        ClientBankcardDetailActivity_MembersInjector.create(clientPresenterProvider);

    this.clientBankcardsActivityMembersInjector =
        ClientBankcardsActivity_MembersInjector.create(clientPresenterProvider);

    this.clientCollectionsActivityMembersInjector =
        ClientCollectionsActivity_MembersInjector.create(clientPresenterProvider);

    this.clientGroupbuyDetailActivityMembersInjector =
        ClientGroupbuyDetailActivity_MembersInjector.create(clientPresenterProvider);

    this.clientMyLeaguercardActivityMembersInjector =
        ClientMyLeaguercardActivity_MembersInjector.create(clientPresenterProvider);

    this.clientOrderDetailActivityMembersInjector =
        ClientOrderDetailActivity_MembersInjector.create(clientPresenterProvider);

    this.clientSettingActivityMembersInjector =
        ClientSettingActivity_MembersInjector.create(clientPresenterProvider, commonPresenterProvider);

    this.clientWalletActivityMembersInjector =
        ClientWalletActivity_MembersInjector.create(clientPresenterProvider);

    this.clientWithdrawActivityMembersInjector =
        ClientWithdrawActivity_MembersInjector.create(clientPresenterProvider);

    this.comfirmDajianActivityMembersInjector =
        ComfirmDajianActivity_MembersInjector.create(clientPresenterProvider);

    this.dajianEvaluateStateActivityMembersInjector =
        DajianEvaluateStateActivity_MembersInjector.create(clientPresenterProvider);

    this.dajianPayActivityMembersInjector =
        DajianPayActivity_MembersInjector.create(clientPresenterProvider);

    this.dajianPayStateActivityMembersInjector =
        DajianPayStateActivity_MembersInjector.create(clientPresenterProvider);

    this.dajianServiceStateActivityMembersInjector =
        DajianServiceStateActivity_MembersInjector.create(clientPresenterProvider);

    this.discoveryDetailActivityMembersInjector =
        DiscoveryDetailActivity_MembersInjector.create(clientPresenterProvider);

    this.editTopicActivityMembersInjector =
        EditTopicActivity_MembersInjector.create(clientPresenterProvider);

    this.evaluateDajianActivityMembersInjector =
        EvaluateDajianActivity_MembersInjector.create(clientPresenterProvider);

    this.evaluateGroupbuyOrderActivityMembersInjector =
        EvaluateGroupbuyOrderActivity_MembersInjector.create(clientPresenterProvider);

    this.expertBaseinfoActivityMembersInjector =
        ExpertBaseinfoActivity_MembersInjector.create(commonPresenterProvider, clientPresenterProvider);

    this.expertDataActivityMembersInjector =
        ExpertDataActivity_MembersInjector.create(clientPresenterProvider);

    this.expertMainpageActivityMembersInjector =
        ExpertMainpageActivity_MembersInjector.create(clientPresenterProvider);

    this.focusActivityMembersInjector =
        FocusActivity_MembersInjector.create(clientPresenterProvider);

    this.groupbuyEvaluationsActivityMembersInjector =
        GroupbuyEvaluationsActivity_MembersInjector.create(clientPresenterProvider);

    this.groupbuyPayActivityMembersInjector =
        GroupbuyPayActivity_MembersInjector.create(clientPresenterProvider);

    this.inviteContactBookFriendsActivityMembersInjector =
        InviteContactBookFriendsActivity_MembersInjector.create(clientPresenterProvider);

    this.myArticlesActivityMembersInjector =
        MyArticlesActivity_MembersInjector.create(clientPresenterProvider);

    this.myDajinasActivityMembersInjector =
        MyDajinasActivity_MembersInjector.create(clientPresenterProvider);

    this.myFansActivityMembersInjector =
        MyFansActivity_MembersInjector.create(clientPresenterProvider);

    this.myRedpocketActivityMembersInjector =
        MyRedpocketActivity_MembersInjector.create(clientPresenterProvider);

    this.otherMainpageActivityMembersInjector =
        OtherMainpageActivity_MembersInjector.create(clientPresenterProvider);

    this.otherMainpageFunctionActivityMembersInjector =
        OtherMainpageFunctionActivity_MembersInjector.create(clientPresenterProvider);

    this.paySucActivityMembersInjector =
        PaySucActivity_MembersInjector.create(clientPresenterProvider);

    this.searchProductActivityMembersInjector =
        SearchProductActivity_MembersInjector.create(clientPresenterProvider);

    this.secondCatageryProductActivityMembersInjector =
        SecondCatageryProductActivity_MembersInjector.create(clientPresenterProvider);

    this.shopDetailActivityMembersInjector =
        ShopDetailActivity_MembersInjector.create(clientPresenterProvider);

    this.skillTagsActivityMembersInjector =
        SkillTagsActivity_MembersInjector.create(clientPresenterProvider);

    this.startArticleActivityMembersInjector =
        StartArticleActivity_MembersInjector.create(clientPresenterProvider);

    this.startDajianActivityMembersInjector =
        StartDajianActivity_MembersInjector.create(clientPresenterProvider);

    this.startTopicActivityMembersInjector =
        StartTopicActivity_MembersInjector.create(clientPresenterProvider);

    this.submitOrderActivityMembersInjector =
        SubmitOrderActivity_MembersInjector.create(clientPresenterProvider);

    this.thinkMapActivityMembersInjector =
        ThinkMapActivity_MembersInjector.create(clientPresenterProvider);

    this.topicDetailActivityMembersInjector =
        TopicDetailActivity_MembersInjector.create(clientPresenterProvider);

    this.userInfoActivityMembersInjector =
        UserInfoActivity_MembersInjector.create(commonPresenterProvider, clientPresenterProvider);

    this.walletBillsActivityMembersInjector =
        WalletBillsActivity_MembersInjector.create(clientPresenterProvider);
  }

  @Override
  public void inject(BindPhoneActivity activity) {
    bindPhoneActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(DajianDetailActivity activity) {
    dajianDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ImageDisplayActivity activity) {
    imageDisplayActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MainActivity activity) {
    mainActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(OfflineDialog activity) {
    MembersInjectors.<OfflineDialog>noOp().injectMembers(activity);
  }

  @Override
  public void inject(PhoneLoginActivity activity) {
    phoneLoginActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SearchBankActivity activity) {
    searchBankActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(StartLoginActivity activity) {
    startLoginActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(StartPageActivity activity) {
    startPageActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AboutDajianActivity activity) {
    MembersInjectors.<AboutDajianActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(AddBankcardActivity activity) {
    addBankcardActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AddFriendsActivity activity) {
    addFriendsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AllProductActivity activity) {
    allProductActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ArticleTagActivity activity) {
    articleTagActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(BindAccountActivity activity) {
    bindAccountActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(BindIdentificateActivity activity) {
    MembersInjectors.<BindIdentificateActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(BlacklistActivity activity) {
    blacklistActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CatageryDataActivity activity) {
    MembersInjectors.<CatageryDataActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(ChooseDajianAddressActivity activity) {
    MembersInjectors.<ChooseDajianAddressActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(ChooseDajianFriendActivity activity) {
    chooseDajianFriendActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ClientBankcardDetailActivity activity) {
    clientBankcardDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ClientBankcardsActivity activity) {
    clientBankcardsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ClientCollectionsActivity activity) {
    clientCollectionsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ClientGroupbuyDetailActivity activity) {
    clientGroupbuyDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ClientMyEvaluationsActivity activity) {
    MembersInjectors.<ClientMyEvaluationsActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(ClientMyLeaguercardActivity activity) {
    clientMyLeaguercardActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ClientMyOrdersActivity activity) {
    MembersInjectors.<ClientMyOrdersActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(ClientNotificationSettingActivity activity) {
    MembersInjectors.<ClientNotificationSettingActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(ClientOrderDetailActivity activity) {
    clientOrderDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ClientSettingActivity activity) {
    clientSettingActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ClientSubmitSuggestionActivity activity) {
    MembersInjectors.<ClientSubmitSuggestionActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(ClientWalletActivity activity) {
    clientWalletActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ClientWithdrawActivity activity) {
    clientWithdrawActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ComfirmDajianActivity activity) {
    comfirmDajianActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CompleteIntroduceActivity activity) {
    MembersInjectors.<CompleteIntroduceActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(ContinueArticleActivity activity) {
    MembersInjectors.<ContinueArticleActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(DajianBillDetailActivity activity) {
    MembersInjectors.<DajianBillDetailActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(DajianEvaluateStateActivity activity) {
    dajianEvaluateStateActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(DajianPayActivity activity) {
    dajianPayActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(DajianPayStateActivity activity) {
    dajianPayStateActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(DajianServiceStateActivity activity) {
    dajianServiceStateActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(DiscoveryDetailActivity activity) {
    discoveryDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(EditExpertDataActivity activity) {
    MembersInjectors.<EditExpertDataActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(EditTopicActivity activity) {
    editTopicActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(EvaluateDajianActivity activity) {
    evaluateDajianActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(EvaluateGroupbuyOrderActivity activity) {
    evaluateGroupbuyOrderActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ExpertBaseinfoActivity activity) {
    expertBaseinfoActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ExpertDataActivity activity) {
    expertDataActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ExpertDetailActivity activity) {
    MembersInjectors.<ExpertDetailActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(ExpertIdentificationActivity activity) {
    MembersInjectors.<ExpertIdentificationActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(ExpertMainpageActivity activity) {
    expertMainpageActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(FaceRecognitionActivity activity) {
    MembersInjectors.<FaceRecognitionActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(FocusActivity activity) {
    focusActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(GroupbuyEvaluationsActivity activity) {
    groupbuyEvaluationsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(GroupbuyPayActivity activity) {
    groupbuyPayActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(IntroduceDetailActivity activity) {
    MembersInjectors.<IntroduceDetailActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(InviteContactBookFriendsActivity activity) {
    inviteContactBookFriendsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(InviteWechatFriendsActivity activity) {
    MembersInjectors.<InviteWechatFriendsActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(MapActivity activity) {
    MembersInjectors.<MapActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(MyArticlesActivity activity) {
    myArticlesActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MyDajinasActivity activity) {
    myDajinasActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MyFansActivity activity) {
    myFansActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MyRedpocketActivity activity) {
    myRedpocketActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(OtherMainpageActivity activity) {
    otherMainpageActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(OtherMainpageFunctionActivity activity) {
    otherMainpageFunctionActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PaySucActivity activity) {
    paySucActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ReportActivity activity) {
    MembersInjectors.<ReportActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(SearchProductActivity activity) {
    searchProductActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SecondCatageryProductActivity activity) {
    secondCatageryProductActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ShopDetailActivity activity) {
    shopDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SkillTagsActivity activity) {
    skillTagsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(StartArticleActivity activity) {
    startArticleActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(StartDajianActivity activity) {
    startDajianActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(StartTopicActivity activity) {
    startTopicActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SubmitOrderActivity activity) {
    submitOrderActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ThinkMapActivity activity) {
    thinkMapActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(TopicContentActivity activity) {
    MembersInjectors.<TopicContentActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(TopicDetailActivity activity) {
    topicDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(UserInfoActivity activity) {
    userInfoActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(WalletBillsActivity activity) {
    walletBillsActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private Builder() {}

    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }
  }
}
