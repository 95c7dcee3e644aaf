/*
 * Declares the injector that fragments use to obtain their dependencies: a component built from
 * FragmentModule, with one inject overload per fragment type. Java picks the overload by the
 * static type of the argument, so a fragment must pass itself as its own class. A reference typed
 * as a common supertype matches no overload and does not compile. The implementing class decides
 * what each overload fills, and some fragment types receive nothing.
 */
package com.renritix.dajian.dagger.component;

import com.renritix.dajian.dagger.module.FragmentModule;
import com.renritix.dajian.view.fragment.FriendFragment;
import com.renritix.dajian.view.fragment.HomepageFragment;
import com.renritix.dajian.view.fragment.MeFragment;
import com.renritix.dajian.view.fragment.MessageFragment;
import com.renritix.dajian.view.fragment.client.AllCatageryFragment;
import com.renritix.dajian.view.fragment.client.AllOrdersFragment;
import com.renritix.dajian.view.fragment.client.CatageryProductFragment;
import com.renritix.dajian.view.fragment.client.EvaluatedEvaluationsFragment;
import com.renritix.dajian.view.fragment.client.MapFragment;
import com.renritix.dajian.view.fragment.client.MerchantListFragment;
import com.renritix.dajian.view.fragment.client.MyJoinDajiansFragment;
import com.renritix.dajian.view.fragment.client.UnevaluateEvaluationsFragment;
import com.renritix.dajian.view.fragment.seller.AddPrescriptionLeaguerCardFragment;
import com.renritix.dajian.view.fragment.seller.AddStorevalueLeaguerCardFragment;
import com.renritix.dajian.view.fragment.seller.AddTimeLeaguerCardFragment;
import com.renritix.dajian.view.fragment.seller.SellerAllEvaluationsFragment;
import com.renritix.dajian.view.fragment.seller.SellerCashFragment;
import com.renritix.dajian.view.fragment.seller.SellerCenterFragment;
import com.renritix.dajian.view.fragment.seller.SellerLeaguerCostRecordsFragment;
import com.renritix.dajian.view.fragment.seller.SellerLeaguerInfoFragment;
import com.renritix.dajian.view.fragment.server.ChannelIncomesFragment;
import com.renritix.dajian.view.fragment.server.ChannelInformationFragment;
import com.renritix.dajian.view.fragment.server.OpenedSellersFragment;
import com.renritix.dajian.view.fragment.server.SoldActiveCodesFragment;
import com.renritix.dajian.view.fragment.server.UnclaimedActivecodesFragment;
import com.renritix.dajian.view.fragment.staff.StaffCenterFragment;
import com.renritix.dajian.view.fragment.staff.StaffDealRecordsFragment;
import com.renritix.dajian.view.fragment.staff.StaffOrderFragment;

import dagger.Component;

/**
 * Fragment 注入器
 */
@Component(modules = FragmentModule.class)
public interface FragmentComponent {
    /**
     * Top-level fragments. In DaggerFragmentComponent, this one and the next two receive the
     * client presenter.
     */
    void inject(FriendFragment fragment);

    void inject(HomepageFragment fragment);

    void inject(MeFragment fragment);

    /**
     * Its implementation uses a no-op injector, so this call leaves MessageFragment unchanged.
     */
    void inject(MessageFragment fragment);

    /**
     * Client-package fragments run from here to UnevaluateEvaluationsFragment. Of these,
     * AllCatageryFragment and MapFragment get no members.
     */
    void inject(AllCatageryFragment fragment);

    void inject(AllOrdersFragment fragment);

    void inject(CatageryProductFragment fragment);

    void inject(EvaluatedEvaluationsFragment fragment);

    void inject(MapFragment fragment);

    void inject(MerchantListFragment fragment);

    void inject(MyJoinDajiansFragment fragment);

    void inject(UnevaluateEvaluationsFragment fragment);

    /**
     * Seller-package fragments. The three card-adding fragments receive nothing and the rest
     * receive the merchant presenter; SellerCenterFragment also receives the login presenter.
     */
    void inject(AddPrescriptionLeaguerCardFragment fragment);

    void inject(AddStorevalueLeaguerCardFragment fragment);

    void inject(AddTimeLeaguerCardFragment fragment);

    void inject(SellerAllEvaluationsFragment fragment);

    void inject(SellerCashFragment fragment);

    void inject(SellerCenterFragment fragment);

    void inject(SellerLeaguerCostRecordsFragment fragment);

    void inject(SellerLeaguerInfoFragment fragment);

    /**
     * Server-package fragments, all filled from the server presenter.
     */
    void inject(ChannelIncomesFragment fragment);

    void inject(ChannelInformationFragment fragment);

    void inject(OpenedSellersFragment fragment);

    void inject(SoldActiveCodesFragment fragment);

    void inject(UnclaimedActivecodesFragment fragment);

    /**
     * Staff-package fragments, all filled from the staff presenter.
     */
    void inject(StaffCenterFragment fragment);

    void inject(StaffDealRecordsFragment fragment);

    void inject(StaffOrderFragment fragment);
}
