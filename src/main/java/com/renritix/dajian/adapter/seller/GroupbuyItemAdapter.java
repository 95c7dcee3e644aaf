/*
 * Lets the user edit group-buy items in place. Each row holds a name EditText and a price
 * EditText, and their edits are written straight back into the GroupbuyItem at that row. convert
 * fills both fields and adds one watcher per field, tagged with the row position and a field
 * index. getGroupbuyItems returns the list that holds the edited values.
 */
package com.renritix.dajian.adapter.seller;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renritix.dajian.R;
import com.renritix.dajian.entity.merchant.GroupbuyItem;
import com.renritix.dajian.utils.TextUtil;

import java.util.List;

public class GroupbuyItemAdapter extends BaseQuickAdapter<GroupbuyItem, BaseViewHolder> {
    /**
     * The constructor's list. Watchers write into it by row position, so its indices must match
     * the displayed rows.
     */
    private List<GroupbuyItem> groupbuyItems;

    public GroupbuyItemAdapter(@LayoutRes int layoutResId, @Nullable List<GroupbuyItem> data) {
        super(layoutResId, data);
        groupbuyItems = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupbuyItem item) {
        // Holders stay bound to one row, because every bind adds more watchers and none are
        // removed.
        helper.setIsRecyclable(false);
        helper.setText(R.id.editText_name, item.getName()).setText(R.id.editText_price, item.getPrice());
        // The clear area reports through the adapter's child click listener.
        helper.addOnClickListener(R.id.linearLayout_clear);
        ((EditText) helper.getView(R.id.editText_name)).addTextChangedListener(new ChargeWatcher(helper.getLayoutPosition(), 0));
        ((EditText) helper.getView(R.id.editText_price)).addTextChangedListener(new ChargeWatcher(helper.getLayoutPosition(), 1));
    }

    public List<GroupbuyItem> getGroupbuyItems() {
        return groupbuyItems;
    }

    /**
     * Field index 0 writes the name and index 1 writes the price. position is the layout position
     * captured at bind time, so it must still match the list index when the user types.
     */
    public class ChargeWatcher implements TextWatcher {

        int position;
        int childPosition;

        public ChargeWatcher(int position, int childPosition) {
            this.position = position;
            this.childPosition = childPosition;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String text;
            if (TextUtil.isEmptyString(s.toString())) {
                text = "0";
            } else {
                text = s.toString();
            }
            switch (childPosition) {
                case 0:
                    groupbuyItems.get(position).setName(text);
                    break;
                case 1:
                    groupbuyItems.get(position).setPrice(text);
                    break;
            }
        }
    }
}
