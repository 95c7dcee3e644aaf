/*
 * Feeds an ExpandableListView with contacts grouped under a first letter. Each ContactGroupBean is
 * a group whose header shows its letter, and the entries of its contact list are the children.
 * Group and child views are inflated once and then reused through view holders stored as each
 * view's tag. Each child's focus image gets a click listener bound to that row's ContactBean, and
 * the listener passes the bean to whatever was registered through addFocusListener. Until that
 * registration, taps do nothing.
 */
package com.renritix.dajian.adapter.client;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.renritix.dajian.R;
import com.renritix.dajian.entity.client.ContactBean;
import com.renritix.dajian.entity.client.ContactGroupBean;
import com.renritix.dajian.listener.InviteContactFriendListener;

import java.util.List;

/**
 * 通讯录好友列表
 */
public class ContactBookFriendAdapter extends BaseExpandableListAdapter {
    /**
     * The list is held by reference, so the caller's later changes show up once the adapter is
     * notified. A null list makes getGroupCount throw.
     */
    List<ContactGroupBean> contactGroupBeanList;
    private Context context;
    private InviteContactFriendListener inviteContactFriendListener;

    public ContactBookFriendAdapter(Context context, List<ContactGroupBean> contactGroupBeenList) {
        this.context = context;
        this.contactGroupBeanList = contactGroupBeenList;
    }

    @Override
    public int getGroupCount() {
        return contactGroupBeanList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group's contact list must be non-null; an empty list gives a group with no
        // children.
        return contactGroupBeanList.get(groupPosition).getContactBeanList().size();
    }

    @Override
    public ContactGroupBean getGroup(int groupPosition) {
        return contactGroupBeanList.get(groupPosition);
    }

    @Override
    public ContactBean getChild(int groupPosition, int childPosition) {
        return contactGroupBeanList.get(groupPosition).getContactBeanList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, so they shift whenever the list changes; hasStableIds returns
        // false so the list view does not rely on them.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids repeat across groups (the first child of every group is 0), which is another
        // reason the ids are reported as unstable.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }


    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder = null;
        if (convertView == null) {
            holder = new GroupViewHolder();
            // The view is inflated with no parent, so layout params on the root of group_contact
            // are not resolved against the list.
            convertView = LayoutInflater.from(context).inflate(R.layout.group_contact, null);
            holder.textView_groupLetter = (TextView) convertView.findViewById(R.id.textView_groupLetter);

            convertView.setTag(holder);
        } else {
            // A recycled view carries the holder set when it was first inflated, which avoids
            // repeating the findViewById lookups.
            holder = (GroupViewHolder) convertView.getTag();
        }
        ContactGroupBean contactGroupBean = this.getGroup(groupPosition);
        if (contactGroupBean != null) {
            holder.textView_groupLetter.setText(contactGroupBean.getFirstLetter());
        }

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder = null;
        if (convertView == null) {
            holder = new ChildViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.child_contact, null);
            holder.textView_contactBookName = (TextView) convertView.findViewById(R.id.textView_contactBookName);
            holder.imageView_focus = (ImageView) convertView.findViewById(R.id.imageView_focus);

            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        ContactBean contactBean = this.getChild(groupPosition, childPosition);
        if (contactBean != null) {
            holder.textView_contactBookName.setText(contactBean.getName());
            // A new listener is attached on every bind, so a recycled row always reports the
            // contact it shows now, not the one it was first built for.
            holder.imageView_focus.setOnClickListener(new ChildOnClickListener(contactBean));
        }

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children cannot be selected; the only action on a row is the focus image click.
        return false;
    }

    private class GroupViewHolder {
        TextView textView_groupLetter;
    }

    private class ChildViewHolder {
        TextView textView_contactBookName;
        ImageView imageView_focus;
    }

    private class ChildOnClickListener implements View.OnClickListener {
        private ContactBean contactBean;

        public ChildOnClickListener(ContactBean contactBean) {
            this.contactBean = contactBean;
        }

        @Override
        public void onClick(View view) {
            // The listener field is read at click time, so a listener registered after rows were
            // bound still gets their clicks.
            if (inviteContactFriendListener != null) {
                inviteContactFriendListener.inviteContactFriend(contactBean);
            }
        }
    }

    /**
     * This replaces any earlier listener; passing null turns the invite clicks off.
     */
    public void addFocusListener(InviteContactFriendListener listener) {
        this.inviteContactFriendListener = listener;
    }
}
