/*
 * Editable list of rules, each row with two EditTexts for the recharge and gift amounts. Each edit
 * is written straight back into the TPRule for that row, so getPrescriptionRules returns the list
 * with the user's changes. Each field's watcher is stored in the view's tag under that field's id.
 * convert removes the old watcher, sets the text, then attaches a fresh one.
 */
package com.renritix.dajian.adapter.seller;

import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renritix.dajian.R;
import com.renritix.dajian.entity.merchant.TPRule;
import com.renritix.dajian.utils.TextUtil;

import java.util.List;

public class PrescriptionCardAdapter extends BaseQuickAdapter<TPRule,BaseViewHolder>{
    /**
     * The list reference given to the constructor; the watchers write edits into it.
     */
    private List<TPRule> tpRules;

    public PrescriptionCardAdapter(int layoutResId, @Nullable List<TPRule> data) {
        super(layoutResId, data);
        this.tpRules = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, TPRule item) {
        EditText chargeEdit = (EditText) helper.getView(R.id.editText_chargeAmount);
        EditText giftEdit = (EditText) helper.getView(R.id.editText_giftAmount);
        // Removing the previous watchers before setText keeps the programmatic text from firing
        // them. It also stops a reused view from still updating the rule of the row it showed
        // before.
        removeWatcher(chargeEdit, R.id.editText_chargeAmount);
        removeWatcher(giftEdit, R.id.editText_giftAmount);
        helper.setText(R.id.editText_chargeAmount,""+item.getRecharge())
                .setText(R.id.editText_giftAmount,""+item.getHandsel());
        // Clicks on the clear area go to the adapter's child click listener, which receives the
        // row position.
        helper.addOnClickListener(R.id.linearLayout_clear);
        // childPosition 0 marks the recharge field and 1 the gift field. The row is the layout
        // position captured at bind time.
        ChargeWatcher chargeWatcher = new ChargeWatcher(helper.getLayoutPosition(),0);
        ChargeWatcher giftWatcher = new ChargeWatcher(helper.getLayoutPosition(),1);
        chargeEdit.addTextChangedListener(chargeWatcher);
        // The tag lets the next bind of this view find and remove exactly this watcher.
        chargeEdit.setTag(R.id.editText_chargeAmount, chargeWatcher);
        giftEdit.addTextChangedListener(giftWatcher);
        giftEdit.setTag(R.id.editText_giftAmount, giftWatcher);
    }

    private void removeWatcher(EditText editText, int key) {
        Object old = editText.getTag(key);
        if (old instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) old);
        }
    }


    public List<TPRule> getPrescriptionRules() {
        return tpRules;
    }



    public class ChargeWatcher implements TextWatcher{

        int position;//行
        int childPosition;//列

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

            String content ;
            // An emptied field is stored as "0", not as an empty string.
            if (TextUtil.isEmptyString(s.toString())){
                  content = "0";
            }else {
                content = s.toString();
            }
            switch (childPosition) {
              case 0:
                tpRules.get(position).setRecharge(content);
                break;
              case 1:
                tpRules.get(position).setHandsel(content);
                break;
            }
        }
    }
}
