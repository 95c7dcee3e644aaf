/*
 * Shows an editable list of recharge rules, each with a charge amount and a gift amount, and
 * writes every edit back into the same TPRule list the adapter was built with. convert fills both
 * fields and attaches a ChargeWatcher to each one, keyed by row position and by which field it
 * serves. afterTextChanged then updates that rule, and callers read the edited rules back through
 * getTimeRules.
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

public class TimeCardAdapter extends BaseQuickAdapter<TPRule, BaseViewHolder> {
    private List<TPRule> chargeEntities;

    public TimeCardAdapter(int layoutResId, @Nullable List<TPRule> data) {
        super(layoutResId, data);
        chargeEntities = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, TPRule item) {
        helper.setIsRecyclable(false);//解决编辑框里面的内容混乱问题
        // Both fields are filled before this call attaches its watchers, so the initial fill is
        // not written back through them. Appending an empty string turns each value into text.
        helper.setText(R.id.editText_chargeAmount, item.getRecharge() + "")
                .setText(R.id.editText_giftAmount, item.getHandsel() + "");

        helper.addOnClickListener(R.id.linearLayout_clear);


        EditText editText_chargeAmount = helper.getView(R.id.editText_chargeAmount);
        EditText editText_giftAmount = helper.getView(R.id.editText_giftAmount);

        //每个编辑框都挂上监听器，把输入写回对应的规则
        editText_chargeAmount.addTextChangedListener(new ChargeWatcher(helper.getLayoutPosition(), 0));
        editText_giftAmount.addTextChangedListener(new ChargeWatcher(helper.getLayoutPosition(), 1));
    }

    /**
     * Returns the list reference given to the constructor, so it holds every value the watchers
     * have written.
     */
    public List<TPRule> getTimeRules() {

        return chargeEntities;
    }

    //充值卡编辑的两组监听器
    public class ChargeWatcher implements TextWatcher {
        int position;//第几张充值卡
        int childPosition;//充值卡里面的第几个参数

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
            // Text that TextUtil.isEmptyString reports as empty is stored as "0" instead.
            // childPosition 0 updates the recharge value and 1 updates the gift value; any other
            // value changes nothing.
            String str = "0";
            if (TextUtil.isEmptyString(s.toString())) {
                str = "0";
            } else {
                str = s.toString();
            }
            switch (childPosition) {
                case 0:
                    chargeEntities.get(position).setRecharge(str);
                    break;
                case 1:
                    chargeEntities.get(position).setHandsel(str);
                    break;
            }
        }
    }
}
