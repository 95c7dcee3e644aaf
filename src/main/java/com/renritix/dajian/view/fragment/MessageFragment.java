/*
 * Shows two tabbed pages in a ViewPager: a RongIM conversation list and a friends page. initView
 * does all the work. It builds the conversation list's URI, puts both pages in one adapter
 * together with the titles array, and links the TabLayout to the pager. The other lifecycle hooks
 * are empty.
 */
package com.renritix.dajian.view.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.renritix.dajian.R;
import com.renritix.dajian.adapter.SimpleFragmentPagerAdapter;
import com.renritix.dajian.dagger.component.FragmentComponent;
import com.renritix.dajian.view.BaseFragment;

import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息：融云会话列表与好友两页
 */
public class MessageFragment extends BaseFragment {

    private TabLayout tablayout_message;
    private ViewPager viewpager_message;
    /**
     * Tab titles are matched by index to the pages added in initView. Index 0 labels the
     * conversation list and index 1 the friends page, so keep the two in the same order.
     */
    private String[] titles = new String[]{"消息", "好友"};

    public static MessageFragment newInstance() {
        MessageFragment fragment = new MessageFragment();
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_message;
    }

    @Override
    public void initParams(Bundle params) {

    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tablayout_message = (TabLayout) view.findViewById(R.id.tablayout_message);
        viewpager_message = (ViewPager) view.findViewById(R.id.viewpager_message);

        //会话列表：单聊与系统消息
        ConversationListFragment conversationListFragment = new ConversationListFragment();
        // The URI is built on the app's own package name with a conversationlist path and one
        // query parameter per conversation type. Private is set to "false" and system to "true",
        // and the result is handed to the list through setUri.
        Uri uri = Uri.parse("rong://" + getAttachActivity().getApplicationInfo().packageName).buildUpon()
                .appendPath("conversationlist")
                .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false")
                .appendQueryParameter(Conversation.ConversationType.SYSTEM.getName(), "true")
                .build();
        conversationListFragment.setUri(uri);

        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(conversationListFragment);
        fragmentList.add(FriendFragment.newInstance());
        // The child fragment manager is used because both pages live inside this fragment rather
        // than directly in the activity.
        SimpleFragmentPagerAdapter adapter = new SimpleFragmentPagerAdapter(getChildFragmentManager(), getAttachActivity(), fragmentList, titles);
        viewpager_message.setAdapter(adapter);
        // TabLayout takes the unselected colour first and the selected colour second, so
        // unselected tabs show littleGray and the selected tab darkgrey.
        tablayout_message.setTabTextColors(ContextCompat.getColor(getAttachActivity(), R.color.littleGray), ContextCompat.getColor(getAttachActivity(), R.color.darkgrey));
        // Runs after setAdapter so the tab row is built from the adapter's pages.
        tablayout_message.setupWithViewPager(viewpager_message);
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    protected void injectFragment(FragmentComponent fragmentComponent) {
        //无需注入
    }
}
