/*
 * Supplies a spinner with staff names from a caller-owned list. It inflates adapter_staff_spinner
 * once per new view, caches its name TextView in a tagged ViewHolder, and on later calls reuses
 * that holder to set the name of the staff member at the requested position.
 */
package com.renritix.dajian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.renritix.dajian.R;
import com.renritix.dajian.entity.MerchantStaffsBean;

import java.util.List;

public class StaffSpinnerAdapter extends BaseAdapter {

    /**
     * Used only to get a LayoutInflater when a new row view must be created.
     */
    private Context context;
    /**
     * Kept as passed, not copied, so changes made by the caller show up at the next getCount or
     * getView.
     */
    private List<MerchantStaffsBean.StaffsBean> staffsBeanList;

    public StaffSpinnerAdapter(Context context, List<MerchantStaffsBean.StaffsBean> staffsBeanList) {
        this.context = context;
        this.staffsBeanList = staffsBeanList;
    }

    @Override
    public int getCount() {
        return staffsBeanList.size();
    }

    @Override
    public MerchantStaffsBean.StaffsBean getItem(int position) {
        return staffsBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow list order rather than any staff
        // identifier.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no view can be reused: a new row is inflated and its TextView
        // lookup is stored in the tag for later reuse.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_staff_spinner, null);
            holder.textView_staffName = (TextView) convertView.findViewById(R.id.textView_staffName);
            convertView.setTag(holder);
        } else {
            // A reused view already carries its holder, which skips findViewById on every bind.
            holder = (ViewHolder) convertView.getTag();
        }

        MerchantStaffsBean.StaffsBean staffsBean = getItem(position);
        // A null list entry leaves the reused view's old text unchanged rather than throwing.
        if (staffsBean != null) {
            holder.textView_staffName.setText(staffsBean.getName());
        }
        return convertView;
    }

    /**
     * Caches the single TextView of a row so each bind only has to set its text.
     */
    private class ViewHolder {
        TextView textView_staffName;
    }
}
