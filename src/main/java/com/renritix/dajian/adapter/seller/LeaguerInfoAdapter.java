/*
 * Binds each LeaguerInfoBean as a plain label/value pair: its title goes into the key view and its
 * value into the value view.
 */
package com.renritix.dajian.adapter.seller;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renritix.dajian.R;
import com.renritix.dajian.entity.merchant.LeaguerInfoBean;

import java.util.List;

public class LeaguerInfoAdapter extends BaseQuickAdapter<LeaguerInfoBean, BaseViewHolder>{

    public LeaguerInfoAdapter(int layoutResId, @Nullable List<LeaguerInfoBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, LeaguerInfoBean item) {
      // Both values are passed through with no units or formatting, so any formatting has to
      // happen when the beans are built.
      helper.setText(R.id.textView_key, item.getTitle())
              .setText(R.id.textView_value, item.getValue());

    }
}
