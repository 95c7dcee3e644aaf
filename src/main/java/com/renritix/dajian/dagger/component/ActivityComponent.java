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
import com.renritix.dajian.view.activity.seller.ActiveSellerActivity;
import com.renritix.dajian.view.activity.seller.AddLeaguercardActiveItemsActivity;
import com.renritix.dajian.view.activity.seller.AddLeaguercardBackgroundActivity;
import com.renritix.dajian.view.activity.seller.AddLeaguercardInfoActivity;
import com.renritix.dajian.view.activity.seller.AddNewChargeLeaguercardActivity;
import com.renritix.dajian.view.activity.seller.AddNewDiscountLeaguercardActivity;
import com.renritix.dajian.view.activity.seller.AddNewLeaguerCardActivity;
import com.renritix.dajian.view.activity.seller.AddNewLeaguercardStep1Activity;
import com.renritix.dajian.view.activity.seller.AddNewLeaguercardStep2Activity;
import com.renritix.dajian.view.activity.seller.AddNewShixiaoLeaguercardActivity;
import com.renritix.dajian.view.activity.seller.AddNewTimeLeaguercardActivity;
import com.renritix.dajian.view.activity.seller.AddStaffActivity;
import com.renritix.dajian.view.activity.seller.BusinessHoursActivity;
import com.renritix.dajian.view.activity.seller.CashFailActivity;
import com.renritix.dajian.view.activity.seller.CashLeaguercardInfoActivity;
import com.renritix.dajian.view.activity.seller.CatageryActivity;
import com.renritix.dajian.view.activity.seller.ChooseLeaguercardTypeActivity;
import com.renritix.dajian.view.activity.seller.DayFinanceDetailActivity;
import com.renritix.dajian.view.activity.seller.DealMerchantAbnormalOrderActivity;
import com.renritix.dajian.view.activity.seller.EditBannerBackgroundActivity;
import com.renritix.dajian.view.activity.seller.EditChargeLeaguercardRuleActivity;
import com.renritix.dajian.view.activity.seller.EditLeaguerCardActiveItemActivity;
import com.renritix.dajian.view.activity.seller.EditLeaguerCardInfoActivity;
import com.renritix.dajian.view.activity.seller.EditLeaguercardActivity;
import com.renritix.dajian.view.activity.seller.EditLeaguercardShopinfoActivity;
import com.renritix.dajian.view.activity.seller.EditPrescriptionLeaguercardRuleActivity;
import com.renritix.dajian.view.activity.seller.EditTimeLeaguercardRuleActivity;
import com.renritix.dajian.view.activity.seller.EmailBillsActivity;
import com.renritix.dajian.view.activity.seller.FlowcostInfoActivity;
import com.renritix.dajian.view.activity.seller.FreeSellerFunctionsActivity;
import com.renritix.dajian.view.activity.seller.GroupbuyDetailActivity;
import com.renritix.dajian.view.activity.seller.GroupbuyItemsActivity;
import com.renritix.dajian.view.activity.seller.GroupbuyTipActivity;
import com.renritix.dajian.view.activity.seller.JinjianStep1Activity;
import com.renritix.dajian.view.activity.seller.JinjianStep2Activity;
import com.renritix.dajian.view.activity.seller.JinjianStep3Activity;
import com.renritix.dajian.view.activity.seller.LeaguerSettingActivity;
import com.renritix.dajian.view.activity.seller.ManageGroupbuyActivity;
import com.renritix.dajian.view.activity.seller.ManageShopActivity;
import com.renritix.dajian.view.activity.seller.MerchantAbroadIncomeListActivity;
import com.renritix.dajian.view.activity.seller.MerchantDirectPointIncomeListActivity;
import com.renritix.dajian.view.activity.seller.MerchantIncomeBillsActivity;
import com.renritix.dajian.view.activity.seller.MerchantOrderDetailActivity;
import com.renritix.dajian.view.activity.seller.MerchantOutcomeBillsActivity;
import com.renritix.dajian.view.activity.seller.MyStaffsActivity;
import com.renritix.dajian.view.activity.seller.RefundDetailActivity;
import com.renritix.dajian.view.activity.seller.SellerBaseinfoActivity;
import com.renritix.dajian.view.activity.seller.SellerCashSucActivity;
import com.renritix.dajian.view.activity.seller.SellerEditBannerActivity;
import com.renritix.dajian.view.activity.seller.SellerFinanceActivity;
import com.renritix.dajian.view.activity.seller.SellerFlowsActivity;
import com.renritix.dajian.view.activity.seller.SellerHeartDataActivity;
import com.renritix.dajian.view.activity.seller.SellerLeaguerActivity;
import com.renritix.dajian.view.activity.seller.SellerLeaguerCardSettingActivity;
import com.renritix.dajian.view.activity.seller.SellerLeaguerDetail;
import com.renritix.dajian.view.activity.seller.SellerLeaguerDetailActivity;
import com.renritix.dajian.view.activity.seller.SellerLeaguerListActivity;
import com.renritix.dajian.view.activity.seller.SellerLeaguerModelActivity;
import com.renritix.dajian.view.activity.seller.SellerLeaguersStatisticsActivity;
import com.renritix.dajian.view.activity.seller.SellerMapActivity;
import com.renritix.dajian.view.activity.seller.SellerOrderEvaluationsActivity;
import com.renritix.dajian.view.activity.seller.SellerOrdersActivity;
import com.renritix.dajian.view.activity.seller.SellerQrcodeListActivity;
import com.renritix.dajian.view.activity.seller.SellerRefundListActivity;
import com.renritix.dajian.view.activity.seller.SellerScanLeaguercardActivity;
import com.renritix.dajian.view.activity.seller.SellerSettingActivity;
import com.renritix.dajian.view.activity.seller.SellerStaffAchievementActivity;
import com.renritix.dajian.view.activity.seller.SellerStaffsActivity;
import com.renritix.dajian.view.activity.seller.SellerVipsActivity;
import com.renritix.dajian.view.activity.seller.ShopInfoActivity;
import com.renritix.dajian.view.activity.seller.ShopenterInfoActivity;
import com.renritix.dajian.view.activity.seller.ShowVipFunctionActivity;
import com.renritix.dajian.view.activity.seller.StaffAuthorityActivity;
import com.renritix.dajian.view.activity.seller.StaffDetailActivity;
import com.renritix.dajian.view.activity.seller.StaffRegisterActivity;
import com.renritix.dajian.view.activity.seller.SubmitCertificateActivity;
import com.renritix.dajian.view.activity.seller.TraderCenterActivity;
import com.renritix.dajian.view.activity.seller.UnbindQrcodeActivity;
import com.renritix.dajian.view.activity.seller.VipSellerFunctionsActivity;
import com.renritix.dajian.view.activity.server.ActivationCodeActivity;
import com.renritix.dajian.view.activity.server.BankcardActivity;
import com.renritix.dajian.view.activity.server.BaseInfoActivity;
import com.renritix.dajian.view.activity.server.CheckTransportHistoryActivity;
import com.renritix.dajian.view.activity.server.MySellersActivity;
import com.renritix.dajian.view.activity.server.MyServersActivity;
import com.renritix.dajian.view.activity.server.MySpreadWaysActivity;
import com.renritix.dajian.view.activity.server.PurchasePayActivity;
import com.renritix.dajian.view.activity.server.ServerActiveCodesActivity;
import com.renritix.dajian.view.activity.server.ServerBatchTransportActivecodeActivity;
import com.renritix.dajian.view.activity.server.ServerCenterActivity;
import com.renritix.dajian.view.activity.server.ServerChannelIncomeListActivity;
import com.renritix.dajian.view.activity.server.ServerDirectChannelsActivity;
import com.renritix.dajian.view.activity.server.ServerDirectMerchantsActivity;
import com.renritix.dajian.view.activity.server.ServerFlowcostIncomeListActivity;
import com.renritix.dajian.view.activity.server.ServerIndirectChannelsActivity;
import com.renritix.dajian.view.activity.server.ServerIndirectMerchantsActivity;
import com.renritix.dajian.view.activity.server.ServerMerchantIncomeListActivity;
import com.renritix.dajian.view.activity.server.ServerMyFlowsActivity;
import com.renritix.dajian.view.activity.server.ServerPurseActivity;
import com.renritix.dajian.view.activity.server.ServerPurseDetailsActivity;
import com.renritix.dajian.view.activity.server.ServerSellerFlowListActivity;
import com.renritix.dajian.view.activity.server.ServerSellersActivity;
import com.renritix.dajian.view.activity.server.SetFeeActivity;
import com.renritix.dajian.view.activity.server.SettingActivity;
import com.renritix.dajian.view.activity.server.ShopPurchaseSystemActivity;
import com.renritix.dajian.view.activity.server.SpreadDetailsActivity;
import com.renritix.dajian.view.activity.server.SuggestionActivity;
import com.renritix.dajian.view.activity.server.WithdrawActivity;
import com.renritix.dajian.view.activity.staff.StaffAllBusinessBillsActivity;
import com.renritix.dajian.view.activity.staff.StaffCenterActivity;
import com.renritix.dajian.view.activity.staff.StaffDayFinanceDetailActivity;
import com.renritix.dajian.view.activity.staff.StaffEmailBillsActivity;
import com.renritix.dajian.view.activity.staff.StaffLeaguerListActivity;
import com.renritix.dajian.view.activity.staff.StaffLeaguerModelActivity;
import com.renritix.dajian.view.activity.staff.StaffOrderDetailActivity;
import com.renritix.dajian.view.activity.staff.StaffOutcomeBillsActivity;
import com.renritix.dajian.view.activity.staff.StaffQrcodeActivity;
import com.renritix.dajian.view.activity.staff.StaffRefundDetailActivity;
import com.renritix.dajian.view.activity.staff.StaffRefundListActivity;
import com.renritix.dajian.view.activity.staff.StaffUnbindQrcodeActivity;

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

    void inject(ActiveSellerActivity activity);

    void inject(AddLeaguercardActiveItemsActivity activity);

    void inject(AddLeaguercardBackgroundActivity activity);

    void inject(AddLeaguercardInfoActivity activity);

    void inject(AddNewChargeLeaguercardActivity activity);

    void inject(AddNewDiscountLeaguercardActivity activity);

    void inject(AddNewLeaguerCardActivity activity);

    void inject(AddNewLeaguercardStep1Activity activity);

    void inject(AddNewLeaguercardStep2Activity activity);

    void inject(AddNewShixiaoLeaguercardActivity activity);

    void inject(AddNewTimeLeaguercardActivity activity);

    void inject(AddStaffActivity activity);

    void inject(BusinessHoursActivity activity);

    void inject(CashFailActivity activity);

    void inject(CashLeaguercardInfoActivity activity);

    void inject(CatageryActivity activity);

    void inject(ChooseLeaguercardTypeActivity activity);

    void inject(DayFinanceDetailActivity activity);

    void inject(DealMerchantAbnormalOrderActivity activity);

    void inject(EditBannerBackgroundActivity activity);

    void inject(EditChargeLeaguercardRuleActivity activity);

    void inject(EditLeaguerCardActiveItemActivity activity);

    void inject(EditLeaguerCardInfoActivity activity);

    void inject(EditLeaguercardActivity activity);

    void inject(EditLeaguercardShopinfoActivity activity);

    void inject(EditPrescriptionLeaguercardRuleActivity activity);

    void inject(EditTimeLeaguercardRuleActivity activity);

    void inject(EmailBillsActivity activity);

    void inject(FlowcostInfoActivity activity);

    void inject(FreeSellerFunctionsActivity activity);

    void inject(GroupbuyDetailActivity activity);

    void inject(GroupbuyItemsActivity activity);

    void inject(GroupbuyTipActivity activity);

    void inject(JinjianStep1Activity activity);

    void inject(JinjianStep2Activity activity);

    void inject(JinjianStep3Activity activity);

    void inject(LeaguerSettingActivity activity);

    void inject(ManageGroupbuyActivity activity);

    void inject(ManageShopActivity activity);

    void inject(MerchantAbroadIncomeListActivity activity);

    void inject(MerchantDirectPointIncomeListActivity activity);

    void inject(MerchantIncomeBillsActivity activity);

    void inject(MerchantOrderDetailActivity activity);

    void inject(MerchantOutcomeBillsActivity activity);

    void inject(MyStaffsActivity activity);

    void inject(RefundDetailActivity activity);

    void inject(SellerBaseinfoActivity activity);

    void inject(SellerCashSucActivity activity);

    void inject(SellerEditBannerActivity activity);

    void inject(SellerFinanceActivity activity);

    void inject(SellerFlowsActivity activity);

    void inject(SellerHeartDataActivity activity);

    void inject(SellerLeaguerActivity activity);

    void inject(SellerLeaguerCardSettingActivity activity);

    void inject(SellerLeaguerDetail activity);

    void inject(SellerLeaguerDetailActivity activity);

    void inject(SellerLeaguerListActivity activity);

    void inject(SellerLeaguerModelActivity activity);

    void inject(SellerLeaguersStatisticsActivity activity);

    void inject(SellerMapActivity activity);

    void inject(SellerOrderEvaluationsActivity activity);

    void inject(SellerOrdersActivity activity);

    void inject(SellerQrcodeListActivity activity);

    void inject(SellerRefundListActivity activity);

    void inject(SellerScanLeaguercardActivity activity);

    void inject(SellerSettingActivity activity);

    void inject(SellerStaffAchievementActivity activity);

    void inject(SellerStaffsActivity activity);

    void inject(SellerVipsActivity activity);

    void inject(ShopInfoActivity activity);

    void inject(ShopenterInfoActivity activity);

    void inject(ShowVipFunctionActivity activity);

    void inject(StaffAuthorityActivity activity);

    void inject(StaffDetailActivity activity);

    void inject(StaffRegisterActivity activity);

    void inject(SubmitCertificateActivity activity);

    void inject(TraderCenterActivity activity);

    void inject(UnbindQrcodeActivity activity);

    void inject(VipSellerFunctionsActivity activity);

    void inject(ActivationCodeActivity activity);

    void inject(BankcardActivity activity);

    void inject(BaseInfoActivity activity);

    void inject(CheckTransportHistoryActivity activity);

    void inject(MySellersActivity activity);

    void inject(MyServersActivity activity);

    void inject(MySpreadWaysActivity activity);

    void inject(PurchasePayActivity activity);

    void inject(ServerActiveCodesActivity activity);

    void inject(ServerBatchTransportActivecodeActivity activity);

    void inject(ServerCenterActivity activity);

    void inject(ServerChannelIncomeListActivity activity);

    void inject(ServerDirectChannelsActivity activity);

    void inject(ServerDirectMerchantsActivity activity);

    void inject(ServerFlowcostIncomeListActivity activity);

    void inject(ServerIndirectChannelsActivity activity);

    void inject(ServerIndirectMerchantsActivity activity);

    void inject(ServerMerchantIncomeListActivity activity);

    void inject(ServerMyFlowsActivity activity);

    void inject(ServerPurseActivity activity);

    void inject(ServerPurseDetailsActivity activity);

    void inject(ServerSellerFlowListActivity activity);

    void inject(ServerSellersActivity activity);

    void inject(SetFeeActivity activity);

    void inject(SettingActivity activity);

    void inject(ShopPurchaseSystemActivity activity);

    void inject(SpreadDetailsActivity activity);

    void inject(SuggestionActivity activity);

    void inject(WithdrawActivity activity);

    void inject(StaffAllBusinessBillsActivity activity);

    void inject(StaffCenterActivity activity);

    void inject(StaffDayFinanceDetailActivity activity);

    void inject(StaffEmailBillsActivity activity);

    void inject(StaffLeaguerListActivity activity);

    void inject(StaffLeaguerModelActivity activity);

    void inject(StaffOrderDetailActivity activity);

    void inject(StaffOutcomeBillsActivity activity);

    void inject(StaffQrcodeActivity activity);

    void inject(StaffRefundDetailActivity activity);

    void inject(StaffRefundListActivity activity);

    void inject(StaffUnbindQrcodeActivity activity);
}
