/*
 * Wires presenters into the app's screens: it holds one Provider for each model and each presenter
 * in six areas (client, common, login, merchant, server, staff), plus one MembersInjector for each
 * screen type that has members to fill. Callers can get an instance only through builder(), must
 * supply an ActivityModule, and then call build(); the private constructor runs initialize once to
 * fill every field. Inside initialize, each model provider is created first, each presenter
 * provider wraps its model's provider, and each screen injector is built from the presenter
 * providers it needs. After that, each inject overload passes a screen either to its stored
 * injector or to a do-nothing injector when the screen has no injector field.
 */
package com.renritix.dajian.dagger.component;

import com.renritix.dajian.dagger.module.ActivityModule;
import com.renritix.dajian.model.client.ClientModelImpl;
import com.renritix.dajian.model.client.ClientModelImpl_Factory;
import com.renritix.dajian.model.common.CommonModelImpl;
import com.renritix.dajian.model.common.CommonModelImpl_Factory;
import com.renritix.dajian.model.login.LoginModelImpl;
import com.renritix.dajian.model.login.LoginModelImpl_Factory;
import com.renritix.dajian.model.merchant.MerchantModelImpl;
import com.renritix.dajian.model.merchant.MerchantModelImpl_Factory;
import com.renritix.dajian.model.server.ServerModelImpl;
import com.renritix.dajian.model.server.ServerModelImpl_Factory;
import com.renritix.dajian.model.staff.StaffModelImpl;
import com.renritix.dajian.model.staff.StaffModelImpl_Factory;
import com.renritix.dajian.presenter.client.ClientPresenter;
import com.renritix.dajian.presenter.client.ClientPresenter_Factory;
import com.renritix.dajian.presenter.common.CommonPresenter;
import com.renritix.dajian.presenter.common.CommonPresenter_Factory;
import com.renritix.dajian.presenter.login.LoginPresenter;
import com.renritix.dajian.presenter.login.LoginPresenter_Factory;
import com.renritix.dajian.presenter.merchant.MerchantPresenter;
import com.renritix.dajian.presenter.merchant.MerchantPresenter_Factory;
import com.renritix.dajian.presenter.server.ServerPresenter;
import com.renritix.dajian.presenter.server.ServerPresenter_Factory;
import com.renritix.dajian.presenter.staff.StaffPresenter;
import com.renritix.dajian.presenter.staff.StaffPresenter_Factory;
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
import com.renritix.dajian.view.activity.seller.ActiveSellerActivity;
import com.renritix.dajian.view.activity.seller.ActiveSellerActivity_MembersInjector;
import com.renritix.dajian.view.activity.seller.AddLeaguercardActiveItemsActivity;
import com.renritix.dajian.view.activity.seller.AddLeaguercardBackgroundActivity;
import com.renritix.dajian.view.activity.seller.AddLeaguercardBackgroundActivity_MembersInjector;
import com.renritix.dajian.view.activity.seller.AddLeaguercardInfoActivity;
import com.renritix.dajian.view.activity.seller.AddNewChargeLeaguercardActivity;
import com.renritix.dajian.view.activity.seller.AddNewDiscountLeaguercardActivity;
import com.renritix.dajian.view.activity.seller.AddNewLeaguerCardActivity;
import com.renritix.dajian.view.activity.seller.AddNewLeaguercardStep1Activity;
import com.renritix.dajian.view.activity.seller.AddNewLeaguercardStep1Activity_MembersInjector;
import com.renritix.dajian.view.activity.seller.AddNewLeaguercardStep2Activity;
import com.renritix.dajian.view.activity.seller.AddNewLeaguercardStep2Activity_MembersInjector;
import com.renritix.dajian.view.activity.seller.AddNewShixiaoLeaguercardActivity;
import com.renritix.dajian.view.activity.seller.AddNewTimeLeaguercardActivity;
import com.renritix.dajian.view.activity.seller.AddStaffActivity;
import com.renritix.dajian.view.activity.seller.AddStaffActivity_MembersInjector;
import com.renritix.dajian.view.activity.seller.BusinessHoursActivity;
import com.renritix.dajian.view.activity.seller.CashFailActivity;
import com.renritix.dajian.view.activity.seller.CashFailActivity_MembersInjector;
import com.renritix.dajian.view.activity.seller.CashLeaguercardInfoActivity;
import com.renritix.dajian.view.activity.seller.CashLeaguercardInfoActivity_MembersInjector;
import com.renritix.dajian.view.activity.seller.CatageryActivity;
import com.renritix.dajian.view.activity.seller.CatageryActivity_MembersInjector;
import com.renritix.dajian.view.activity.seller.ChooseLeaguercardTypeActivity;
import com.renritix.dajian.view.activity.seller.DayFinanceDetailActivity;
import com.renritix.dajian.view.activity.seller.DayFinanceDetailActivity_MembersInjector;
import com.renritix.dajian.view.activity.seller.DealMerchantAbnormalOrderActivity;
import com.renritix.dajian.view.activity.seller.DealMerchantAbnormalOrderActivity_MembersInjector;
import com.renritix.dajian.view.activity.seller.EditBannerBackgroundActivity;
import com.renritix.dajian.view.activity.seller.EditBannerBackgroundActivity_MembersInjector;
import com.renritix.dajian.view.activity.seller.EditChargeLeaguercardRuleActivity;
import com.renritix.dajian.view.activity.seller.EditChargeLeaguercardRuleActivity_MembersInjector;
import com.renritix.dajian.view.activity.seller.EditLeaguerCardActiveItemActivity;
import com.renritix.dajian.view.activity.seller.EditLeaguerCardActiveItemActivity_MembersInjector;
import com.renritix.dajian.view.activity.seller.EditLeaguerCardInfoActivity;
import com.renritix.dajian.view.activity.seller.EditLeaguerCardInfoActivity_MembersInjector;
import com.renritix.dajian.view.activity.seller.EditLeaguercardActivity;
import com.renritix.dajian.view.activity.seller.EditLeaguercardActivity_MembersInjector;
import com.renritix.dajian.view.activity.seller.EditLeaguercardShopinfoActivity;
import com.renritix.dajian.view.activity.seller.EditLeaguercardShopinfoActivity_MembersInjector;
import com.renritix.dajian.view.activity.seller.EditPrescriptionLeaguercardRuleActivity;
import com.renritix.dajian.view.activity.seller.EditPrescriptionLeaguercardRuleActivity_MembersInjector;
import com.renritix.dajian.view.activity.seller.EditTimeLeaguercardRuleActivity;
import com.renritix.dajian.view.activity.seller.EditTimeLeaguercardRuleActivity_MembersInjector;
import com.renritix.dajian.view.activity.seller.EmailBillsActivity;
import com.renritix.dajian.view.activity.seller.EmailBillsActivity_MembersInjector;
import com.renritix.dajian.view.activity.seller.FlowcostInfoActivity;
import com.renritix.dajian.view.activity.seller.FreeSellerFunctionsActivity;
import com.renritix.dajian.view.activity.seller.GroupbuyDetailActivity;
import com.renritix.dajian.view.activity.seller.GroupbuyDetailActivity_MembersInjector;
import com.renritix.dajian.view.activity.seller.GroupbuyItemsActivity;
import com.renritix.dajian.view.activity.seller.GroupbuyTipActivity;
import com.renritix.dajian.view.activity.seller.JinjianStep1Activity;
import com.renritix.dajian.view.activity.seller.JinjianStep1Activity_MembersInjector;
import com.renritix.dajian.view.activity.seller.JinjianStep2Activity;
import com.renritix.dajian.view.activity.seller.JinjianStep2Activity_MembersInjector;
import com.renritix.dajian.view.activity.seller.JinjianStep3Activity;
import com.renritix.dajian.view.activity.seller.JinjianStep3Activity_MembersInjector;
import com.renritix.dajian.view.activity.seller.LeaguerSettingActivity;
import com.renritix.dajian.view.activity.seller.LeaguerSettingActivity_MembersInjector;
import com.renritix.dajian.view.activity.seller.ManageGroupbuyActivity;
import com.renritix.dajian.view.activity.seller.ManageGroupbuyActivity_MembersInjector;
import com.renritix.dajian.view.activity.seller.ManageShopActivity;
import com.renritix.dajian.view.activity.seller.MerchantAbroadIncomeListActivity;
import com.renritix.dajian.view.activity.seller.MerchantAbroadIncomeListActivity_MembersInjector;
import com.renritix.dajian.view.activity.seller.MerchantDirectPointIncomeListActivity;
import com.renritix.dajian.view.activity.seller.MerchantDirectPointIncomeListActivity_MembersInjector;
import com.renritix.dajian.view.activity.seller.MerchantIncomeBillsActivity;
import com.renritix.dajian.view.activity.seller.MerchantIncomeBillsActivity_MembersInjector;
import com.renritix.dajian.view.activity.seller.MerchantOrderDetailActivity;
import com.renritix.dajian.view.activity.seller.MerchantOrderDetailActivity_MembersInjector;
import com.renritix.dajian.view.activity.seller.MerchantOutcomeBillsActivity;
import com.renritix.dajian.view.activity.seller.MerchantOutcomeBillsActivity_MembersInjector;
import com.renritix.dajian.view.activity.seller.MyStaffsActivity;
import com.renritix.dajian.view.activity.seller.MyStaffsActivity_MembersInjector;
import com.renritix.dajian.view.activity.seller.RefundDetailActivity;
import com.renritix.dajian.view.activity.seller.RefundDetailActivity_MembersInjector;
import com.renritix.dajian.view.activity.seller.SellerBaseinfoActivity;
import com.renritix.dajian.view.activity.seller.SellerBaseinfoActivity_MembersInjector;
import com.renritix.dajian.view.activity.seller.SellerCashSucActivity;
import com.renritix.dajian.view.activity.seller.SellerEditBannerActivity;
import com.renritix.dajian.view.activity.seller.SellerEditBannerActivity_MembersInjector;
import com.renritix.dajian.view.activity.seller.SellerFinanceActivity;
import com.renritix.dajian.view.activity.seller.SellerFinanceActivity_MembersInjector;
import com.renritix.dajian.view.activity.seller.SellerFlowsActivity;
import com.renritix.dajian.view.activity.seller.SellerFlowsActivity_MembersInjector;
import com.renritix.dajian.view.activity.seller.SellerHeartDataActivity;
import com.renritix.dajian.view.activity.seller.SellerHeartDataActivity_MembersInjector;
import com.renritix.dajian.view.activity.seller.SellerLeaguerActivity;
import com.renritix.dajian.view.activity.seller.SellerLeaguerCardSettingActivity;
import com.renritix.dajian.view.activity.seller.SellerLeaguerCardSettingActivity_MembersInjector;
import com.renritix.dajian.view.activity.seller.SellerLeaguerDetail;
import com.renritix.dajian.view.activity.seller.SellerLeaguerDetailActivity;
import com.renritix.dajian.view.activity.seller.SellerLeaguerDetailActivity_MembersInjector;
import com.renritix.dajian.view.activity.seller.SellerLeaguerDetail_MembersInjector;
import com.renritix.dajian.view.activity.seller.SellerLeaguerListActivity;
import com.renritix.dajian.view.activity.seller.SellerLeaguerListActivity_MembersInjector;
import com.renritix.dajian.view.activity.seller.SellerLeaguerModelActivity;
import com.renritix.dajian.view.activity.seller.SellerLeaguersStatisticsActivity;
import com.renritix.dajian.view.activity.seller.SellerLeaguersStatisticsActivity_MembersInjector;
import com.renritix.dajian.view.activity.seller.SellerMapActivity;
import com.renritix.dajian.view.activity.seller.SellerOrderEvaluationsActivity;
import com.renritix.dajian.view.activity.seller.SellerOrdersActivity;
import com.renritix.dajian.view.activity.seller.SellerOrdersActivity_MembersInjector;
import com.renritix.dajian.view.activity.seller.SellerQrcodeListActivity;
import com.renritix.dajian.view.activity.seller.SellerQrcodeListActivity_MembersInjector;
import com.renritix.dajian.view.activity.seller.SellerRefundListActivity;
import com.renritix.dajian.view.activity.seller.SellerRefundListActivity_MembersInjector;
import com.renritix.dajian.view.activity.seller.SellerScanLeaguercardActivity;
import com.renritix.dajian.view.activity.seller.SellerScanLeaguercardActivity_MembersInjector;
import com.renritix.dajian.view.activity.seller.SellerSettingActivity;
import com.renritix.dajian.view.activity.seller.SellerStaffAchievementActivity;
import com.renritix.dajian.view.activity.seller.SellerStaffAchievementActivity_MembersInjector;
import com.renritix.dajian.view.activity.seller.SellerStaffsActivity;
import com.renritix.dajian.view.activity.seller.SellerVipsActivity;
import com.renritix.dajian.view.activity.seller.SellerVipsActivity_MembersInjector;
import com.renritix.dajian.view.activity.seller.ShopInfoActivity;
import com.renritix.dajian.view.activity.seller.ShopInfoActivity_MembersInjector;
import com.renritix.dajian.view.activity.seller.ShopenterInfoActivity;
import com.renritix.dajian.view.activity.seller.ShopenterInfoActivity_MembersInjector;
import com.renritix.dajian.view.activity.seller.ShowVipFunctionActivity;
import com.renritix.dajian.view.activity.seller.ShowVipFunctionActivity_MembersInjector;
import com.renritix.dajian.view.activity.seller.StaffAuthorityActivity;
import com.renritix.dajian.view.activity.seller.StaffAuthorityActivity_MembersInjector;
import com.renritix.dajian.view.activity.seller.StaffDetailActivity;
import com.renritix.dajian.view.activity.seller.StaffDetailActivity_MembersInjector;
import com.renritix.dajian.view.activity.seller.StaffRegisterActivity;
import com.renritix.dajian.view.activity.seller.SubmitCertificateActivity;
import com.renritix.dajian.view.activity.seller.SubmitCertificateActivity_MembersInjector;
import com.renritix.dajian.view.activity.seller.TraderCenterActivity;
import com.renritix.dajian.view.activity.seller.UnbindQrcodeActivity;
import com.renritix.dajian.view.activity.seller.UnbindQrcodeActivity_MembersInjector;
import com.renritix.dajian.view.activity.seller.VipSellerFunctionsActivity;
import com.renritix.dajian.view.activity.server.ActivationCodeActivity;
import com.renritix.dajian.view.activity.server.ActivationCodeActivity_MembersInjector;
import com.renritix.dajian.view.activity.server.BankcardActivity;
import com.renritix.dajian.view.activity.server.BankcardActivity_MembersInjector;
import com.renritix.dajian.view.activity.server.BaseInfoActivity;
import com.renritix.dajian.view.activity.server.BaseInfoActivity_MembersInjector;
import com.renritix.dajian.view.activity.server.CheckTransportHistoryActivity;
import com.renritix.dajian.view.activity.server.CheckTransportHistoryActivity_MembersInjector;
import com.renritix.dajian.view.activity.server.MySellersActivity;
import com.renritix.dajian.view.activity.server.MySellersActivity_MembersInjector;
import com.renritix.dajian.view.activity.server.MyServersActivity;
import com.renritix.dajian.view.activity.server.MyServersActivity_MembersInjector;
import com.renritix.dajian.view.activity.server.MySpreadWaysActivity;
import com.renritix.dajian.view.activity.server.MySpreadWaysActivity_MembersInjector;
import com.renritix.dajian.view.activity.server.PurchasePayActivity;
import com.renritix.dajian.view.activity.server.PurchasePayActivity_MembersInjector;
import com.renritix.dajian.view.activity.server.ServerActiveCodesActivity;
import com.renritix.dajian.view.activity.server.ServerActiveCodesActivity_MembersInjector;
import com.renritix.dajian.view.activity.server.ServerBatchTransportActivecodeActivity;
import com.renritix.dajian.view.activity.server.ServerBatchTransportActivecodeActivity_MembersInjector;
import com.renritix.dajian.view.activity.server.ServerCenterActivity;
import com.renritix.dajian.view.activity.server.ServerChannelIncomeListActivity;
import com.renritix.dajian.view.activity.server.ServerChannelIncomeListActivity_MembersInjector;
import com.renritix.dajian.view.activity.server.ServerDirectChannelsActivity;
import com.renritix.dajian.view.activity.server.ServerDirectChannelsActivity_MembersInjector;
import com.renritix.dajian.view.activity.server.ServerDirectMerchantsActivity;
import com.renritix.dajian.view.activity.server.ServerDirectMerchantsActivity_MembersInjector;
import com.renritix.dajian.view.activity.server.ServerFlowcostIncomeListActivity;
import com.renritix.dajian.view.activity.server.ServerFlowcostIncomeListActivity_MembersInjector;
import com.renritix.dajian.view.activity.server.ServerIndirectChannelsActivity;
import com.renritix.dajian.view.activity.server.ServerIndirectChannelsActivity_MembersInjector;
import com.renritix.dajian.view.activity.server.ServerIndirectMerchantsActivity;
import com.renritix.dajian.view.activity.server.ServerIndirectMerchantsActivity_MembersInjector;
import com.renritix.dajian.view.activity.server.ServerMerchantIncomeListActivity;
import com.renritix.dajian.view.activity.server.ServerMerchantIncomeListActivity_MembersInjector;
import com.renritix.dajian.view.activity.server.ServerMyFlowsActivity;
import com.renritix.dajian.view.activity.server.ServerMyFlowsActivity_MembersInjector;
import com.renritix.dajian.view.activity.server.ServerPurseActivity;
import com.renritix.dajian.view.activity.server.ServerPurseActivity_MembersInjector;
import com.renritix.dajian.view.activity.server.ServerPurseDetailsActivity;
import com.renritix.dajian.view.activity.server.ServerPurseDetailsActivity_MembersInjector;
import com.renritix.dajian.view.activity.server.ServerSellerFlowListActivity;
import com.renritix.dajian.view.activity.server.ServerSellerFlowListActivity_MembersInjector;
import com.renritix.dajian.view.activity.server.ServerSellersActivity;
import com.renritix.dajian.view.activity.server.ServerSellersActivity_MembersInjector;
import com.renritix.dajian.view.activity.server.SetFeeActivity;
import com.renritix.dajian.view.activity.server.SetFeeActivity_MembersInjector;
import com.renritix.dajian.view.activity.server.SettingActivity;
import com.renritix.dajian.view.activity.server.ShopPurchaseSystemActivity;
import com.renritix.dajian.view.activity.server.ShopPurchaseSystemActivity_MembersInjector;
import com.renritix.dajian.view.activity.server.SpreadDetailsActivity;
import com.renritix.dajian.view.activity.server.SpreadDetailsActivity_MembersInjector;
import com.renritix.dajian.view.activity.server.SuggestionActivity;
import com.renritix.dajian.view.activity.server.SuggestionActivity_MembersInjector;
import com.renritix.dajian.view.activity.server.WithdrawActivity;
import com.renritix.dajian.view.activity.server.WithdrawActivity_MembersInjector;
import com.renritix.dajian.view.activity.staff.StaffAllBusinessBillsActivity;
import com.renritix.dajian.view.activity.staff.StaffAllBusinessBillsActivity_MembersInjector;
import com.renritix.dajian.view.activity.staff.StaffCenterActivity;
import com.renritix.dajian.view.activity.staff.StaffDayFinanceDetailActivity;
import com.renritix.dajian.view.activity.staff.StaffDayFinanceDetailActivity_MembersInjector;
import com.renritix.dajian.view.activity.staff.StaffEmailBillsActivity;
import com.renritix.dajian.view.activity.staff.StaffEmailBillsActivity_MembersInjector;
import com.renritix.dajian.view.activity.staff.StaffLeaguerListActivity;
import com.renritix.dajian.view.activity.staff.StaffLeaguerListActivity_MembersInjector;
import com.renritix.dajian.view.activity.staff.StaffLeaguerModelActivity;
import com.renritix.dajian.view.activity.staff.StaffOrderDetailActivity;
import com.renritix.dajian.view.activity.staff.StaffOrderDetailActivity_MembersInjector;
import com.renritix.dajian.view.activity.staff.StaffOutcomeBillsActivity;
import com.renritix.dajian.view.activity.staff.StaffOutcomeBillsActivity_MembersInjector;
import com.renritix.dajian.view.activity.staff.StaffQrcodeActivity;
import com.renritix.dajian.view.activity.staff.StaffQrcodeActivity_MembersInjector;
import com.renritix.dajian.view.activity.staff.StaffRefundDetailActivity;
import com.renritix.dajian.view.activity.staff.StaffRefundDetailActivity_MembersInjector;
import com.renritix.dajian.view.activity.staff.StaffRefundListActivity;
import com.renritix.dajian.view.activity.staff.StaffRefundListActivity_MembersInjector;
import com.renritix.dajian.view.activity.staff.StaffUnbindQrcodeActivity;
import com.renritix.dajian.view.activity.staff.StaffUnbindQrcodeActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Every field below is assigned exactly once, inside initialize, and only the private constructor
 * calls initialize. No other method writes these fields, so once build returns, the links between
 * providers and injectors stay fixed for the life of the object. The inject overloads only read
 * the fields, and because the class is final, no subclass can add or replace bindings.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Supplies ClientModelImpl instances. Its only reader is the client presenter factory call in
   * initialize, so no screen gets a model from this provider directly. It must be assigned before
   * clientPresenterProvider is created, because that factory receives whatever value this field
   * holds at that moment.
   */
  private Provider<ClientModelImpl> clientModelImplProvider;

  /**
   * Every client-package screen that has an injector field receives this same Provider object. So
   * do DajianDetailActivity, ImageDisplayActivity, PhoneLoginActivity, StartLoginActivity and
   * BindAccountActivity. Nothing in this class wraps it in a caching layer, so whether two screens
   * get the same presenter instance depends only on the factory behind it.
   */
  private Provider<ClientPresenter> clientPresenterProvider;

  /**
   * Read only when commonPresenterProvider is created; no screen injector takes this model
   * provider directly.
   */
  private Provider<CommonModelImpl> commonModelImplProvider;

  /**
   * SearchBankActivity is the only screen that takes this provider alone. MainActivity,
   * ClientSettingActivity, ExpertBaseinfoActivity, UserInfoActivity, JinjianStep2Activity,
   * JinjianStep3Activity, ShopenterInfoActivity and SubmitCertificateActivity take it together
   * with at least one other presenter provider.
   */
  private Provider<CommonPresenter> commonPresenterProvider;

  /**
   * Feeds only loginPresenterProvider; like the other model providers, it is built with a
   * do-nothing members injector, so the model gets no extra members after construction.
   */
  private Provider<LoginModelImpl> loginModelImplProvider;

  /**
   * Taken alone by BindPhoneActivity and StartPageActivity. MainActivity, PhoneLoginActivity,
   * StartLoginActivity, BindAccountActivity, JinjianStep3Activity and ShowVipFunctionActivity take
   * it paired with other presenter providers.
   */
  private Provider<LoginPresenter> loginPresenterProvider;

  /**
   * Its only reader is the merchant presenter factory; it has to exist before that factory call,
   * or the presenter provider would be built around a null model provider.
   */
  private Provider<MerchantModelImpl> merchantModelImplProvider;

  /**
   * Every seller-package injector takes this provider. Five server-package injectors take it too:
   * BankcardActivity, ServerPurseActivity, ServerPurseDetailsActivity, SuggestionActivity and
   * WithdrawActivity. A change to what MerchantPresenter needs therefore reaches screens in both
   * packages.
   */
  private Provider<MerchantPresenter> merchantPresenterProvider;

  /**
   * Read once, when serverPresenterProvider is created in initialize.
   */
  private Provider<ServerModelImpl> serverModelImplProvider;

  /**
   * Only server-package injectors read this provider, and each of them takes it, either alone or
   * next to the merchant presenter provider.
   */
  private Provider<ServerPresenter> serverPresenterProvider;

  /**
   * Feeds only staffPresenterProvider; staff screens never see this model provider themselves.
   */
  private Provider<StaffModelImpl> staffModelImplProvider;

  /**
   * Read only by the ten staff-package injectors, and each of them takes nothing else.
   */
  private Provider<StaffPresenter> staffPresenterProvider;

  /**
   * Each MembersInjector field serves exactly one screen type and is filled in initialize from the
   * presenter providers above. Screen types that have no field here, such as OfflineDialog or
   * AboutDajianActivity, are handled in their inject overloads by a do-nothing injector instead.
   */
  private MembersInjector<BindPhoneActivity> bindPhoneActivityMembersInjector;

  private MembersInjector<DajianDetailActivity> dajianDetailActivityMembersInjector;

  private MembersInjector<ImageDisplayActivity> imageDisplayActivityMembersInjector;

  /**
   * MainActivity's injector is built from two providers, login and common, so both must already be
   * assigned when it is created.
   */
  private MembersInjector<MainActivity> mainActivityMembersInjector;

  /**
   * PhoneLoginActivity and StartLoginActivity use the same pair of providers, login and client, in
   * the same order.
   */
  private MembersInjector<PhoneLoginActivity> phoneLoginActivityMembersInjector;

  private MembersInjector<SearchBankActivity> searchBankActivityMembersInjector;

  private MembersInjector<StartLoginActivity> startLoginActivityMembersInjector;

  private MembersInjector<StartPageActivity> startPageActivityMembersInjector;

  /**
   * First of the client-package injectors; every field from here through
   * walletBillsActivityMembersInjector belongs to a client-package screen and takes the client
   * presenter provider.
   */
  private MembersInjector<AddBankcardActivity> addBankcardActivityMembersInjector;

  private MembersInjector<AddFriendsActivity> addFriendsActivityMembersInjector;

  private MembersInjector<AllProductActivity> allProductActivityMembersInjector;

  private MembersInjector<ArticleTagActivity> articleTagActivityMembersInjector;

  /**
   * BindAccountActivity is the only client-package screen whose injector also takes the login
   * presenter provider.
   */
  private MembersInjector<BindAccountActivity> bindAccountActivityMembersInjector;

  private MembersInjector<BlacklistActivity> blacklistActivityMembersInjector;

  private MembersInjector<ChooseDajianFriendActivity> chooseDajianFriendActivityMembersInjector;

  private MembersInjector<ClientBankcardDetailActivity> clientBankcardDetailActivityMembersInjector;

  private MembersInjector<ClientBankcardsActivity> clientBankcardsActivityMembersInjector;

  private MembersInjector<ClientCollectionsActivity> clientCollectionsActivityMembersInjector;

  private MembersInjector<ClientGroupbuyDetailActivity> clientGroupbuyDetailActivityMembersInjector;

  private MembersInjector<ClientMyLeaguercardActivity> clientMyLeaguercardActivityMembersInjector;

  private MembersInjector<ClientOrderDetailActivity> clientOrderDetailActivityMembersInjector;

  /**
   * ClientSettingActivity's injector pairs the client and common providers; ExpertBaseinfoActivity
   * and UserInfoActivity pair the same two but list common first.
   */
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

  /**
   * First of the seller-package injectors; every field from here through
   * unbindQrcodeActivityMembersInjector serves a seller-package screen and includes the merchant
   * presenter provider.
   */
  private MembersInjector<ActiveSellerActivity> activeSellerActivityMembersInjector;

  private MembersInjector<AddLeaguercardBackgroundActivity> addLeaguercardBackgroundActivityMembersInjector;

  private MembersInjector<AddNewLeaguercardStep1Activity> addNewLeaguercardStep1ActivityMembersInjector;

  private MembersInjector<AddNewLeaguercardStep2Activity> addNewLeaguercardStep2ActivityMembersInjector;

  private MembersInjector<AddStaffActivity> addStaffActivityMembersInjector;

  private MembersInjector<CashFailActivity> cashFailActivityMembersInjector;

  private MembersInjector<CashLeaguercardInfoActivity> cashLeaguercardInfoActivityMembersInjector;

  private MembersInjector<CatageryActivity> catageryActivityMembersInjector;

  private MembersInjector<DayFinanceDetailActivity> dayFinanceDetailActivityMembersInjector;

  private MembersInjector<DealMerchantAbnormalOrderActivity> dealMerchantAbnormalOrderActivityMembersInjector;

  private MembersInjector<EditBannerBackgroundActivity> editBannerBackgroundActivityMembersInjector;

  private MembersInjector<EditChargeLeaguercardRuleActivity> editChargeLeaguercardRuleActivityMembersInjector;

  private MembersInjector<EditLeaguerCardActiveItemActivity> editLeaguerCardActiveItemActivityMembersInjector;

  private MembersInjector<EditLeaguerCardInfoActivity> editLeaguerCardInfoActivityMembersInjector;

  private MembersInjector<EditLeaguercardActivity> editLeaguercardActivityMembersInjector;

  private MembersInjector<EditLeaguercardShopinfoActivity> editLeaguercardShopinfoActivityMembersInjector;

  private MembersInjector<EditPrescriptionLeaguercardRuleActivity> editPrescriptionLeaguercardRuleActivityMembersInjector;

  private MembersInjector<EditTimeLeaguercardRuleActivity> editTimeLeaguercardRuleActivityMembersInjector;

  private MembersInjector<EmailBillsActivity> emailBillsActivityMembersInjector;

  private MembersInjector<GroupbuyDetailActivity> groupbuyDetailActivityMembersInjector;

  private MembersInjector<JinjianStep1Activity> jinjianStep1ActivityMembersInjector;

  /**
   * JinjianStep2Activity and JinjianStep3Activity both take the common provider along with the
   * merchant one; step 3 also takes login.
   */
  private MembersInjector<JinjianStep2Activity> jinjianStep2ActivityMembersInjector;

  private MembersInjector<JinjianStep3Activity> jinjianStep3ActivityMembersInjector;

  private MembersInjector<LeaguerSettingActivity> leaguerSettingActivityMembersInjector;

  private MembersInjector<ManageGroupbuyActivity> manageGroupbuyActivityMembersInjector;

  private MembersInjector<MerchantAbroadIncomeListActivity> merchantAbroadIncomeListActivityMembersInjector;

  private MembersInjector<MerchantDirectPointIncomeListActivity> merchantDirectPointIncomeListActivityMembersInjector;

  private MembersInjector<MerchantIncomeBillsActivity> merchantIncomeBillsActivityMembersInjector;

  private MembersInjector<MerchantOrderDetailActivity> merchantOrderDetailActivityMembersInjector;

  private MembersInjector<MerchantOutcomeBillsActivity> merchantOutcomeBillsActivityMembersInjector;

  private MembersInjector<MyStaffsActivity> myStaffsActivityMembersInjector;

  private MembersInjector<RefundDetailActivity> refundDetailActivityMembersInjector;

  private MembersInjector<SellerBaseinfoActivity> sellerBaseinfoActivityMembersInjector;

  private MembersInjector<SellerEditBannerActivity> sellerEditBannerActivityMembersInjector;

  private MembersInjector<SellerFinanceActivity> sellerFinanceActivityMembersInjector;

  private MembersInjector<SellerFlowsActivity> sellerFlowsActivityMembersInjector;

  private MembersInjector<SellerHeartDataActivity> sellerHeartDataActivityMembersInjector;

  private MembersInjector<SellerLeaguerCardSettingActivity> sellerLeaguerCardSettingActivityMembersInjector;

  /**
   * Holds the injector for the type SellerLeaguerDetail, which is a different type from
   * SellerLeaguerDetailActivity in the field two lines below; each type has its own injector, even
   * though both are built from the merchant provider.
   */
  private MembersInjector<SellerLeaguerDetail> sellerLeaguerDetailMembersInjector;

  private MembersInjector<SellerLeaguerDetailActivity> sellerLeaguerDetailActivityMembersInjector;

  private MembersInjector<SellerLeaguerListActivity> sellerLeaguerListActivityMembersInjector;

  private MembersInjector<SellerLeaguersStatisticsActivity> sellerLeaguersStatisticsActivityMembersInjector;

  private MembersInjector<SellerOrdersActivity> sellerOrdersActivityMembersInjector;

  private MembersInjector<SellerQrcodeListActivity> sellerQrcodeListActivityMembersInjector;

  private MembersInjector<SellerRefundListActivity> sellerRefundListActivityMembersInjector;

  private MembersInjector<SellerScanLeaguercardActivity> sellerScanLeaguercardActivityMembersInjector;

  private MembersInjector<SellerStaffAchievementActivity> sellerStaffAchievementActivityMembersInjector;

  private MembersInjector<SellerVipsActivity> sellerVipsActivityMembersInjector;

  private MembersInjector<ShopInfoActivity> shopInfoActivityMembersInjector;

  private MembersInjector<ShopenterInfoActivity> shopenterInfoActivityMembersInjector;

  private MembersInjector<ShowVipFunctionActivity> showVipFunctionActivityMembersInjector;

  /**
   * Although StaffAuthorityActivity and StaffDetailActivity have staff in their names, they are in
   * the seller package, and their injectors take the merchant presenter provider, not the staff
   * one.
   */
  private MembersInjector<StaffAuthorityActivity> staffAuthorityActivityMembersInjector;

  private MembersInjector<StaffDetailActivity> staffDetailActivityMembersInjector;

  private MembersInjector<SubmitCertificateActivity> submitCertificateActivityMembersInjector;

  private MembersInjector<UnbindQrcodeActivity> unbindQrcodeActivityMembersInjector;

  /**
   * First of the server-package injectors; the fields from here through
   * withdrawActivityMembersInjector serve server-package screens.
   */
  private MembersInjector<ActivationCodeActivity> activationCodeActivityMembersInjector;

  private MembersInjector<BankcardActivity> bankcardActivityMembersInjector;

  private MembersInjector<BaseInfoActivity> baseInfoActivityMembersInjector;

  private MembersInjector<CheckTransportHistoryActivity> checkTransportHistoryActivityMembersInjector;

  private MembersInjector<MySellersActivity> mySellersActivityMembersInjector;

  private MembersInjector<MyServersActivity> myServersActivityMembersInjector;

  private MembersInjector<MySpreadWaysActivity> mySpreadWaysActivityMembersInjector;

  private MembersInjector<PurchasePayActivity> purchasePayActivityMembersInjector;

  private MembersInjector<ServerActiveCodesActivity> serverActiveCodesActivityMembersInjector;

  private MembersInjector<ServerBatchTransportActivecodeActivity> serverBatchTransportActivecodeActivityMembersInjector;

  private MembersInjector<ServerChannelIncomeListActivity> serverChannelIncomeListActivityMembersInjector;

  private MembersInjector<ServerDirectChannelsActivity> serverDirectChannelsActivityMembersInjector;

  private MembersInjector<ServerDirectMerchantsActivity> serverDirectMerchantsActivityMembersInjector;

  private MembersInjector<ServerFlowcostIncomeListActivity> serverFlowcostIncomeListActivityMembersInjector;

  private MembersInjector<ServerIndirectChannelsActivity> serverIndirectChannelsActivityMembersInjector;

  private MembersInjector<ServerIndirectMerchantsActivity> serverIndirectMerchantsActivityMembersInjector;

  private MembersInjector<ServerMerchantIncomeListActivity> serverMerchantIncomeListActivityMembersInjector;

  private MembersInjector<ServerMyFlowsActivity> serverMyFlowsActivityMembersInjector;

  private MembersInjector<ServerPurseActivity> serverPurseActivityMembersInjector;

  private MembersInjector<ServerPurseDetailsActivity> serverPurseDetailsActivityMembersInjector;

  private MembersInjector<ServerSellerFlowListActivity> serverSellerFlowListActivityMembersInjector;

  private MembersInjector<ServerSellersActivity> serverSellersActivityMembersInjector;

  private MembersInjector<SetFeeActivity> setFeeActivityMembersInjector;

  private MembersInjector<ShopPurchaseSystemActivity> shopPurchaseSystemActivityMembersInjector;

  private MembersInjector<SpreadDetailsActivity> spreadDetailsActivityMembersInjector;

  private MembersInjector<SuggestionActivity> suggestionActivityMembersInjector;

  private MembersInjector<WithdrawActivity> withdrawActivityMembersInjector;

  /**
   * First of the staff-package injectors; each field from here to the end of the list takes only
   * the staff presenter provider.
   */
  private MembersInjector<StaffAllBusinessBillsActivity> staffAllBusinessBillsActivityMembersInjector;

  private MembersInjector<StaffDayFinanceDetailActivity> staffDayFinanceDetailActivityMembersInjector;

  private MembersInjector<StaffEmailBillsActivity> staffEmailBillsActivityMembersInjector;

  private MembersInjector<StaffLeaguerListActivity> staffLeaguerListActivityMembersInjector;

  private MembersInjector<StaffOrderDetailActivity> staffOrderDetailActivityMembersInjector;

  private MembersInjector<StaffOutcomeBillsActivity> staffOutcomeBillsActivityMembersInjector;

  private MembersInjector<StaffQrcodeActivity> staffQrcodeActivityMembersInjector;

  private MembersInjector<StaffRefundDetailActivity> staffRefundDetailActivityMembersInjector;

  private MembersInjector<StaffRefundListActivity> staffRefundListActivityMembersInjector;

  private MembersInjector<StaffUnbindQrcodeActivity> staffUnbindQrcodeActivityMembersInjector;

  /**
   * Private, so the only way in is Builder.build, which has already rejected a missing
   * ActivityModule before calling this constructor.
   */
  private DaggerActivityComponent(Builder builder) {
    // This check runs only when the runtime has assertions enabled; otherwise a null builder
    // passes through and initialize still runs.
    assert builder != null;
    // All provider and injector fields are null until this call returns. No inject overload can
    // run before then, because the object is not handed out until the constructor finishes.
    initialize(builder);
  }

  /**
   * Each call returns a new Builder, and each build on it creates a separate component with its
   * own provider and injector objects; nothing is shared between two components built this way.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The suppression covers the whole initialize body, hiding unchecked-conversion warnings from
   * the generic factory and injector calls below.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The model factory gets a do-nothing members injector, so a ClientModelImpl receives nothing
    // beyond what its constructor gets. This assignment must come before the next one, which reads
    // the field.
    this.clientModelImplProvider = ClientModelImpl_Factory.create(MembersInjectors.<ClientModelImpl>noOp());

    // The presenter factory gets the client model provider as its dependency. If the two
    // assignments were swapped, the factory would receive null, because the field would still hold
    // its default value.
    this.clientPresenterProvider =
        ClientPresenter_Factory.create(MembersInjectors.<ClientPresenter>noOp(), clientModelImplProvider);

    // The common pair follows the same order as the client pair: first the model provider, then
    // the presenter provider built on it.
    this.commonModelImplProvider = CommonModelImpl_Factory.create(MembersInjectors.<CommonModelImpl>noOp());

    // commonPresenterProvider now refers to the provider built over the common model, and later
    // injectors that take common read this field.
    this.commonPresenterProvider =
        CommonPresenter_Factory.create(MembersInjectors.<CommonPresenter>noOp(), commonModelImplProvider);

    // Login model provider, with no member injection beyond construction.
    this.loginModelImplProvider = LoginModelImpl_Factory.create(MembersInjectors.<LoginModelImpl>noOp());

    // Assigned here so that every login-using injector further down, including
    // JinjianStep3Activity's and ShowVipFunctionActivity's in the seller group, sees a non-null
    // value.
    this.loginPresenterProvider =
        LoginPresenter_Factory.create(MembersInjectors.<LoginPresenter>noOp(), loginModelImplProvider);

    // Merchant model provider; its presenter provider below depends on it.
    this.merchantModelImplProvider = MerchantModelImpl_Factory.create(MembersInjectors.<MerchantModelImpl>noOp());

    // Created before any injector that reads it. That includes the server-package injectors near
    // the end of this method, which also take merchantPresenterProvider.
    this.merchantPresenterProvider =
        MerchantPresenter_Factory.create(MembersInjectors.<MerchantPresenter>noOp(), merchantModelImplProvider);

    // Server model provider, read only by the next statement.
    this.serverModelImplProvider = ServerModelImpl_Factory.create(MembersInjectors.<ServerModelImpl>noOp());

    // The server presenter provider has to exist before SuggestionActivity's injector, which lists
    // it second after the merchant provider.
    this.serverPresenterProvider =
        ServerPresenter_Factory.create(MembersInjectors.<ServerPresenter>noOp(), serverModelImplProvider);

    // Staff model provider, the last of the six models.
    this.staffModelImplProvider = StaffModelImpl_Factory.create(MembersInjectors.<StaffModelImpl>noOp());

    // This is the last presenter provider assignment. From here on, all six presenter providers
    // are non-null, so every injector created below receives real providers rather than nulls.
    this.staffPresenterProvider =
        StaffPresenter_Factory.create(MembersInjectors.<StaffPresenter>noOp(), staffModelImplProvider);

    // The injector assignments start only after all presenter providers are set. Moving any of
    // them above the provider assignments would make that injector hold a null provider.
    this.bindPhoneActivityMembersInjector =
        BindPhoneActivity_MembersInjector.create(loginPresenterProvider);

    // DajianDetailActivity sits directly in the activity package, not in the client package, yet
    // it draws its presenter from the client provider.
    this.dajianDetailActivityMembersInjector =
        DajianDetailActivity_MembersInjector.create(clientPresenterProvider);

    // ImageDisplayActivity follows the same pattern as the line above: a top-level screen fed by
    // the client presenter provider.
    this.imageDisplayActivityMembersInjector =
        ImageDisplayActivity_MembersInjector.create(clientPresenterProvider);

    // The argument order has to match the parameter types of MainActivity_MembersInjector.create.
    // Swapping the two arguments would not compile, because Provider<LoginPresenter> and
    // Provider<CommonPresenter> are different types.
    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(loginPresenterProvider, commonPresenterProvider);

    // PhoneLoginActivity gets both the login and client presenter providers, in that order.
    this.phoneLoginActivityMembersInjector =
        PhoneLoginActivity_MembersInjector.create(loginPresenterProvider, clientPresenterProvider);

    // The only injector built from the common presenter provider alone.
    this.searchBankActivityMembersInjector =
        SearchBankActivity_MembersInjector.create(commonPresenterProvider);

    // Same two providers as PhoneLoginActivity, passed in the same order, so both login screens
    // draw from identical Provider objects.
    this.startLoginActivityMembersInjector =
        StartLoginActivity_MembersInjector.create(loginPresenterProvider, clientPresenterProvider);

    // StartPageActivity needs only the login presenter provider.
    this.startPageActivityMembersInjector =
        StartPageActivity_MembersInjector.create(loginPresenterProvider);

    // Client-package injectors start here. Every one of them takes clientPresenterProvider, and
    // the few that take more add common or login.
    this.addBankcardActivityMembersInjector =
        AddBankcardActivity_MembersInjector.create(clientPresenterProvider);

    this.addFriendsActivityMembersInjector =
        AddFriendsActivity_MembersInjector.create(clientPresenterProvider);

    this.allProductActivityMembersInjector =
        AllProductActivity_MembersInjector.create(clientPresenterProvider);

    this.articleTagActivityMembersInjector =
        ArticleTagActivity_MembersInjector.create(clientPresenterProvider);

    // Within the client package, this is the only injector that also takes the login presenter
    // provider.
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

    // Client first, then common. ExpertBaseinfoActivity's and UserInfoActivity's injectors take
    // the same two types in the opposite order. Each order follows the create method of its own
    // injector class, so a change to one does not carry over to the others.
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

    // Common then client, the reverse of ClientSettingActivity above.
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

    // UserInfoActivity uses the same order as ExpertBaseinfoActivity: common first, then client.
    this.userInfoActivityMembersInjector =
        UserInfoActivity_MembersInjector.create(commonPresenterProvider, clientPresenterProvider);

    // Last client-package injector; the seller-package injectors start on the next assignment.
    this.walletBillsActivityMembersInjector =
        WalletBillsActivity_MembersInjector.create(clientPresenterProvider);

    // Seller-package injectors start here; each of them takes merchantPresenterProvider.
    this.activeSellerActivityMembersInjector =
        ActiveSellerActivity_MembersInjector.create(merchantPresenterProvider);

    this.addLeaguercardBackgroundActivityMembersInjector =
        AddLeaguercardBackgroundActivity_MembersInjector.create(merchantPresenterProvider);

    this.addNewLeaguercardStep1ActivityMembersInjector =
        AddNewLeaguercardStep1Activity_MembersInjector.create(merchantPresenterProvider);

    this.addNewLeaguercardStep2ActivityMembersInjector =
        AddNewLeaguercardStep2Activity_MembersInjector.create(merchantPresenterProvider);

    this.addStaffActivityMembersInjector =
        AddStaffActivity_MembersInjector.create(merchantPresenterProvider);

    this.cashFailActivityMembersInjector =
        CashFailActivity_MembersInjector.create(merchantPresenterProvider);

    this.cashLeaguercardInfoActivityMembersInjector =
        CashLeaguercardInfoActivity_MembersInjector.create(merchantPresenterProvider);

    this.catageryActivityMembersInjector =
        CatageryActivity_MembersInjector.create(merchantPresenterProvider);

    this.dayFinanceDetailActivityMembersInjector =
        DayFinanceDetailActivity_MembersInjector.create(merchantPresenterProvider);

    this.dealMerchantAbnormalOrderActivityMembersInjector =
        DealMerchantAbnormalOrderActivity_MembersInjector.create(merchantPresenterProvider);

    this.editBannerBackgroundActivityMembersInjector =
        EditBannerBackgroundActivity_MembersInjector.create(merchantPresenterProvider);

    this.editChargeLeaguercardRuleActivityMembersInjector =
        EditChargeLeaguercardRuleActivity_MembersInjector.create(merchantPresenterProvider);

    this.editLeaguerCardActiveItemActivityMembersInjector =
        EditLeaguerCardActiveItemActivity_MembersInjector.create(merchantPresenterProvider);

    this.editLeaguerCardInfoActivityMembersInjector =
        EditLeaguerCardInfoActivity_MembersInjector.create(merchantPresenterProvider);

    this.editLeaguercardActivityMembersInjector =
        EditLeaguercardActivity_MembersInjector.create(merchantPresenterProvider);

    this.editLeaguercardShopinfoActivityMembersInjector =
        EditLeaguercardShopinfoActivity_MembersInjector.create(merchantPresenterProvider);

    this.editPrescriptionLeaguercardRuleActivityMembersInjector =
        EditPrescriptionLeaguercardRuleActivity_MembersInjector.create(merchantPresenterProvider);

    this.editTimeLeaguercardRuleActivityMembersInjector =
        EditTimeLeaguercardRuleActivity_MembersInjector.create(merchantPresenterProvider);

    this.emailBillsActivityMembersInjector =
        EmailBillsActivity_MembersInjector.create(merchantPresenterProvider);

    this.groupbuyDetailActivityMembersInjector =
        GroupbuyDetailActivity_MembersInjector.create(merchantPresenterProvider);

    this.jinjianStep1ActivityMembersInjector =
        JinjianStep1Activity_MembersInjector.create(merchantPresenterProvider);

    // JinjianStep2Activity takes the common provider before the merchant one.
    this.jinjianStep2ActivityMembersInjector =
        JinjianStep2Activity_MembersInjector.create(commonPresenterProvider, merchantPresenterProvider);

    // The only injector in this method built from three providers: common, merchant, and login.
    // All three must already be assigned above, which the provider block at the top of this method
    // guarantees.
    this.jinjianStep3ActivityMembersInjector =
        JinjianStep3Activity_MembersInjector.create(commonPresenterProvider, merchantPresenterProvider, loginPresenterProvider);

    this.leaguerSettingActivityMembersInjector =
        LeaguerSettingActivity_MembersInjector.create(merchantPresenterProvider);

    this.manageGroupbuyActivityMembersInjector =
        ManageGroupbuyActivity_MembersInjector.create(merchantPresenterProvider);

    this.merchantAbroadIncomeListActivityMembersInjector =
        MerchantAbroadIncomeListActivity_MembersInjector.create(merchantPresenterProvider);

    this.merchantDirectPointIncomeListActivityMembersInjector =
        MerchantDirectPointIncomeListActivity_MembersInjector.create(merchantPresenterProvider);

    this.merchantIncomeBillsActivityMembersInjector =
        MerchantIncomeBillsActivity_MembersInjector.create(merchantPresenterProvider);

    this.merchantOrderDetailActivityMembersInjector =
        MerchantOrderDetailActivity_MembersInjector.create(merchantPresenterProvider);

    this.merchantOutcomeBillsActivityMembersInjector =
        MerchantOutcomeBillsActivity_MembersInjector.create(merchantPresenterProvider);

    this.myStaffsActivityMembersInjector =
        MyStaffsActivity_MembersInjector.create(merchantPresenterProvider);

    this.refundDetailActivityMembersInjector =
        RefundDetailActivity_MembersInjector.create(merchantPresenterProvider);

    this.sellerBaseinfoActivityMembersInjector =
        SellerBaseinfoActivity_MembersInjector.create(merchantPresenterProvider);

    this.sellerEditBannerActivityMembersInjector =
        SellerEditBannerActivity_MembersInjector.create(merchantPresenterProvider);

    this.sellerFinanceActivityMembersInjector =
        SellerFinanceActivity_MembersInjector.create(merchantPresenterProvider);

    this.sellerFlowsActivityMembersInjector =
        SellerFlowsActivity_MembersInjector.create(merchantPresenterProvider);

    this.sellerHeartDataActivityMembersInjector =
        SellerHeartDataActivity_MembersInjector.create(merchantPresenterProvider);

    this.sellerLeaguerCardSettingActivityMembersInjector =
        SellerLeaguerCardSettingActivity_MembersInjector.create(merchantPresenterProvider);

    // Injector for SellerLeaguerDetail, which is a separate type from the
    // SellerLeaguerDetailActivity handled in the next statement. Both use the merchant provider
    // but are stored in different fields.
    this.sellerLeaguerDetailMembersInjector =
        SellerLeaguerDetail_MembersInjector.create(merchantPresenterProvider);

    this.sellerLeaguerDetailActivityMembersInjector =
        SellerLeaguerDetailActivity_MembersInjector.create(merchantPresenterProvider);

    this.sellerLeaguerListActivityMembersInjector =
        SellerLeaguerListActivity_MembersInjector.create(merchantPresenterProvider);

    this.sellerLeaguersStatisticsActivityMembersInjector =
        SellerLeaguersStatisticsActivity_MembersInjector.create(merchantPresenterProvider);

    this.sellerOrdersActivityMembersInjector =
        SellerOrdersActivity_MembersInjector.create(merchantPresenterProvider);

    this.sellerQrcodeListActivityMembersInjector =
        SellerQrcodeListActivity_MembersInjector.create(merchantPresenterProvider);

    this.sellerRefundListActivityMembersInjector =
        SellerRefundListActivity_MembersInjector.create(merchantPresenterProvider);

    this.sellerScanLeaguercardActivityMembersInjector =
        SellerScanLeaguercardActivity_MembersInjector.create(merchantPresenterProvider);

    this.sellerStaffAchievementActivityMembersInjector =
        SellerStaffAchievementActivity_MembersInjector.create(merchantPresenterProvider);

    this.sellerVipsActivityMembersInjector =
        SellerVipsActivity_MembersInjector.create(merchantPresenterProvider);

    this.shopInfoActivityMembersInjector =
        ShopInfoActivity_MembersInjector.create(merchantPresenterProvider);

    // ShopenterInfoActivity takes common then merchant, the same pair and order as
    // JinjianStep2Activity and SubmitCertificateActivity.
    this.shopenterInfoActivityMembersInjector =
        ShopenterInfoActivity_MembersInjector.create(commonPresenterProvider, merchantPresenterProvider);

    // Merchant then login; this is the only seller screen besides JinjianStep3Activity that
    // receives the login presenter provider.
    this.showVipFunctionActivityMembersInjector =
        ShowVipFunctionActivity_MembersInjector.create(merchantPresenterProvider, loginPresenterProvider);

    // Despite the staff name, this injector takes the merchant provider, not
    // staffPresenterProvider.
    this.staffAuthorityActivityMembersInjector =
        StaffAuthorityActivity_MembersInjector.create(merchantPresenterProvider);

    this.staffDetailActivityMembersInjector =
        StaffDetailActivity_MembersInjector.create(merchantPresenterProvider);

    // Same common and merchant pair as ShopenterInfoActivity.
    this.submitCertificateActivityMembersInjector =
        SubmitCertificateActivity_MembersInjector.create(commonPresenterProvider, merchantPresenterProvider);

    // Last seller-package injector.
    this.unbindQrcodeActivityMembersInjector =
        UnbindQrcodeActivity_MembersInjector.create(merchantPresenterProvider);

    // Server-package injectors start here, each with serverPresenterProvider.
    this.activationCodeActivityMembersInjector =
        ActivationCodeActivity_MembersInjector.create(serverPresenterProvider);

    // BankcardActivity takes the server and merchant providers. ServerPurseActivity,
    // ServerPurseDetailsActivity and WithdrawActivity use the same pair in the same order.
    this.bankcardActivityMembersInjector =
        BankcardActivity_MembersInjector.create(serverPresenterProvider, merchantPresenterProvider);

    this.baseInfoActivityMembersInjector =
        BaseInfoActivity_MembersInjector.create(serverPresenterProvider);

    this.checkTransportHistoryActivityMembersInjector =
        CheckTransportHistoryActivity_MembersInjector.create(serverPresenterProvider);

    this.mySellersActivityMembersInjector =
        MySellersActivity_MembersInjector.create(serverPresenterProvider);

    this.myServersActivityMembersInjector =
        MyServersActivity_MembersInjector.create(serverPresenterProvider);

    this.mySpreadWaysActivityMembersInjector =
        MySpreadWaysActivity_MembersInjector.create(serverPresenterProvider);

    this.purchasePayActivityMembersInjector =
        PurchasePayActivity_MembersInjector.create(serverPresenterProvider);

    this.serverActiveCodesActivityMembersInjector =
        ServerActiveCodesActivity_MembersInjector.create(serverPresenterProvider);

    this.serverBatchTransportActivecodeActivityMembersInjector =
        ServerBatchTransportActivecodeActivity_MembersInjector.create(serverPresenterProvider);

    this.serverChannelIncomeListActivityMembersInjector =
        ServerChannelIncomeListActivity_MembersInjector.create(serverPresenterProvider);

    this.serverDirectChannelsActivityMembersInjector =
        ServerDirectChannelsActivity_MembersInjector.create(serverPresenterProvider);

    this.serverDirectMerchantsActivityMembersInjector =
        ServerDirectMerchantsActivity_MembersInjector.create(serverPresenterProvider);

    this.serverFlowcostIncomeListActivityMembersInjector =
        ServerFlowcostIncomeListActivity_MembersInjector.create(serverPresenterProvider);

    this.serverIndirectChannelsActivityMembersInjector =
        ServerIndirectChannelsActivity_MembersInjector.create(serverPresenterProvider);

    this.serverIndirectMerchantsActivityMembersInjector =
        ServerIndirectMerchantsActivity_MembersInjector.create(serverPresenterProvider);

    this.serverMerchantIncomeListActivityMembersInjector =
        ServerMerchantIncomeListActivity_MembersInjector.create(serverPresenterProvider);

    this.serverMyFlowsActivityMembersInjector =
        ServerMyFlowsActivity_MembersInjector.create(serverPresenterProvider);

    // Server then merchant, matching BankcardActivity's injector.
    this.serverPurseActivityMembersInjector =
        ServerPurseActivity_MembersInjector.create(serverPresenterProvider, merchantPresenterProvider);

    // Same pair as ServerPurseActivity, in the same order.
    this.serverPurseDetailsActivityMembersInjector =
        ServerPurseDetailsActivity_MembersInjector.create(serverPresenterProvider, merchantPresenterProvider);

    this.serverSellerFlowListActivityMembersInjector =
        ServerSellerFlowListActivity_MembersInjector.create(serverPresenterProvider);

    this.serverSellersActivityMembersInjector =
        ServerSellersActivity_MembersInjector.create(serverPresenterProvider);

    this.setFeeActivityMembersInjector =
        SetFeeActivity_MembersInjector.create(serverPresenterProvider);

    this.shopPurchaseSystemActivityMembersInjector =
        ShopPurchaseSystemActivity_MembersInjector.create(serverPresenterProvider);

    this.spreadDetailsActivityMembersInjector =
        SpreadDetailsActivity_MembersInjector.create(serverPresenterProvider);

    // The only server-package injector that lists the merchant provider before the server
    // provider; the order follows SuggestionActivity_MembersInjector.create's parameters.
    this.suggestionActivityMembersInjector =
        SuggestionActivity_MembersInjector.create(merchantPresenterProvider, serverPresenterProvider);

    // Server then merchant, like BankcardActivity.
    this.withdrawActivityMembersInjector =
        WithdrawActivity_MembersInjector.create(serverPresenterProvider, merchantPresenterProvider);

    // Staff-package injectors start here; each takes only staffPresenterProvider.
    this.staffAllBusinessBillsActivityMembersInjector =
        StaffAllBusinessBillsActivity_MembersInjector.create(staffPresenterProvider);

    this.staffDayFinanceDetailActivityMembersInjector =
        StaffDayFinanceDetailActivity_MembersInjector.create(staffPresenterProvider);

    this.staffEmailBillsActivityMembersInjector =
        StaffEmailBillsActivity_MembersInjector.create(staffPresenterProvider);

    this.staffLeaguerListActivityMembersInjector =
        StaffLeaguerListActivity_MembersInjector.create(staffPresenterProvider);

    this.staffOrderDetailActivityMembersInjector =
        StaffOrderDetailActivity_MembersInjector.create(staffPresenterProvider);

    this.staffOutcomeBillsActivityMembersInjector =
        StaffOutcomeBillsActivity_MembersInjector.create(staffPresenterProvider);

    this.staffQrcodeActivityMembersInjector =
        StaffQrcodeActivity_MembersInjector.create(staffPresenterProvider);

    this.staffRefundDetailActivityMembersInjector =
        StaffRefundDetailActivity_MembersInjector.create(staffPresenterProvider);

    this.staffRefundListActivityMembersInjector =
        StaffRefundListActivity_MembersInjector.create(staffPresenterProvider);

    // Last assignment in initialize. After it, every Provider and MembersInjector field of this
    // class is non-null.
    this.staffUnbindQrcodeActivityMembersInjector =
        StaffUnbindQrcodeActivity_MembersInjector.create(staffPresenterProvider);
  }

  /**
   * Each inject overload is declared by the component interface, as the override marks show. Java
   * picks the overload from the argument's compile-time type, so a screen passed through a
   * variable of a different declared type reaches that type's overload instead.
   */
  @Override
  public void inject(BindPhoneActivity activity) {
    // Hands the activity to its stored injector, which fills the members it was built for using
    // the login presenter provider.
    bindPhoneActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(DajianDetailActivity activity) {
    // Uses the client-backed injector stored for DajianDetailActivity.
    dajianDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ImageDisplayActivity activity) {
    // ImageDisplayActivity gets its members from the client presenter provider through its stored
    // injector.
    imageDisplayActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MainActivity activity) {
    // One call fills both of MainActivity's injected presenters, login and common, because its
    // single injector was built with both providers.
    mainActivityMembersInjector.injectMembers(activity);
  }

  /**
   * OfflineDialog has no stored injector; the do-nothing injector from MembersInjectors leaves the
   * instance unchanged, and the overload still lets a caller pass it like any other screen.
   */
  @Override
  public void inject(OfflineDialog activity) {
    // A fresh do-nothing injector is requested on each call instead of being kept in a field,
    // since it holds no providers.
    MembersInjectors.<OfflineDialog>noOp().injectMembers(activity);
  }

  @Override
  public void inject(PhoneLoginActivity activity) {
    // PhoneLoginActivity receives its login and client presenters through one injector call.
    phoneLoginActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SearchBankActivity activity) {
    // The only screen in this class whose members come from the common presenter provider alone.
    searchBankActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(StartLoginActivity activity) {
    // Fills the same two presenter types as PhoneLoginActivity, from the same Provider objects.
    startLoginActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(StartPageActivity activity) {
    // StartPageActivity's members come from the login provider only.
    startPageActivityMembersInjector.injectMembers(activity);
  }

  /**
   * AboutDajianActivity has no injector field, so this call leaves the activity as it is.
   */
  @Override
  public void inject(AboutDajianActivity activity) {
    // Does nothing to the activity.
    MembersInjectors.<AboutDajianActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(AddBankcardActivity activity) {
    // From here, client-package overloads that have a stored injector delegate to it; the few
    // without one use the do-nothing injector instead.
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
    // BindAccountActivity receives both a login and a client presenter from its injector.
    bindAccountActivityMembersInjector.injectMembers(activity);
  }

  /**
   * BindIdentificateActivity gets no members from this component; the overload exists, but its
   * body has no effect.
   */
  @Override
  public void inject(BindIdentificateActivity activity) {
    MembersInjectors.<BindIdentificateActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(BlacklistActivity activity) {
    blacklistActivityMembersInjector.injectMembers(activity);
  }

  /**
   * CatageryDataActivity is a client-package screen without an injector field, handled like
   * AboutDajianActivity.
   */
  @Override
  public void inject(CatageryDataActivity activity) {
    MembersInjectors.<CatageryDataActivity>noOp().injectMembers(activity);
  }

  /**
   * No injection for ChooseDajianAddressActivity, unlike ChooseDajianFriendActivity just below,
   * which has a client-backed injector.
   */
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

  /**
   * ClientMyEvaluationsActivity is left unchanged here, while its neighbour
   * ClientMyLeaguercardActivity is filled from the client provider.
   */
  @Override
  public void inject(ClientMyEvaluationsActivity activity) {
    MembersInjectors.<ClientMyEvaluationsActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(ClientMyLeaguercardActivity activity) {
    clientMyLeaguercardActivityMembersInjector.injectMembers(activity);
  }

  /**
   * No injector for ClientMyOrdersActivity; the call has no effect.
   */
  @Override
  public void inject(ClientMyOrdersActivity activity) {
    MembersInjectors.<ClientMyOrdersActivity>noOp().injectMembers(activity);
  }

  /**
   * ClientNotificationSettingActivity gets nothing here, whereas ClientSettingActivity a few
   * overloads below gets both client and common presenters.
   */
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
    // The one call sets up both the client and common presenters for ClientSettingActivity.
    clientSettingActivityMembersInjector.injectMembers(activity);
  }

  /**
   * ClientSubmitSuggestionActivity gets no members from this component.
   */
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

  /**
   * CompleteIntroduceActivity, ContinueArticleActivity and DajianBillDetailActivity below all go
   * through the do-nothing injector.
   */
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

  /**
   * EditExpertDataActivity gets no presenter here, although ExpertDataActivity, handled a few
   * overloads later, does.
   */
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
    // ExpertBaseinfoActivity gets its common and client presenters through one injector call.
    expertBaseinfoActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ExpertDataActivity activity) {
    expertDataActivityMembersInjector.injectMembers(activity);
  }

  /**
   * ExpertDetailActivity and ExpertIdentificationActivity both pass through unchanged.
   */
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

  /**
   * FaceRecognitionActivity has no stored injector and gets nothing set by this component.
   */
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

  /**
   * IntroduceDetailActivity, like CompleteIntroduceActivity, is passed to the do-nothing injector.
   */
  @Override
  public void inject(IntroduceDetailActivity activity) {
    MembersInjectors.<IntroduceDetailActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(InviteContactBookFriendsActivity activity) {
    inviteContactBookFriendsActivityMembersInjector.injectMembers(activity);
  }

  /**
   * InviteWechatFriendsActivity gets no members, while InviteContactBookFriendsActivity above has
   * a client-backed injector.
   */
  @Override
  public void inject(InviteWechatFriendsActivity activity) {
    MembersInjectors.<InviteWechatFriendsActivity>noOp().injectMembers(activity);
  }

  /**
   * MapActivity is left as it is; the seller-package SellerMapActivity is handled the same way
   * further down.
   */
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

  /**
   * ReportActivity has no injector field in this class.
   */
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

  /**
   * TopicContentActivity gets nothing, while TopicDetailActivity next is filled from the client
   * provider.
   */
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
    // UserInfoActivity gets both its common and client presenters from one injector.
    userInfoActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(WalletBillsActivity activity) {
    walletBillsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ActiveSellerActivity activity) {
    // Seller-package overloads start here; those with stored injectors fill members from the
    // merchant provider, sometimes alongside others.
    activeSellerActivityMembersInjector.injectMembers(activity);
  }

  /**
   * AddLeaguercardActiveItemsActivity passes through the do-nothing injector.
   */
  @Override
  public void inject(AddLeaguercardActiveItemsActivity activity) {
    MembersInjectors.<AddLeaguercardActiveItemsActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(AddLeaguercardBackgroundActivity activity) {
    addLeaguercardBackgroundActivityMembersInjector.injectMembers(activity);
  }

  /**
   * AddLeaguercardInfoActivity and the charge, discount and base card-creation screens after it
   * have no injector fields and are left unchanged.
   */
  @Override
  public void inject(AddLeaguercardInfoActivity activity) {
    MembersInjectors.<AddLeaguercardInfoActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(AddNewChargeLeaguercardActivity activity) {
    MembersInjectors.<AddNewChargeLeaguercardActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(AddNewDiscountLeaguercardActivity activity) {
    MembersInjectors.<AddNewDiscountLeaguercardActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(AddNewLeaguerCardActivity activity) {
    MembersInjectors.<AddNewLeaguerCardActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(AddNewLeaguercardStep1Activity activity) {
    // Step 1 and step 2 of the new-card flow each have their own merchant-backed injector.
    addNewLeaguercardStep1ActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AddNewLeaguercardStep2Activity activity) {
    addNewLeaguercardStep2ActivityMembersInjector.injectMembers(activity);
  }

  /**
   * AddNewShixiaoLeaguercardActivity and AddNewTimeLeaguercardActivity both get no members here.
   */
  @Override
  public void inject(AddNewShixiaoLeaguercardActivity activity) {
    MembersInjectors.<AddNewShixiaoLeaguercardActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(AddNewTimeLeaguercardActivity activity) {
    MembersInjectors.<AddNewTimeLeaguercardActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(AddStaffActivity activity) {
    addStaffActivityMembersInjector.injectMembers(activity);
  }

  /**
   * BusinessHoursActivity has no stored injector.
   */
  @Override
  public void inject(BusinessHoursActivity activity) {
    MembersInjectors.<BusinessHoursActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(CashFailActivity activity) {
    cashFailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CashLeaguercardInfoActivity activity) {
    cashLeaguercardInfoActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CatageryActivity activity) {
    catageryActivityMembersInjector.injectMembers(activity);
  }

  /**
   * ChooseLeaguercardTypeActivity is passed to the do-nothing injector.
   */
  @Override
  public void inject(ChooseLeaguercardTypeActivity activity) {
    MembersInjectors.<ChooseLeaguercardTypeActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(DayFinanceDetailActivity activity) {
    dayFinanceDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(DealMerchantAbnormalOrderActivity activity) {
    dealMerchantAbnormalOrderActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(EditBannerBackgroundActivity activity) {
    editBannerBackgroundActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(EditChargeLeaguercardRuleActivity activity) {
    editChargeLeaguercardRuleActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(EditLeaguerCardActiveItemActivity activity) {
    editLeaguerCardActiveItemActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(EditLeaguerCardInfoActivity activity) {
    editLeaguerCardInfoActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(EditLeaguercardActivity activity) {
    editLeaguercardActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(EditLeaguercardShopinfoActivity activity) {
    editLeaguercardShopinfoActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(EditPrescriptionLeaguercardRuleActivity activity) {
    editPrescriptionLeaguercardRuleActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(EditTimeLeaguercardRuleActivity activity) {
    editTimeLeaguercardRuleActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(EmailBillsActivity activity) {
    emailBillsActivityMembersInjector.injectMembers(activity);
  }

  /**
   * FlowcostInfoActivity and FreeSellerFunctionsActivity after it receive no members from this
   * component.
   */
  @Override
  public void inject(FlowcostInfoActivity activity) {
    MembersInjectors.<FlowcostInfoActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(FreeSellerFunctionsActivity activity) {
    MembersInjectors.<FreeSellerFunctionsActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(GroupbuyDetailActivity activity) {
    groupbuyDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * GroupbuyItemsActivity and GroupbuyTipActivity have no injector fields, unlike
   * GroupbuyDetailActivity just above.
   */
  @Override
  public void inject(GroupbuyItemsActivity activity) {
    MembersInjectors.<GroupbuyItemsActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(GroupbuyTipActivity activity) {
    MembersInjectors.<GroupbuyTipActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(JinjianStep1Activity activity) {
    jinjianStep1ActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(JinjianStep2Activity activity) {
    jinjianStep2ActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(JinjianStep3Activity activity) {
    // Fills JinjianStep3Activity with all three presenters its injector was built from: common,
    // merchant and login.
    jinjianStep3ActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(LeaguerSettingActivity activity) {
    leaguerSettingActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ManageGroupbuyActivity activity) {
    manageGroupbuyActivityMembersInjector.injectMembers(activity);
  }

  /**
   * ManageShopActivity passes through unchanged.
   */
  @Override
  public void inject(ManageShopActivity activity) {
    MembersInjectors.<ManageShopActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(MerchantAbroadIncomeListActivity activity) {
    merchantAbroadIncomeListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MerchantDirectPointIncomeListActivity activity) {
    merchantDirectPointIncomeListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MerchantIncomeBillsActivity activity) {
    merchantIncomeBillsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MerchantOrderDetailActivity activity) {
    merchantOrderDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MerchantOutcomeBillsActivity activity) {
    merchantOutcomeBillsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MyStaffsActivity activity) {
    myStaffsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(RefundDetailActivity activity) {
    refundDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SellerBaseinfoActivity activity) {
    sellerBaseinfoActivityMembersInjector.injectMembers(activity);
  }

  /**
   * SellerCashSucActivity gets no members, while the nearby CashFailActivity has a merchant-backed
   * injector.
   */
  @Override
  public void inject(SellerCashSucActivity activity) {
    MembersInjectors.<SellerCashSucActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(SellerEditBannerActivity activity) {
    sellerEditBannerActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SellerFinanceActivity activity) {
    sellerFinanceActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SellerFlowsActivity activity) {
    sellerFlowsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SellerHeartDataActivity activity) {
    sellerHeartDataActivityMembersInjector.injectMembers(activity);
  }

  /**
   * SellerLeaguerActivity has no injector field.
   */
  @Override
  public void inject(SellerLeaguerActivity activity) {
    MembersInjectors.<SellerLeaguerActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(SellerLeaguerCardSettingActivity activity) {
    sellerLeaguerCardSettingActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SellerLeaguerDetail activity) {
    // The parameter type here is SellerLeaguerDetail, not SellerLeaguerDetailActivity; the
    // overload chosen depends on which type the caller passes.
    sellerLeaguerDetailMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SellerLeaguerDetailActivity activity) {
    sellerLeaguerDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SellerLeaguerListActivity activity) {
    sellerLeaguerListActivityMembersInjector.injectMembers(activity);
  }

  /**
   * SellerLeaguerModelActivity is passed to the do-nothing injector.
   */
  @Override
  public void inject(SellerLeaguerModelActivity activity) {
    MembersInjectors.<SellerLeaguerModelActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(SellerLeaguersStatisticsActivity activity) {
    sellerLeaguersStatisticsActivityMembersInjector.injectMembers(activity);
  }

  /**
   * SellerMapActivity and SellerOrderEvaluationsActivity below get no members from this component.
   */
  @Override
  public void inject(SellerMapActivity activity) {
    MembersInjectors.<SellerMapActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(SellerOrderEvaluationsActivity activity) {
    MembersInjectors.<SellerOrderEvaluationsActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(SellerOrdersActivity activity) {
    sellerOrdersActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SellerQrcodeListActivity activity) {
    sellerQrcodeListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SellerRefundListActivity activity) {
    sellerRefundListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SellerScanLeaguercardActivity activity) {
    sellerScanLeaguercardActivityMembersInjector.injectMembers(activity);
  }

  /**
   * SellerSettingActivity has no stored injector.
   */
  @Override
  public void inject(SellerSettingActivity activity) {
    MembersInjectors.<SellerSettingActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(SellerStaffAchievementActivity activity) {
    sellerStaffAchievementActivityMembersInjector.injectMembers(activity);
  }

  /**
   * SellerStaffsActivity is left unchanged, though MyStaffsActivity has a merchant-backed
   * injector.
   */
  @Override
  public void inject(SellerStaffsActivity activity) {
    MembersInjectors.<SellerStaffsActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(SellerVipsActivity activity) {
    sellerVipsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ShopInfoActivity activity) {
    shopInfoActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ShopenterInfoActivity activity) {
    // ShopenterInfoActivity's single injector fills both its common and merchant presenters.
    shopenterInfoActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ShowVipFunctionActivity activity) {
    // ShowVipFunctionActivity gets a merchant presenter and a login presenter from this call.
    showVipFunctionActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(StaffAuthorityActivity activity) {
    // Filled from the merchant provider, not the staff one, even though the class name mentions
    // staff.
    staffAuthorityActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(StaffDetailActivity activity) {
    staffDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * StaffRegisterActivity gets no members here.
   */
  @Override
  public void inject(StaffRegisterActivity activity) {
    MembersInjectors.<StaffRegisterActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(SubmitCertificateActivity activity) {
    submitCertificateActivityMembersInjector.injectMembers(activity);
  }

  /**
   * TraderCenterActivity has no injector field in this class.
   */
  @Override
  public void inject(TraderCenterActivity activity) {
    MembersInjectors.<TraderCenterActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(UnbindQrcodeActivity activity) {
    unbindQrcodeActivityMembersInjector.injectMembers(activity);
  }

  /**
   * VipSellerFunctionsActivity passes through unchanged, like FreeSellerFunctionsActivity.
   */
  @Override
  public void inject(VipSellerFunctionsActivity activity) {
    MembersInjectors.<VipSellerFunctionsActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(ActivationCodeActivity activity) {
    // Server-package overloads start here and are filled from the server provider, with the
    // merchant provider added for a few screens.
    activationCodeActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(BankcardActivity activity) {
    // BankcardActivity gets both a server and a merchant presenter.
    bankcardActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(BaseInfoActivity activity) {
    baseInfoActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CheckTransportHistoryActivity activity) {
    checkTransportHistoryActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MySellersActivity activity) {
    mySellersActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MyServersActivity activity) {
    myServersActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MySpreadWaysActivity activity) {
    mySpreadWaysActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PurchasePayActivity activity) {
    purchasePayActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ServerActiveCodesActivity activity) {
    serverActiveCodesActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ServerBatchTransportActivecodeActivity activity) {
    serverBatchTransportActivecodeActivityMembersInjector.injectMembers(activity);
  }

  /**
   * ServerCenterActivity has no stored injector.
   */
  @Override
  public void inject(ServerCenterActivity activity) {
    MembersInjectors.<ServerCenterActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(ServerChannelIncomeListActivity activity) {
    serverChannelIncomeListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ServerDirectChannelsActivity activity) {
    serverDirectChannelsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ServerDirectMerchantsActivity activity) {
    serverDirectMerchantsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ServerFlowcostIncomeListActivity activity) {
    serverFlowcostIncomeListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ServerIndirectChannelsActivity activity) {
    serverIndirectChannelsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ServerIndirectMerchantsActivity activity) {
    serverIndirectMerchantsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ServerMerchantIncomeListActivity activity) {
    serverMerchantIncomeListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ServerMyFlowsActivity activity) {
    serverMyFlowsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ServerPurseActivity activity) {
    // ServerPurseActivity's injector fills both a server and a merchant presenter.
    serverPurseActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ServerPurseDetailsActivity activity) {
    // Same two presenter types as ServerPurseActivity.
    serverPurseDetailsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ServerSellerFlowListActivity activity) {
    serverSellerFlowListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ServerSellersActivity activity) {
    serverSellersActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SetFeeActivity activity) {
    setFeeActivityMembersInjector.injectMembers(activity);
  }

  /**
   * SettingActivity, in the server package, gets no members from this component.
   */
  @Override
  public void inject(SettingActivity activity) {
    MembersInjectors.<SettingActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(ShopPurchaseSystemActivity activity) {
    shopPurchaseSystemActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SpreadDetailsActivity activity) {
    spreadDetailsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SuggestionActivity activity) {
    // SuggestionActivity's injector fills a merchant and a server presenter.
    suggestionActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(WithdrawActivity activity) {
    // WithdrawActivity receives both the server and merchant presenters.
    withdrawActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(StaffAllBusinessBillsActivity activity) {
    // Staff-package overloads start here; the ones with stored injectors draw only on the staff
    // presenter provider.
    staffAllBusinessBillsActivityMembersInjector.injectMembers(activity);
  }

  /**
   * StaffCenterActivity is passed to the do-nothing injector.
   */
  @Override
  public void inject(StaffCenterActivity activity) {
    MembersInjectors.<StaffCenterActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(StaffDayFinanceDetailActivity activity) {
    staffDayFinanceDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(StaffEmailBillsActivity activity) {
    staffEmailBillsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(StaffLeaguerListActivity activity) {
    staffLeaguerListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(StaffLeaguerModelActivity activity) {
    // StaffLeaguerModelActivity has no injector field, matching SellerLeaguerModelActivity on the
    // seller side.
    MembersInjectors.<StaffLeaguerModelActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(StaffOrderDetailActivity activity) {
    staffOrderDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(StaffOutcomeBillsActivity activity) {
    staffOutcomeBillsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(StaffQrcodeActivity activity) {
    staffQrcodeActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(StaffRefundDetailActivity activity) {
    staffRefundDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(StaffRefundListActivity activity) {
    staffRefundListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(StaffUnbindQrcodeActivity activity) {
    // Last overload; it fills StaffUnbindQrcodeActivity from the staff provider.
    staffUnbindQrcodeActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the ActivityModule before a component can be built. Its constructor is private, so
   * callers must start from DaggerActivityComponent.builder().
   */
  public static final class Builder {
    /**
     * Starts as null, and build refuses to continue until a non-null module has been stored here.
     */
    private ActivityModule activityModule;

    /**
     * Private, so only the enclosing class's static builder() method can create a Builder.
     */
    private Builder() {}

    /**
     * Returns the interface type, so callers are not tied to this class. Calling it twice on the
     * same Builder creates two separate components.
     */
    public ActivityComponent build() {
      // This check is the reason a component can never exist without a module having been set
      // first.
      if (activityModule == null) {
        // The message uses the module's canonical class name, so the error names exactly which
        // module is missing.
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      // Passes this Builder to the constructor, which then runs initialize.
      return new DaggerActivityComponent(this);
    }

    /**
     * Calling this again replaces the stored module; only the last value set before build matters.
     */
    public Builder activityModule(ActivityModule activityModule) {
      // Preconditions.checkNotNull throws a NullPointerException for a null argument, so a null
      // module is rejected here rather than later in build.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      // Returning the same Builder lets a caller chain this call with build().
      return this;
    }
  }
}
