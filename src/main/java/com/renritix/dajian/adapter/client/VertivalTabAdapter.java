/*
 * Supplies a vertical tab layout with one text tab per first-level category, in list order. Titles
 * come from the category names, and each tab has no icon and a white background.
 */
package com.renritix.dajian.adapter.client;

import android.content.Context;

import com.renritix.dajian.R;
import com.renritix.dajian.entity.merchant.Catagery1;
import com.renritix.dajian.view.widget.verticaltablayout.QTabView;
import com.renritix.dajian.view.widget.verticaltablayout.TabAdapter;

import java.util.List;

public class VertivalTabAdapter implements TabAdapter {

    Context context;
    List<Catagery1> catagerys;

    public VertivalTabAdapter(Context context, List<Catagery1> catagerys) {
        this.context = context;
        this.catagerys = catagerys;
    }

    @Override
    public int getCount() {

        return catagerys.size();
    }

    @Override
    public int getBadge(int position) {
        // Valid positions run from 0 to size - 1. For a list of 3, positions 0, 1 and 2 never
        // equal 3, so each shown tab gets 0.
        return position == catagerys.size() ? position : 0;
    }

    @Override
    public QTabView.TabIcon getIcon(int position) {
        // Null means the tab carries no icon.
        return null;
    }

    @Override
    public QTabView.TabTitle getTitle(int position) {
        // Text size is 14. The two colours go to the builder in the order light black, then gray.
        return new QTabView.TabTitle.Builder(context)
                .setContent(catagerys.get(position).getCate_name())
                .setTextSize(14)
                .setTextColor(context.getResources().getColor(R.color.lightblack), context.getResources().getColor(R.color.gray))
                .build();
    }

    @Override
    public int getBackground(int position) {
        // Returns a colour resource id, the same white for every position.
        return R.color.white;
    }
}
