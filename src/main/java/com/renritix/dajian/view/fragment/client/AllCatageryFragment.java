/*
 * Shows second-level categories in a three-column grid and opens a product list for the one
 * tapped. newInstance stores the categories as a JSON array in the fragment arguments, and
 * initParams reads it back. initView parses it into catagery2List, which the adapter is built on,
 * so a grid position is also an index into that list. Click handling reads from the same list.
 */
package com.renritix.dajian.view.fragment.client;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.renritix.dajian.R;
import com.renritix.dajian.adapter.client.SecondCatageryAdapter;
import com.renritix.dajian.dagger.component.FragmentComponent;
import com.renritix.dajian.entity.merchant.Catagery2;
import com.renritix.dajian.utils.JsonConvert;
import com.renritix.dajian.utils.TextUtil;
import com.renritix.dajian.view.BaseFragment;
import com.renritix.dajian.view.activity.client.SecondCatageryProductActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部分类：一个一级分类下的二级分类宫格，点击进入该二级分类的商品列表
 */
public class AllCatageryFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {

    private RecyclerView recyclerView_catagerys;
    private SecondCatageryAdapter secondCatageryAdapter;
    private List<Catagery2> catagery2List;
    /**
     * Raw JSON from the arguments. initView parses it only when TextUtil.isEmptyString reports it
     * non-empty; otherwise the grid starts empty.
     */
    private String catagery2ListJson;

    /**
     * catagery2ListJson 为二级分类 List<Catagery2> 的 json
     */
    public static AllCatageryFragment newInstance(String catagery2ListJson) {
        AllCatageryFragment fragment = new AllCatageryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("catagery2ListJson", catagery2ListJson);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void injectFragment(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public void initParams(Bundle params) {
        catagery2ListJson = params.getString("catagery2ListJson");
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_all_catagery;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        recyclerView_catagerys = (RecyclerView) view.findViewById(R.id.recyclerView_catagerys);
        // A new list is made on each initView, so a recreated view parses the JSON again instead
        // of appending to the old data.
        catagery2List = new ArrayList<>();
        //解析二级分类
        if (!TextUtil.isEmptyString(catagery2ListJson)) {
            List<Catagery2> list = JsonConvert.parseJsonArrayWithGson(catagery2ListJson, new TypeToken<List<Catagery2>>() {
            }.getType());
            // A parse that returns null adds nothing and leaves the grid empty.
            if (list != null) {
                catagery2List.addAll(list);
            }
        }
        secondCatageryAdapter = new SecondCatageryAdapter(R.layout.adapter_second_catagery, catagery2List);
        secondCatageryAdapter.setOnItemClickListener(this);
        recyclerView_catagerys.setAdapter(secondCatageryAdapter);
        // The second argument, 3, is the grid's column count.
        recyclerView_catagerys.setLayoutManager(new GridLayoutManager(getAttachActivity(), 3));
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes catagery2List directly because the adapter shares that list. The id
        // is turned into text by concatenation, so an id of 12 is passed as "12" along with the
        // category name.
        Catagery2 catagery2 = catagery2List.get(position);
        SecondCatageryProductActivity.start(getAttachActivity(), catagery2.getCate_name(), "" + catagery2.getId());
    }
}
