/*
 * Builds the fragment injection graph once and then fills fragments' dependencies on request. The
 * Builder must receive a FragmentModule before build() runs. build() hands itself to the private
 * constructor, which calls initialize to create providers in dependency order: each model provider
 * first, then the presenter provider that takes it, then the members injectors that take presenter
 * providers. After that, every inject overload only forwards the fragment to its stored injector,
 * or to a no-op injector for fragment types that receive nothing. Fields are written during
 * construction only, so one instance serves any number of inject calls.
 */
package com.renritix.dajian.dagger.component;

import com.renritix.dajian.dagger.module.FragmentModule;
import com.renritix.dajian.model.client.ClientModelImpl;
import com.renritix.dajian.model.client.ClientModelImpl_Factory;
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
import com.renritix.dajian.presenter.login.LoginPresenter;
import com.renritix.dajian.presenter.login.LoginPresenter_Factory;
import com.renritix.dajian.presenter.merchant.MerchantPresenter;
import com.renritix.dajian.presenter.merchant.MerchantPresenter_Factory;
import com.renritix.dajian.presenter.server.ServerPresenter;
import com.renritix.dajian.presenter.server.ServerPresenter_Factory;
import com.renritix.dajian.presenter.staff.StaffPresenter;
import com.renritix.dajian.presenter.staff.StaffPresenter_Factory;
import com.renritix.dajian.view.fragment.FriendFragment;
import com.renritix.dajian.view.fragment.FriendFragment_MembersInjector;
import com.renritix.dajian.view.fragment.HomepageFragment;
import com.renritix.dajian.view.fragment.HomepageFragment_MembersInjector;
import com.renritix.dajian.view.fragment.MeFragment;
import com.renritix.dajian.view.fragment.MeFragment_MembersInjector;
import com.renritix.dajian.view.fragment.MessageFragment;
import com.renritix.dajian.view.fragment.client.AllCatageryFragment;
import com.renritix.dajian.view.fragment.client.AllOrdersFragment;
import com.renritix.dajian.view.fragment.client.AllOrdersFragment_MembersInjector;
import com.renritix.dajian.view.fragment.client.CatageryProductFragment;
import com.renritix.dajian.view.fragment.client.CatageryProductFragment_MembersInjector;
import com.renritix.dajian.view.fragment.client.EvaluatedEvaluationsFragment;
import com.renritix.dajian.view.fragment.client.EvaluatedEvaluationsFragment_MembersInjector;
import com.renritix.dajian.view.fragment.client.MapFragment;
import com.renritix.dajian.view.fragment.client.MerchantListFragment;
import com.renritix.dajian.view.fragment.client.MerchantListFragment_MembersInjector;
import com.renritix.dajian.view.fragment.client.MyJoinDajiansFragment;
import com.renritix.dajian.view.fragment.client.MyJoinDajiansFragment_MembersInjector;
import com.renritix.dajian.view.fragment.client.UnevaluateEvaluationsFragment;
import com.renritix.dajian.view.fragment.client.UnevaluateEvaluationsFragment_MembersInjector;
import com.renritix.dajian.view.fragment.seller.AddPrescriptionLeaguerCardFragment;
import com.renritix.dajian.view.fragment.seller.AddStorevalueLeaguerCardFragment;
import com.renritix.dajian.view.fragment.seller.AddTimeLeaguerCardFragment;
import com.renritix.dajian.view.fragment.seller.SellerAllEvaluationsFragment;
import com.renritix.dajian.view.fragment.seller.SellerAllEvaluationsFragment_MembersInjector;
import com.renritix.dajian.view.fragment.seller.SellerCashFragment;
import com.renritix.dajian.view.fragment.seller.SellerCashFragment_MembersInjector;
import com.renritix.dajian.view.fragment.seller.SellerCenterFragment;
import com.renritix.dajian.view.fragment.seller.SellerCenterFragment_MembersInjector;
import com.renritix.dajian.view.fragment.seller.SellerLeaguerCostRecordsFragment;
import com.renritix.dajian.view.fragment.seller.SellerLeaguerCostRecordsFragment_MembersInjector;
import com.renritix.dajian.view.fragment.seller.SellerLeaguerInfoFragment;
import com.renritix.dajian.view.fragment.seller.SellerLeaguerInfoFragment_MembersInjector;
import com.renritix.dajian.view.fragment.server.ChannelIncomesFragment;
import com.renritix.dajian.view.fragment.server.ChannelIncomesFragment_MembersInjector;
import com.renritix.dajian.view.fragment.server.ChannelInformationFragment;
import com.renritix.dajian.view.fragment.server.ChannelInformationFragment_MembersInjector;
import com.renritix.dajian.view.fragment.server.OpenedSellersFragment;
import com.renritix.dajian.view.fragment.server.OpenedSellersFragment_MembersInjector;
import com.renritix.dajian.view.fragment.server.SoldActiveCodesFragment;
import com.renritix.dajian.view.fragment.server.SoldActiveCodesFragment_MembersInjector;
import com.renritix.dajian.view.fragment.server.UnclaimedActivecodesFragment;
import com.renritix.dajian.view.fragment.server.UnclaimedActivecodesFragment_MembersInjector;
import com.renritix.dajian.view.fragment.staff.StaffCenterFragment;
import com.renritix.dajian.view.fragment.staff.StaffCenterFragment_MembersInjector;
import com.renritix.dajian.view.fragment.staff.StaffDealRecordsFragment;
import com.renritix.dajian.view.fragment.staff.StaffDealRecordsFragment_MembersInjector;
import com.renritix.dajian.view.fragment.staff.StaffOrderFragment;
import com.renritix.dajian.view.fragment.staff.StaffOrderFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Model and presenter providers come in five pairs: client, login, merchant, server and staff.
   * Each presenter provider is built around its matching model provider and then shared by the
   * fragment injectors of that area.
   */
  private Provider<ClientModelImpl> clientModelImplProvider;

  private Provider<ClientPresenter> clientPresenterProvider;

  private Provider<LoginModelImpl> loginModelImplProvider;

  private Provider<LoginPresenter> loginPresenterProvider;

  private Provider<MerchantModelImpl> merchantModelImplProvider;

  private Provider<MerchantPresenter> merchantPresenterProvider;

  private Provider<ServerModelImpl> serverModelImplProvider;

  private Provider<ServerPresenter> serverPresenterProvider;

  private Provider<StaffModelImpl> staffModelImplProvider;

  private Provider<StaffPresenter> staffPresenterProvider;

  /**
   * There is one injector per fragment type that has members to fill. Fragment types that need
   * nothing have no field here; their inject method uses a no-op injector instead.
   */
  private MembersInjector<FriendFragment> friendFragmentMembersInjector;

  private MembersInjector<HomepageFragment> homepageFragmentMembersInjector;

  private MembersInjector<MeFragment> meFragmentMembersInjector;

  private MembersInjector<AllOrdersFragment> allOrdersFragmentMembersInjector;

  private MembersInjector<CatageryProductFragment> catageryProductFragmentMembersInjector;

  private MembersInjector<EvaluatedEvaluationsFragment> evaluatedEvaluationsFragmentMembersInjector;

  private MembersInjector<MerchantListFragment> merchantListFragmentMembersInjector;

  private MembersInjector<MyJoinDajiansFragment> myJoinDajiansFragmentMembersInjector;

  private MembersInjector<UnevaluateEvaluationsFragment> unevaluateEvaluationsFragmentMembersInjector;

  private MembersInjector<SellerAllEvaluationsFragment> sellerAllEvaluationsFragmentMembersInjector;

  private MembersInjector<SellerCashFragment> sellerCashFragmentMembersInjector;

  private MembersInjector<SellerCenterFragment> sellerCenterFragmentMembersInjector;

  private MembersInjector<SellerLeaguerCostRecordsFragment> sellerLeaguerCostRecordsFragmentMembersInjector;

  private MembersInjector<SellerLeaguerInfoFragment> sellerLeaguerInfoFragmentMembersInjector;

  private MembersInjector<ChannelIncomesFragment> channelIncomesFragmentMembersInjector;

  private MembersInjector<ChannelInformationFragment> channelInformationFragmentMembersInjector;

  private MembersInjector<OpenedSellersFragment> openedSellersFragmentMembersInjector;

  private MembersInjector<SoldActiveCodesFragment> soldActiveCodesFragmentMembersInjector;

  private MembersInjector<UnclaimedActivecodesFragment> unclaimedActivecodesFragmentMembersInjector;

  private MembersInjector<StaffCenterFragment> staffCenterFragmentMembersInjector;

  private MembersInjector<StaffDealRecordsFragment> staffDealRecordsFragmentMembersInjector;

  private MembersInjector<StaffOrderFragment> staffOrderFragmentMembersInjector;

  /**
   * Private, so an instance can only come from Builder.build(), which has already checked that a
   * FragmentModule was supplied.
   */
  private DaggerFragmentComponent(Builder builder) {
    // Java assertions run only when they are enabled for the runtime, so in a normal run this
    // check is skipped.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Call fragmentModule(...) on the returned Builder and then build(). Calling build() first
   * throws IllegalStateException.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each create call captures the current value of the provider field it is
   * given, so a provider must be assigned before anything that depends on it. Swapping two
   * dependent steps would hand a null provider to the later factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Model providers get a no-op members injector, so nothing is filled into a model after it is
    // constructed. They take no provider arguments, so they form the bottom of the graph.
    this.clientModelImplProvider = ClientModelImpl_Factory.create(MembersInjectors.<ClientModelImpl>noOp());

    // Reads clientModelImplProvider, which was assigned just above; moving this statement before
    // that line would pass null.
    this.clientPresenterProvider =
        ClientPresenter_Factory.create(MembersInjectors.<ClientPresenter>noOp(), clientModelImplProvider);

    // The login pair is built the same way as the client pair. Its presenter provider is read only
    // by the SellerCenterFragment injector below.
    this.loginModelImplProvider = LoginModelImpl_Factory.create(MembersInjectors.<LoginModelImpl>noOp());

    this.loginPresenterProvider =
        LoginPresenter_Factory.create(MembersInjectors.<LoginPresenter>noOp(), loginModelImplProvider);

    this.merchantModelImplProvider = MerchantModelImpl_Factory.create(MembersInjectors.<MerchantModelImpl>noOp());

    this.merchantPresenterProvider =
        MerchantPresenter_Factory.create(MembersInjectors.<MerchantPresenter>noOp(), merchantModelImplProvider);

    this.serverModelImplProvider = ServerModelImpl_Factory.create(MembersInjectors.<ServerModelImpl>noOp());

    this.serverPresenterProvider =
        ServerPresenter_Factory.create(MembersInjectors.<ServerPresenter>noOp(), serverModelImplProvider);

    this.staffModelImplProvider = StaffModelImpl_Factory.create(MembersInjectors.<StaffModelImpl>noOp());

    this.staffPresenterProvider =
        StaffPresenter_Factory.create(MembersInjectors.<StaffPresenter>noOp(), staffModelImplProvider);

    // Fragment injectors come after all presenter providers for the same ordering reason.
    // FriendFragment, HomepageFragment, MeFragment and every client-package fragment that has an
    // injector receive the one clientPresenterProvider.
    this.friendFragmentMembersInjector =
        FriendFragment_MembersInjector.create(clientPresenterProvider);

    this.homepageFragmentMembersInjector =
        HomepageFragment_MembersInjector.create(clientPresenterProvider);

    this.meFragmentMembersInjector =
        MeFragment_MembersInjector.create(clientPresenterProvider);

    this.allOrdersFragmentMembersInjector =
        AllOrdersFragment_MembersInjector.create(clientPresenterProvider);

    this.catageryProductFragmentMembersInjector =
        CatageryProductFragment_MembersInjector.create(clientPresenterProvider);

    this.evaluatedEvaluationsFragmentMembersInjector =
        EvaluatedEvaluationsFragment_MembersInjector.create(clientPresenterProvider);

    this.merchantListFragmentMembersInjector =
        MerchantListFragment_MembersInjector.create(clientPresenterProvider);

    this.myJoinDajiansFragmentMembersInjector =
        MyJoinDajiansFragment_MembersInjector.create(clientPresenterProvider);

    this.unevaluateEvaluationsFragmentMembersInjector =
        UnevaluateEvaluationsFragment_MembersInjector.create(clientPresenterProvider);

    // Seller-package fragments that have an injector use merchantPresenterProvider.
    this.sellerAllEvaluationsFragmentMembersInjector =
        SellerAllEvaluationsFragment_MembersInjector.create(merchantPresenterProvider);

    this.sellerCashFragmentMembersInjector =
        SellerCashFragment_MembersInjector.create(merchantPresenterProvider);

    // This is the only injector built from two providers. The arguments are positional, so their
    // order here decides which provider feeds which member of SellerCenterFragment.
    this.sellerCenterFragmentMembersInjector =
        SellerCenterFragment_MembersInjector.create(merchantPresenterProvider, loginPresenterProvider);

    this.sellerLeaguerCostRecordsFragmentMembersInjector =
        SellerLeaguerCostRecordsFragment_MembersInjector.create(merchantPresenterProvider);

    this.sellerLeaguerInfoFragmentMembersInjector =
        SellerLeaguerInfoFragment_MembersInjector.create(merchantPresenterProvider);

    // Server-package fragments share serverPresenterProvider.
    this.channelIncomesFragmentMembersInjector =
        ChannelIncomesFragment_MembersInjector.create(serverPresenterProvider);

    this.channelInformationFragmentMembersInjector =
        ChannelInformationFragment_MembersInjector.create(serverPresenterProvider);

    this.openedSellersFragmentMembersInjector =
        OpenedSellersFragment_MembersInjector.create(serverPresenterProvider);

    this.soldActiveCodesFragmentMembersInjector =
        SoldActiveCodesFragment_MembersInjector.create(serverPresenterProvider);

    this.unclaimedActivecodesFragmentMembersInjector =
        UnclaimedActivecodesFragment_MembersInjector.create(serverPresenterProvider);

    // Staff-package fragments share staffPresenterProvider. After this last step every injector
    // field is set.
    this.staffCenterFragmentMembersInjector =
        StaffCenterFragment_MembersInjector.create(staffPresenterProvider);

    this.staffDealRecordsFragmentMembersInjector =
        StaffDealRecordsFragment_MembersInjector.create(staffPresenterProvider);

    this.staffOrderFragmentMembersInjector =
        StaffOrderFragment_MembersInjector.create(staffPresenterProvider);
  }

  @Override
  public void inject(FriendFragment fragment) {
    // Each overload like this one delegates to the injector built in initialize. The fragment's
    // type decides which presenter its members receive; here it is the client presenter.
    friendFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(HomepageFragment fragment) {
    homepageFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MeFragment fragment) {
    meFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MessageFragment fragment) {
    // MessageFragment has nothing to fill, so a no-op injector is used and the call leaves the
    // fragment unchanged. The same pattern serves AllCatageryFragment, MapFragment,
    // AddPrescriptionLeaguerCardFragment, AddStorevalueLeaguerCardFragment and
    // AddTimeLeaguerCardFragment.
    MembersInjectors.<MessageFragment>noOp().injectMembers(fragment);
  }

  @Override
  public void inject(AllCatageryFragment fragment) {
    MembersInjectors.<AllCatageryFragment>noOp().injectMembers(fragment);
  }

  @Override
  public void inject(AllOrdersFragment fragment) {
    allOrdersFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(CatageryProductFragment fragment) {
    catageryProductFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(EvaluatedEvaluationsFragment fragment) {
    evaluatedEvaluationsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MapFragment fragment) {
    MembersInjectors.<MapFragment>noOp().injectMembers(fragment);
  }

  @Override
  public void inject(MerchantListFragment fragment) {
    merchantListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MyJoinDajiansFragment fragment) {
    myJoinDajiansFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(UnevaluateEvaluationsFragment fragment) {
    unevaluateEvaluationsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AddPrescriptionLeaguerCardFragment fragment) {
    MembersInjectors.<AddPrescriptionLeaguerCardFragment>noOp().injectMembers(fragment);
  }

  @Override
  public void inject(AddStorevalueLeaguerCardFragment fragment) {
    MembersInjectors.<AddStorevalueLeaguerCardFragment>noOp().injectMembers(fragment);
  }

  @Override
  public void inject(AddTimeLeaguerCardFragment fragment) {
    MembersInjectors.<AddTimeLeaguerCardFragment>noOp().injectMembers(fragment);
  }

  @Override
  public void inject(SellerAllEvaluationsFragment fragment) {
    sellerAllEvaluationsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SellerCashFragment fragment) {
    sellerCashFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SellerCenterFragment fragment) {
    // Fills both the merchant presenter and the login presenter members of SellerCenterFragment.
    sellerCenterFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SellerLeaguerCostRecordsFragment fragment) {
    sellerLeaguerCostRecordsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SellerLeaguerInfoFragment fragment) {
    sellerLeaguerInfoFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ChannelIncomesFragment fragment) {
    channelIncomesFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ChannelInformationFragment fragment) {
    channelInformationFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(OpenedSellersFragment fragment) {
    openedSellersFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SoldActiveCodesFragment fragment) {
    soldActiveCodesFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(UnclaimedActivecodesFragment fragment) {
    unclaimedActivecodesFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(StaffCenterFragment fragment) {
    staffCenterFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(StaffDealRecordsFragment fragment) {
    staffDealRecordsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(StaffOrderFragment fragment) {
    staffOrderFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Collects the component's inputs. Its constructor is private, so instances come only from
   * DaggerFragmentComponent.builder().
   */
  public static final class Builder {
    private FragmentModule fragmentModule;

    private Builder() {}

    /**
     * Rejects a missing module with IllegalStateException. Otherwise it passes this builder to the
     * component constructor, so each build() call yields a new component with its own providers
     * and injectors.
     */
    public FragmentComponent build() {
      if (fragmentModule == null) {
        // For example, build() without fragmentModule(...) fails with the message
        // "com.renritix.dajian.dagger.module.FragmentModule must be set".
        throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentComponent(this);
    }

    /**
     * Preconditions.checkNotNull rejects null at once with a NullPointerException, so build() can
     * only fail for a module that was never set. Returns this for chaining; a later call replaces
     * the earlier module.
     */
    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }
  }
}
