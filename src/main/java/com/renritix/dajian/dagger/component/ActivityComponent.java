package com.renritix.dajian.dagger.component;

import com.renritix.dajian.dagger.module.ActivityModule;
import com.renritix.dajian.view.activity.BindPhoneActivity;
import com.renritix.dajian.view.activity.DajianDetailActivity;
import com.renritix.dajian.view.activity.ImageDisplayActivity;
import com.renritix.dajian.view.activity.MainActivity;
import com.renritix.dajian.view.activity.OfflineDialog;
import com.renritix.dajian.view.activity.PhoneLoginActivity;
import com.renritix.dajian.view.activity.SearchBankActivity;
import com.renritix.dajian.view.activity.StartLoginActivity;
import com.renritix.dajian.view.activity.StartPageActivity;
import com.renritix.dajian.view.activity.client.AboutDajianActivity;
import com.renritix.dajian.view.activity.client.AddBankcardActivity;
import com.renritix.dajian.view.activity.client.AddFriendsActivity;
import com.renritix.dajian.view.activity.client.AllProductActivity;
import com.renritix.dajian.view.activity.client.ArticleTagActivity;
import com.renritix.dajian.view.activity.client.BindAccountActivity;
import com.renritix.dajian.view.activity.client.BindIdentificateActivity;
import com.renritix.dajian.view.activity.client.BlacklistActivity;
import com.renritix.dajian.view.activity.client.CatageryDataActivity;
import com.renritix.dajian.view.activity.client.ChooseDajianAddressActivity;
import com.renritix.dajian.view.activity.client.ChooseDajianFriendActivity;
import com.renritix.dajian.view.activity.client.ClientBankcardDetailActivity;
import com.renritix.dajian.view.activity.client.ClientBankcardsActivity;
import com.renritix.dajian.view.activity.client.ClientCollectionsActivity;
import com.renritix.dajian.view.activity.client.ClientGroupbuyDetailActivity;
import com.renritix.dajian.view.activity.client.ClientMyEvaluationsActivity;
import com.renritix.dajian.view.activity.client.ClientMyLeaguercardActivity;
import com.renritix.dajian.view.activity.client.ClientMyOrdersActivity;
import com.renritix.dajian.view.activity.client.ClientNotificationSettingActivity;
import com.renritix.dajian.view.activity.client.ClientOrderDetailActivity;
import com.renritix.dajian.view.activity.client.ClientSettingActivity;
import com.renritix.dajian.view.activity.client.ClientSubmitSuggestionActivity;
import com.renritix.dajian.view.activity.client.ClientWalletActivity;
import com.renritix.dajian.view.activity.client.ClientWithdrawActivity;
import com.renritix.dajian.view.activity.client.ComfirmDajianActivity;
import com.renritix.dajian.view.activity.client.CompleteIntroduceActivity;
import com.renritix.dajian.view.activity.client.ContinueArticleActivity;
import com.renritix.dajian.view.activity.client.DajianBillDetailActivity;
import com.renritix.dajian.view.activity.client.DajianEvaluateStateActivity;
import com.renritix.dajian.view.activity.client.DajianPayActivity;
import com.renritix.dajian.view.activity.client.DajianPayStateActivity;
import com.renritix.dajian.view.activity.client.DajianServiceStateActivity;
import com.renritix.dajian.view.activity.client.DiscoveryDetailActivity;
import com.renritix.dajian.view.activity.client.EditExpertDataActivity;
import com.renritix.dajian.view.activity.client.EditTopicActivity;
import com.renritix.dajian.view.activity.client.EvaluateDajianActivity;
import com.renritix.dajian.view.activity.client.EvaluateGroupbuyOrderActivity;
import com.renritix.dajian.view.activity.client.ExpertBaseinfoActivity;
import com.renritix.dajian.view.activity.client.ExpertDataActivity;
import com.renritix.dajian.view.activity.client.ExpertDetailActivity;
import com.renritix.dajian.view.activity.client.ExpertIdentificationActivity;
import com.renritix.dajian.view.activity.client.ExpertMainpageActivity;
import com.renritix.dajian.view.activity.client.FaceRecognitionActivity;
import com.renritix.dajian.view.activity.client.FocusActivity;
import com.renritix.dajian.view.activity.client.GroupbuyEvaluationsActivity;
import com.renritix.dajian.view.activity.client.GroupbuyPayActivity;
import com.renritix.dajian.view.activity.client.IntroduceDetailActivity;
import com.renritix.dajian.view.activity.client.InviteContactBookFriendsActivity;
import com.renritix.dajian.view.activity.client.InviteWechatFriendsActivity;
import com.renritix.dajian.view.activity.client.MapActivity;
import com.renritix.dajian.view.activity.client.MyArticlesActivity;
import com.renritix.dajian.view.activity.client.MyDajinasActivity;
import com.renritix.dajian.view.activity.client.MyFansActivity;
import com.renritix.dajian.view.activity.client.MyRedpocketActivity;
import com.renritix.dajian.view.activity.client.OtherMainpageActivity;
import com.renritix.dajian.view.activity.client.OtherMainpageFunctionActivity;
import com.renritix.dajian.view.activity.client.PaySucActivity;
import com.renritix.dajian.view.activity.client.ReportActivity;
import com.renritix.dajian.view.activity.client.SearchProductActivity;
import com.renritix.dajian.view.activity.client.SecondCatageryProductActivity;
import com.renritix.dajian.view.activity.client.ShopDetailActivity;
import com.renritix.dajian.view.activity.client.SkillTagsActivity;
import com.renritix.dajian.view.activity.client.StartArticleActivity;
import com.renritix.dajian.view.activity.client.StartDajianActivity;
import com.renritix.dajian.view.activity.client.StartTopicActivity;
import com.renritix.dajian.view.activity.client.SubmitOrderActivity;
import com.renritix.dajian.view.activity.client.ThinkMapActivity;
import com.renritix.dajian.view.activity.client.TopicContentActivity;
import com.renritix.dajian.view.activity.client.TopicDetailActivity;
import com.renritix.dajian.view.activity.client.UserInfoActivity;
import com.renritix.dajian.view.activity.client.WalletBillsActivity;

