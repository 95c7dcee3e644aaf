/*
 * Shows a titled, divider-separated list of SelectItem rows, reports the tapped row to a
 * SelectItemClickListener, then closes. The dialog owns one list that the adapter reads.
 * notifyDataChanged refills that list in place and tells the adapter to redraw, so callers show
 * the dialog first and then supply the type, title and items. The type string is stored alongside
 * the items and handed back unchanged on a tap.
 */
package com.renritix.dajian.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renritix.dajian.R;
import com.renritix.dajian.adapter.SelelctItemAdapter;
import com.renritix.dajian.entity.SelectItem;
import com.renritix.dajian.listener.SelectItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class SelectDialog extends Dialog implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Public string values; this class only stores and echoes whatever type it receives and never
     * compares it against these.
     */
    public final static String MERCHANT_TYPE = "merchant";
    public final static String SHOP_TYPE = "shop";
    public final static String CERTIFICATE_TYPE = "certificate";

    public final static String ACCOUNT_TYPE = "account";
    public final static String REFUND_REASON = "refund";        //退款
    public final static String CANCLE_REASON = "cancle";        //取消订单

    private TextView textView_title;
    private RecyclerView recyclerView_list;

    private SelectItemClickListener selectItemClickListener;
    private SelelctItemAdapter selelctItemAdapter;

    private List<SelectItem> selectItemList;

    private String type;

    private Context context;

    public SelectDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select);

        // The list is created here and the adapter receives this same instance in initViews, so
        // later updates must change its contents rather than replace it.
        selectItemList = new ArrayList<>();

        initViews();
    }

    private void initViews() {
        textView_title = findViewById(R.id.textView_title);
        recyclerView_list = findViewById(R.id.recyclerView_list);
        selelctItemAdapter = new SelelctItemAdapter(R.layout.adapter_select_item, selectItemList);
        selelctItemAdapter.setOnItemClickListener(this);
        recyclerView_list.setAdapter(selelctItemAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView_list.setLayoutManager(linearLayoutManager);
        //添加横向分隔线
        recyclerView_list.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
    }

    /**
     * Clears and refills the shared list instead of assigning a new one, because the adapter keeps
     * a reference to the original. The items themselves are the caller's objects, not copies.
     */
    public void notifyDataChanged(String dailogType, String dailogTitle, List<SelectItem> dailorList) {
        this.type = dailogType;
        selectItemList.clear();
        selectItemList.addAll(dailorList);
        textView_title.setText(dailogTitle);
        selelctItemAdapter.notifyDataSetChanged();
    }

    public void addSelectItemClickListener(SelectItemClickListener selectItemClickListener) {
        this.selectItemClickListener = selectItemClickListener;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (selectItemClickListener != null && selectItemList != null && selectItemList.size() > 0) {
            selectItemClickListener.selectItemClick(type, selectItemList.get(position));
            this.dismiss();
        }
    }
}
