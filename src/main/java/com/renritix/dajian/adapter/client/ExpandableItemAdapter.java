/*
 * Shows a two-level list of tag types and their tags. Each row's view type picks both its layout
 * and how it is bound. Type rows show the type name, and tag rows show the tag name styled by
 * whether it is one of the user's own tags.
 */
package com.renritix.dajian.adapter.client;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renritix.dajian.R;
import com.renritix.dajian.entity.TagBean;
import com.renritix.dajian.entity.TagType;

import java.util.List;

public class ExpandableItemAdapter
        extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Each item must report one of these codes and be the matching class, TagType for TYPE and
     * TagBean for TYPE_TAG, or the cast in convert fails.
     */
    public static final int TYPE = 0;
    public static final int TYPE_TAG = 1;

    public ExpandableItemAdapter(List<MultiItemEntity> data) {
        super(data);
        // Registering each code with a layout lets the base adapter inflate the right row for each
        // item.
        addItemType(TYPE, R.layout.item_expandable_lv0);
        addItemType(TYPE_TAG, R.layout.item_expandable_lv2);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case TYPE:
                final TagType lv0 = (TagType) item;
                holder.setText(R.id.title, lv0.getType_name());

                break;
            case TYPE_TAG:
                final TagBean lv2 = (TagBean) item;
                holder.setText(R.id.textView_skillTag, lv2.getName());
                // my_tag == 1 marks the user's own tag with a yellow outline and yellow text; any
                // other value gets the dark background and gray text.
                if (lv2.getMy_tag() == 1) {
                    holder.setBackgroundRes(R.id.textView_skillTag, R.drawable.yellow_stroke_corner_rectangle);
                    holder.setTextColor(R.id.textView_skillTag, mContext.getResources().getColor(R.color.yellow));
                } else {
                    holder.setBackgroundRes(R.id.textView_skillTag, R.drawable.littleblack_corner_rectangle);
                    holder.setTextColor(R.id.textView_skillTag, mContext.getResources().getColor(R.color.gray));
                }

        }
    }
}