import dagger.Component;

/**
 * Activity 注入器
 */
@Component(modules = ActivityModule.class)
public interface ActivityComponent {
    void inject(BindPhoneActivity activity);

    void inject(DajianDetailActivity activity);

    void inject(ImageDisplayActivity activity);

    void inject(MainActivity activity);

    void inject(OfflineDialog activity);

    void inject(PhoneLoginActivity activity);

    void inject(SearchBankActivity activity);

    void inject(StartLoginActivity activity);

    void inject(StartPageActivity activity);

    void inject(AboutDajianActivity activity);

    void inject(AddBankcardActivity activity);

    void inject(AddFriendsActivity activity);

    void inject(AllProductActivity activity);

    void inject(ArticleTagActivity activity);

    void inject(BindAccountActivity activity);

    void inject(BindIdentificateActivity activity);

    void inject(BlacklistActivity activity);

    void inject(CatageryDataActivity activity);

    void inject(ChooseDajianAddressActivity activity);

    void inject(ChooseDajianFriendActivity activity);

    void inject(ClientBankcardDetailActivity activity);

    void inject(ClientBankcardsActivity activity);

    void inject(ClientCollectionsActivity activity);

    void inject(ClientGroupbuyDetailActivity activity);

    void inject(ClientMyEvaluationsActivity activity);

    void inject(ClientMyLeaguercardActivity activity);

    void inject(ClientMyOrdersActivity activity);

    void inject(ClientNotificationSettingActivity activity);

    void inject(ClientOrderDetailActivity activity);

    void inject(ClientSettingActivity activity);

    void inject(ClientSubmitSuggestionActivity activity);

    void inject(ClientWalletActivity activity);

    void inject(ClientWithdrawActivity activity);

    void inject(ComfirmDajianActivity activity);

    void inject(CompleteIntroduceActivity activity);

    void inject(ContinueArticleActivity activity);

    void inject(DajianBillDetailActivity activity);

    void inject(DajianEvaluateStateActivity activity);

    void inject(DajianPayActivity activity);

    void inject(DajianPayStateActivity activity);

    void inject(DajianServiceStateActivity activity);

    void inject(DiscoveryDetailActivity activity);

    void inject(EditExpertDataActivity activity);

    void inject(EditTopicActivity activity);

    void inject(EvaluateDajianActivity activity);

    void inject(EvaluateGroupbuyOrderActivity activity);

    void inject(ExpertBaseinfoActivity activity);

    void inject(ExpertDataActivity activity);

    void inject(ExpertDetailActivity activity);

    void inject(ExpertIdentificationActivity activity);

    void inject(ExpertMainpageActivity activity);

    void inject(FaceRecognitionActivity activity);

    void inject(FocusActivity activity);

    void inject(GroupbuyEvaluationsActivity activity);

    void inject(GroupbuyPayActivity activity);

    void inject(IntroduceDetailActivity activity);

    void inject(InviteContactBookFriendsActivity activity);

    void inject(InviteWechatFriendsActivity activity);

    void inject(MapActivity activity);

    void inject(MyArticlesActivity activity);

    void inject(MyDajinasActivity activity);

    void inject(MyFansActivity activity);

    void inject(MyRedpocketActivity activity);

    void inject(OtherMainpageActivity activity);

    void inject(OtherMainpageFunctionActivity activity);

    void inject(PaySucActivity activity);

    void inject(ReportActivity activity);

    void inject(SearchProductActivity activity);

    void inject(SecondCatageryProductActivity activity);

    void inject(ShopDetailActivity activity);

    void inject(SkillTagsActivity activity);

    void inject(StartArticleActivity activity);

    void inject(StartDajianActivity activity);

    void inject(StartTopicActivity activity);

    void inject(SubmitOrderActivity activity);

    void inject(ThinkMapActivity activity);

    void inject(TopicContentActivity activity);

    void inject(TopicDetailActivity activity);

    void inject(UserInfoActivity activity);

    void inject(WalletBillsActivity activity);
}
