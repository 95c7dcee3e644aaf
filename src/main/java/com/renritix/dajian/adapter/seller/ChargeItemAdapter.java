/*
 * Lets the user edit a list of charge rules in place. Each row shows a rule's recharge, handsel
 * and firsthandsel values in three EditTexts and writes every edit straight back into the
 * ChargeRule at that row. convert fills the fields and attaches one ChargeWatcher per field,
 * tagged with the row position and a field index. afterTextChanged updates the list that
 * getChargeEntities hands to the caller, and the row's clear control reports through the adapter's
 * child click listener.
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
import com.renritix.dajian.entity.merchant.ChargeRule;
import com.renritix.dajian.utils.TextUtil;

import java.util.List;

public class ChargeItemAdapter extends BaseQuickAdapter<ChargeRule, BaseViewHolder> {
    /**
     * Holds the list given to the constructor. Watchers index into it by row position, so it must
     * hold one entry per displayed row.
     */
    private List<ChargeRule> chargeEntities;

    public ChargeItemAdapter(@LayoutRes int layoutResId, @Nullable List<ChargeRule> data) {
        super(layoutResId, data);
        chargeEntities = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChargeRule item) {
        // Keeps each holder bound to one row. Every bind adds new watchers and none are removed,
        // so a reused holder would otherwise carry watchers from earlier rows.
        helper.setIsRecyclable(false);
        // Appending "" turns the value into a String for setText, whatever type the getter
        // returns.
        helper.setText(R.id.editText_chargeAmount, item.getRecharge() + "");
        helper.setText(R.id.editText_giftAmount, item.getHandsel() + "");
        helper.setText(R.id.editText_firstGift, item.getFirsthandsel() + "");

        // Clicks on the clear area go to the OnItemChildClickListener set on the adapter.
        helper.addOnClickListener(R.id.linearLayout_clear);

        ((EditText) helper.getView(R.id.editText_chargeAmount)).addTextChangedListener(new ChargeWatcher(helper.getLayoutPosition(), 0));
        ((EditText) helper.getView(R.id.editText_giftAmount)).addTextChangedListener(new ChargeWatcher(helper.getLayoutPosition(), 1));
        ((EditText) helper.getView(R.id.editText_firstGift)).addTextChangedListener(new ChargeWatcher(helper.getLayoutPosition(), 2));
    }

    public List<ChargeRule> getChargeEntities() {
        return chargeEntities;
    }

    public class ChargeWatcher implements TextWatcher {

        int position;
        int childPosition;

        /**
         * position is the layout position at bind time, and childPosition picks the field: 0 for
         * recharge, 1 for handsel, 2 for firsthandsel.
         */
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
                    chargeEntities.get(position).setRecharge(text);
                    break;
                case 1:
                    chargeEntities.get(position).setHandsel(text);
                    break;
                case 2:
                    chargeEntities.get(position).setFirsthandsel(text);
                    break;
            }
        }
    }
}
