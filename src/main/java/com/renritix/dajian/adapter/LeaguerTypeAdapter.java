/*
 * BaseAdapter that shows a list of strings, one per row, using the adapter_staff_spinner layout.
 * getView inflates a row only when there is no view to recycle. It keeps the row's TextView in a
 * ViewHolder stored as the view tag, so recycled rows skip findViewById. Item ids are simply
 * positions.
 */
package com.renritix.dajian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.renritix.dajian.R;
import com.renritix.dajian.utils.TextUtil;

import java.util.List;

public class LeaguerTypeAdapter extends BaseAdapter{


    Context context;
    List<String > items;

    public LeaguerTypeAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public String getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            viewHolder = new ViewHolder();
            // Inflating with a null parent means the layout root's own layout params are not
            // applied.
            view = LayoutInflater.from(context).inflate(R.layout.adapter_staff_spinner, null);
            viewHolder.textView_staffName = (TextView) view.findViewById(R.id.textView_staffName);
            view.setTag(viewHolder);
        } else {

            // A recycled view already carries its ViewHolder in the tag set when it was first
            // inflated.
            viewHolder = (ViewHolder) view.getTag();
        }

        String item = getItem(i);
        // A null or empty item clears the text, so a recycled view shows a blank row.
        if(!TextUtil.isEmptyString(item)){
            viewHolder.textView_staffName.setText(item);

        } else {
            viewHolder.textView_staffName.setText("");
        }
        return view;
    }

    /**
     * Caches the row's TextView so each bind only sets text.
     */
    private class ViewHolder {
        TextView textView_staffName;

    }

}
