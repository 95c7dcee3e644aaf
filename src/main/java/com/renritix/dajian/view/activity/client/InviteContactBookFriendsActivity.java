/*
 * Shows two lists for inviting phone-book contacts: people the server matches as app users, and
 * all device contacts grouped under letter headers. initView builds both adapters over lists this
 * activity keeps, then readContacts loads the contacts off the main thread, fills the grouped
 * list, flattens every contact into phoneList and starts paging. getFriends posts one 50-entry
 * slice of phoneList to the presenter, and each success callback appends the matches, advances
 * currentPage and requests the next slice until currentPage passes maxPage. An invite on a contact
 * asks for SMS permission and opens an SMS composer with a prepared message.
 */
package com.renritix.dajian.view.activity.client;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.adapter.client.ContactBookFriendAdapter;
import com.renritix.dajian.adapter.client.DajianFriendAdapter;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.client.ContactBean;
import com.renritix.dajian.entity.client.ContactGroupBean;
import com.renritix.dajian.entity.client.DajianUserFriendBean;
import com.renritix.dajian.entity.client.PhoneBean;
import com.renritix.dajian.listener.InviteContactFriendListener;
import com.renritix.dajian.presenter.client.AddFriendsView;
import com.renritix.dajian.presenter.client.ClientPresenter;
import com.renritix.dajian.utils.JsonConvert;
import com.renritix.dajian.utils.LogUtil;
import com.renritix.dajian.utils.imageUtil.PhonebookUtil;
import com.renritix.dajian.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class InviteContactBookFriendsActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener, InviteContactFriendListener, AddFriendsView {
    @BindView(R.id.linearLayout_friends)
    LinearLayout linearLayout_friends;
    @BindView(R.id.recyclerView_dajianFriends)
    RecyclerView recyclerView_dajianFriends;
    @BindView(R.id.expandableListView_contactBookFriends)
    ExpandableListView expandableListView_contactBookFriends;


    /**
     * Each adapter is given the matching list instance below, so rows change by editing that list
     * and then calling notifyDataSetChanged.
     */
    DajianFriendAdapter dajianFriendAdapter;
    ContactBookFriendAdapter contactBookFriendAdapter;

    List<DajianUserFriendBean> dajianFriendBeanList;
    /**
     * Only letter groups holding at least one contact are added here, by mergeList.
     */
    List<ContactGroupBean> contactGroupBeanList;//所有通讯录好友列表

    /**
     * Group headers in display order, '#' then A to Z, 27 in all; a contact is grouped by exact
     * string match of its first letter, and one matching no entry appears in no group.
     */
    private String letters[] = {"#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    /**
     * Every device contact as name plus phones, in the order PhonebookUtil returned them;
     * getFriends sends it in slices of 50.
     */
    List<PhoneBean> phoneList;
    @Inject
    ClientPresenter clientPresenter;
    /**
     * Index of the last page; currentPage starts at 0 and is advanced only in
     * getContactbookFriendsSuc.
     */
    int maxPage;
    int currentPage = 0;
    /**
     * Kept so onDestroy can dispose the contact read and stop its result reaching a destroyed
     * activity.
     */
    private Disposable contactsDisposable;

    public InviteContactBookFriendsActivity() {
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }


    @Override
    protected int setMainLayout() {
        return R.layout.activity_invite_contactbook_friends;
    }

    @Override
    protected void initView() {
        setTitleLayout(getString(R.string.add_contactbook_friends));
        // The lists must exist before the adapters are built, since each adapter gets these same
        // instances, and readContacts comes last because its callback notifies those adapters.
        dajianFriendBeanList = new ArrayList<>();
        contactGroupBeanList = new ArrayList<>();
        phoneList = new ArrayList<>();
        initRecycler();
        initExpandableListView();
        readContacts();
    }

    private void initRecycler() {
        dajianFriendAdapter = new DajianFriendAdapter(R.layout.adapter_dajian_friend, dajianFriendBeanList);
        // Inflated against the RecyclerView's parent for layout params but not attached; the
        // adapter shows it while dajianFriendBeanList is empty.
        View mEmptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_dajianFriends.getParent(), false);
        dajianFriendAdapter.setEmptyView(mEmptyView);
        recyclerView_dajianFriends.setAdapter(dajianFriendAdapter);
        dajianFriendAdapter.setOnItemChildClickListener(InviteContactBookFriendsActivity.this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView_dajianFriends.setLayoutManager(layoutManager);
        recyclerView_dajianFriends.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    private void initExpandableListView() {
        contactBookFriendAdapter = new ContactBookFriendAdapter(this, contactGroupBeanList);
        expandableListView_contactBookFriends.setAdapter(contactBookFriendAdapter);
        contactBookFriendAdapter.addFocusListener(this);
    }

    // Sends one page (50 entries) of the phone book to the server
    private void getFriends(int currentPage) {
        List<PhoneBean> postPhoneList = new ArrayList<>();
        int temp = 0;
        // Sets the exclusive end of the slice: the whole list when there is one page, the list end
        // on the last page, otherwise the start of the next page. With 120 contacts maxPage is 2,
        // so page 0 covers 0..49, page 1 covers 50..99 and page 2 covers 100..119; with 30
        // contacts maxPage is 0 and one request covers 0..29.
        if (maxPage == 0) {
            temp = phoneList.size();
        } else {
            if (currentPage == maxPage) {
                temp = phoneList.size();
            } else {
                temp = 50 * (currentPage + 1);
            }
        }
        // Page n begins at index 50n.
        for (int i = 50 * currentPage; i < temp; i++) {
            postPhoneList.add(phoneList.get(i));
        }
        LogUtil.LogDebug("phoneBeans.size=" + postPhoneList.size());
        // The slice goes out as a JSON string with the stored token; the presenter answers through
        // getContactbookFriendsSuc or onFail on this view.
        String mobileJson = JsonConvert.GsonString(postPhoneList);
        clientPresenter.getContactbookFriends(MyApplication.getInstance().getToken(), mobileJson, this);
    }

    /**
     * Entry point for other screens; the intent carries no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, InviteContactBookFriendsActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {


    }

    @Override
    public void inviteContactFriend(ContactBean contactBean) {
        // Permission is requested on every invite; the Boolean is true only when SEND_SMS is
        // granted.
        RxPermissions rxPermissions = new RxPermissions(InviteContactBookFriendsActivity.this);
        rxPermissions.request(Manifest.permission.SEND_SMS).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    // 已经获取权限
                    Uri smsToUri = Uri.parse("smsto:" + contactBean.getPhones().get(0));// 联系人地址
                    Intent mIntent = new Intent(android.content.Intent.ACTION_VIEW, smsToUri);
                    // 设置初始短信内容.
                    mIntent.putExtra("sms_body", "邀请你加入《答见》，一起共同成长，下载地址：https://app.example/app/apphtml/appdownload");
                    startActivityForResult(mIntent, 1002);// 此处RequestCode为1002

                } else {
                    // On denial, a toast tells the user to grant the permission in settings.
                    Toasty.info(InviteContactBookFriendsActivity.this, "您没有授权该权限，请在设置中打开授权").show();
                }
            }
        });
    }

    private void readContacts() {
        contactsDisposable = Observable.create(new ObservableOnSubscribe<List<ContactBean>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<ContactBean>> e) throws Exception {
                // Runs on a new thread because the phone-book query blocks; a null result emits
                // nothing, so neither list is filled and no server request is made.
                List<ContactBean> contactBeanList = PhonebookUtil.getPhones(InviteContactBookFriendsActivity.this);
                if (contactBeanList != null) {
                    e.onNext(contactBeanList);
                }
            }

        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ContactBean>>() {
                    @Override
                    public void accept(List<ContactBean> contactBeanList) throws Exception {

                        // Grouping comes first: mergeList fills contactGroupBeanList and expands
                        // the groups, then phoneList is built from the same contacts and the first
                        // page is requested.
                        List<ContactGroupBean> groupList = initContactList();
                        mergeList(groupList, contactBeanList);
                        for (ContactBean bean : contactBeanList) {
                            PhoneBean phoneBean = new PhoneBean(bean.getName(), bean.getPhones());
                            phoneList.add(phoneBean);
                        }
                        // Integer division: 49 contacts give 0, 50 give 1, 120 give 2.
                        maxPage = phoneList.size() / 50;
                        getFriends(currentPage);
                    }

                });
    }

    //转换为通讯录分组数据类型
    private List<ContactGroupBean> initContactList() {
        List<ContactGroupBean> tempGroupList = new ArrayList<>();//所有分组列表
        // One empty group per letters entry, in the same order, so the final list runs '#', A..Z.
        for (int i = 0; i < letters.length; i++) {
            ContactGroupBean headerBean = new ContactGroupBean();
            headerBean.setContactBeanList(new ArrayList<ContactBean>());
            headerBean.setFirstLetter(letters[i]);
            tempGroupList.add(headerBean);
        }
        return tempGroupList;
    }

    //合并分组
    private void mergeList(List<ContactGroupBean> groupList, List<ContactBean> contactList) {
        // For each header, scans all contacts and adds those whose first letter equals it, keeping
        // the contacts' original order inside a group; cost is 27 times the contact count.
        for (int i = 0; i < groupList.size(); i++) {
            for (int j = 0; j < contactList.size(); j++) {
                ContactBean member = contactList.get(j);
                if (groupList.get(i).getFirstLetter().equals(member.getFirstLetter())) {
                    groupList.get(i).getContactBeanList().add(member);
                }

            }
        }
        // Only non-empty groups reach contactGroupBeanList, the list the expandable adapter shows,
        // so letters without contacts get no header.
        for (int i = 0; i < groupList.size(); i++) {
            ContactGroupBean contactGroup = groupList.get(i);
            if (contactGroup.getContactBeanList().size() != 0) {
                contactGroupBeanList.add(contactGroup);
            }
        }
        // The adapter is notified before expandGroup so the group positions refer to the list it
        // now shows.
        contactBookFriendAdapter.notifyDataSetChanged();
        for (int i = 0; i < contactGroupBeanList.size(); i++) {
            expandableListView_contactBookFriends.expandGroup(i);
        }
    }


    @Override
    public void getContactbookFriendsSuc(List<DajianUserFriendBean> friendBeanList) {
        // A null result adds nothing but still moves on to the next page.
        if (friendBeanList != null) {
            dajianFriendBeanList.addAll(friendBeanList);
            dajianFriendAdapter.notifyDataSetChanged();
        }
        // Paging runs while currentPage <= maxPage, so maxPage + 1 requests are made in all, each
        // only after the previous one succeeded.
        currentPage++;
        if (currentPage <= maxPage) {
            getFriends(currentPage);
        } else {
            // After the last page, the whole app-user section is hidden when no contact matched.
            if (dajianFriendBeanList.size() == 0) {
                linearLayout_friends.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onFail(String msg) {
        // Only shows the message; currentPage is not advanced here, so no further pages are
        // requested after a failure.
        Toasty.error(this, msg).show();
    }

    @Override
    protected void onDestroy() {
        // Guarded because the subscription exists only once readContacts has run.
        if (contactsDisposable != null) {
            contactsDisposable.dispose();
        }
        super.onDestroy();
    }
}
