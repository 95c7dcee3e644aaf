/*
 * Fills each row of a place list with the name and the address of a Baidu map search result
 * (PoiInfo), reading its public fields directly.
 */
package com.renritix.dajian.adapter.client;

import android.support.annotation.Nullable;

import com.baidu.mapapi.search.core.PoiInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renritix.dajian.R;

import java.util.List;

public class PoiAdapter extends BaseQuickAdapter<PoiInfo,BaseViewHolder> {
    public PoiAdapter(int layoutResId, @Nullable List<PoiInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiInfo item) {
        // Both fields are shown as they are, with no fallback text when either is absent.
        helper.setText(R.id.textView_address,item.name)
                .setText(R.id.textView_addressDetail,item.address);
    }
}
