package com.renritix.dajian.dagger.component;

import com.renritix.dajian.dagger.module.FragmentModule;
import com.renritix.dajian.model.client.ClientModelImpl;
import com.renritix.dajian.model.client.ClientModelImpl_Factory;
import com.renritix.dajian.presenter.client.ClientPresenter;
import com.renritix.dajian.presenter.client.ClientPresenter_Factory;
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

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFragmentComponent implements FragmentComponent {
  private Provider<ClientModelImpl> clientModelImplProvider;

  private Provider<ClientPresenter> clientPresenterProvider;

  private MembersInjector<FriendFragment> friendFragmentMembersInjector;

  private MembersInjector<HomepageFragment> homepageFragmentMembersInjector;

  private MembersInjector<MeFragment> meFragmentMembersInjector;

  private MembersInjector<AllOrdersFragment> allOrdersFragmentMembersInjector;

  private MembersInjector<CatageryProductFragment> catageryProductFragmentMembersInjector;

  private MembersInjector<EvaluatedEvaluationsFragment> evaluatedEvaluationsFragmentMembersInjector;

  private MembersInjector<MerchantListFragment> merchantListFragmentMembersInjector;

  private MembersInjector<MyJoinDajiansFragment> myJoinDajiansFragmentMembersInjector;

  private MembersInjector<UnevaluateEvaluationsFragment> unevaluateEvaluationsFragmentMembersInjector;

  private DaggerFragmentComponent(Builder builder) {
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
  }

  @Override
  public void inject(FriendFragment fragment) {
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

  public static final class Builder {
    private FragmentModule fragmentModule;

    private Builder() {}

    public FragmentComponent build() {
      if (fragmentModule == null) {
        throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentComponent(this);
    }

    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }
  }
}
