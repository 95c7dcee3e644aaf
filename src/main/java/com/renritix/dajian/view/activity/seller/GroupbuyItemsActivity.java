/*
 * Lets a merchant edit the contents of a group-buy package and returns the result to the screen
 * that opened it. A caller opens it through start with an optional name and an optional existing
 * GroupbuyItemsBean. initView then fills two lists: the package rows and the picture slots, each
 * backing its own adapter. Tapping a picture slot records its index and opens the picture picker.
 * The cropped and compressed file is uploaded, and the returned URL is written into that slot.
 * Save checks the rows, pictures, selection mode and name in turn, fills the bean and finishes
 * with RESULT_OK.
 */
package com.renritix.dajian.view.activity.seller;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.adapter.seller.GroupbuyItemAdapter;
import com.renritix.dajian.adapter.seller.GroupbuyItemPicAdapter;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.merchant.GroupbuyContent;
import com.renritix.dajian.entity.merchant.GroupbuyItem;
import com.renritix.dajian.entity.merchant.GroupbuyItemsBean;
import com.renritix.dajian.utils.DialogUtil;
import com.renritix.dajian.utils.LogUtil;
import com.renritix.dajian.utils.PictureSelectorConfig;
import com.renritix.dajian.utils.TextUtil;
import com.renritix.dajian.utils.imageUtil.UploadImagesListener;
import com.renritix.dajian.utils.imageUtil.UploadUtil;
import com.renritix.dajian.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 填写团购套餐内容
 */
public class GroupbuyItemsActivity extends BaseActivity
        implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.OnItemClickListener, RadioGroup.OnCheckedChangeListener, UploadImagesListener {
    @BindView(R.id.linearLayout_addBenefitActivity)
    LinearLayout linearLayout_addBenefitActivity;
    @BindView(R.id.linearLayout_some)
    LinearLayout linearLayout_some;

    @BindView(R.id.button_save)
    Button button_save;
    @BindView(R.id.editText_groupbuyName)
    EditText editText_groupbuyName;
    @BindView(R.id.editText_itemNumber)
    EditText editText_itemNumber;

    @BindView(R.id.radioGroup_groupType)
    RadioGroup radioGroup_groupType;
    @BindView(R.id.radioButton_all)
    RadioButton radioButton_all;
    @BindView(R.id.radioButton_some)
    RadioButton radioButton_some;

    @BindView(R.id.recyclerView_items)
    RecyclerView recyclerView_items;
    @BindView(R.id.recyclerView_pics)
    RecyclerView recyclerView_pics;

    /**
     * Holds the latest picker result; it is replaced on each result in onActivityResult.
     */
    private List<LocalMedia> selectList;

    /**
     * Rows shown by groupbuyItemAdapter; add and remove handlers reassign it from the adapter
     * before changing it.
     */
    List<GroupbuyItem> groupbuyItems;
    /**
     * One entry per picture slot shown in the grid; an empty string marks an unfilled slot, and
     * save needs at least one non-empty entry.
     */
    List<String> itemPics;
    /**
     * initView reads the extras back under these same keys, and a null bean means a new package is
     * being created. The edited bean comes back to the caller under "groupbuyItemsBean" with the
     * given requestCode.
     */
    public static void start(Activity activity, String groupbuyName, GroupbuyItemsBean groupbuyItemsBean, int requestCode) {
        Intent intent = new Intent(activity, GroupbuyItemsActivity.class);
        intent.putExtra("groupbuyName",groupbuyName);
        intent.putExtra("groupbuyItemsBean",groupbuyItemsBean);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void injectActivity(ActivityComponent mainActivityComponent) {
        mainActivityComponent.inject(this);
    }

    GroupbuyItemAdapter groupbuyItemAdapter;
    GroupbuyItemPicAdapter groupbuyItemPicAdapter;
    String groupbuyName;
    GroupbuyItemsBean groupbuyItemsBean;
    GroupbuyContent groupbuyContent;
    @Override
    protected void initView() {
        setTitleLayout("套餐内容");
        groupbuyName=getIntent().getStringExtra("groupbuyName");
        groupbuyItemsBean= (GroupbuyItemsBean) getIntent().getSerializableExtra("groupbuyItemsBean");
        selectList = new ArrayList<>();
        groupbuyItems = new ArrayList<>();
        itemPics=new ArrayList<>();
        // Both adapters must exist before the branches below, since each branch calls
        // notifyDataSetChanged on them.
        initGroupitemRecycler();
        initPicRecycler();
        linearLayout_addBenefitActivity.setOnClickListener(this);
        button_save.setOnClickListener(this);
        radioGroup_groupType.setOnCheckedChangeListener(this);
        if (!TextUtil.isEmptyString(groupbuyName)){
            editText_groupbuyName.setText(groupbuyName);
        }
        // New package: six empty picture slots and one blank row to start from.
        if (groupbuyItemsBean==null){
            //如果是新建
            groupbuyItemsBean=new GroupbuyItemsBean();
            groupbuyContent=new GroupbuyContent();
            initPics();
            groupbuyItems.add(new GroupbuyItem("",""));
            groupbuyItemAdapter.notifyDataSetChanged();
        }else {
            // Editing: the bean's own content object is reused, so save writes into it; slots and
            // rows are copied from the bean.
            groupbuyContent=groupbuyItemsBean.getGroupbuyContent();
            itemPics.addAll(groupbuyItemsBean.getUploadFileBeans());
            groupbuyItemPicAdapter.notifyDataSetChanged();
            groupbuyItems.addAll(groupbuyItemsBean.getGroupbuyContent().getGroupbuyItems());
            groupbuyItemAdapter.notifyDataSetChanged();
            // includeAll 0 means only some items may be chosen, so the count field is shown with
            // the stored number; any other value leaves the radio buttons as the layout sets them.
            if (groupbuyContent.getIncludeAll()==0){
                radioButton_some.setChecked(true);
                linearLayout_some.setVisibility(View.VISIBLE);
                editText_itemNumber.setText(groupbuyContent.getSelectable()+"");
            }

        }
    }

    /**
     * Vertical list of rows; a child click in any row removes that row.
     */
    private void initGroupitemRecycler() {
        groupbuyItemAdapter = new GroupbuyItemAdapter(R.layout.adapter_group_item, groupbuyItems);
        groupbuyItemAdapter.setOnItemChildClickListener(this);
        recyclerView_items.setAdapter(groupbuyItemAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView_items.setLayoutManager(manager);
    }
    /**
     * Three-column grid, so the six initial slots fill two rows.
     */
    private void initPicRecycler()
    {
        groupbuyItemPicAdapter=new GroupbuyItemPicAdapter(R.layout.adapter_groupbuy_itempic,itemPics);
        groupbuyItemPicAdapter.setOnItemClickListener(this);
        recyclerView_pics.setAdapter(groupbuyItemPicAdapter);
        GridLayoutManager manager=new GridLayoutManager(this,3);
        recyclerView_pics.setLayoutManager(manager);
    }

    private void initPics() {
        for (int i=0;i<6;i++){
            itemPics.add("");
        }
        groupbuyItemPicAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linearLayout_addBenefitActivity:
                // Appends a blank row to the list the adapter returns, then redraws.
                groupbuyItems =  groupbuyItemAdapter.getGroupbuyItems();
                groupbuyItems.add(new GroupbuyItem("",""));
                groupbuyItemAdapter.notifyDataSetChanged();
                break;
            // Checks run in order (rows, a picture, the count, the name), and the first failure
            // shows a toast and returns without finishing. Values set before a later check fails
            // stay on groupbuyContent and groupbuyItemsBean.
            case R.id.button_save:
                List<GroupbuyItem> items=groupbuyItemAdapter.getGroupbuyItems();
                if (items.size()==0){
                    Toasty.error(this,"请至少添加一项套餐内容").show();
                    return;
                }
                groupbuyContent.setGroupbuyItems(items);
                boolean hasPic=false;
                // Any one non-empty entry is enough: for example "", url, "", "", "", "" passes.
                for (String pic:itemPics){
                    if (!TextUtil.isEmptyString(pic)){
                        hasPic=true;
                    }
                }
                if (!hasPic){
                    Toasty.error(this,"请至少添加一张图片").show();
                    return;
                }
                // The whole list is stored, empty slots included.
                groupbuyItemsBean.setUploadFileBeans(itemPics);
                // In "some" mode, text "3" gives includeAll 0 and selectable 3, while empty or
                // non-numeric text such as "abc" stops the save. In "all" mode, includeAll becomes
                // 1 and selectable 0.
                if (radioButton_some.isChecked()){
                    String selectable=editText_itemNumber.getText().toString();
                    if (TextUtil.isEmptyString(selectable)){
                        Toasty.error(this,"请填写套餐可选择数目").show();
                        return;
                    }
                    int selectableNumber;
                    try {
                        selectableNumber=Integer.parseInt(selectable);
                    } catch (NumberFormatException e) {
                        Toasty.error(this,"请填写套餐可选择数目").show();
                        return;
                    }
                    groupbuyContent.setIncludeAll(0);
                    groupbuyContent.setSelectable(selectableNumber);
                }else {
                    groupbuyContent.setIncludeAll(1);
                    groupbuyContent.setSelectable(0);
                }
                String name=editText_groupbuyName.getText().toString();
                if (TextUtil.isEmptyString(name)){
                    Toasty.error(this,"请填写套餐名称").show();
                    return;
                }
                groupbuyItemsBean.setGroupbuyName(name);
                groupbuyItemsBean.setGroupbuyContent(groupbuyContent);
                Intent intent=new Intent();
                intent.putExtra("groupbuyItemsBean",groupbuyItemsBean);
                setResult(RESULT_OK,intent);
                finish();
                break;
        }
    }

    /**
     * Removes the row at the clicked position from the adapter's list; every child click in a row
     * is treated as removal.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        groupbuyItems=groupbuyItemAdapter.getGroupbuyItems();
        groupbuyItems.remove(position);
        groupbuyItemAdapter.notifyDataSetChanged();
    }
/**
 * Slot index from the most recent picture tap; uploadImageSuc reads it when the upload returns, so
 * the URL lands in whichever slot was tapped last.
 */
int selectPosition;
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectPosition=position;
        // Opens the picker with the square ratio setting; the chosen files come back through
        // onActivityResult.
        PictureSelectorConfig.startPictureSelector(this, PictureSelectorConfig.SQURE_RATIO,false);
    }
    /**
     * Equals Activity.RESULT_OK, so only successful results are handled.
     */
    private static final int REQUEST_SUCCESSS = -1;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case REQUEST_SUCCESSS:
                // Only request code 188 is handled here.
                if (requestCode == 188) {
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {
                        // Only items that are both cropped and compressed are uploaded, using the
                        // compressed path. Each such item starts its own upload, with imgs holding
                        // just that one path.
                        if (media.isCut() && media.isCompressed()) {
                            String filePath = media.getCompressPath();
                            LogUtil.LogDebug("filePath="+filePath);
                            imgs.clear();
                            imgs.add(0,filePath);
                            uploadImages(imgs);
                        }
                    }
                }
                break;
        }
    }
    /**
     * Reused one-entry list of paths to upload; it is cleared before each new path is added.
     */
    List<String> imgs=new ArrayList<>();
    /**
     * The loading dialog shown here is dismissed in uploadImageSuc or uploadImageFail; the upload
     * sends the application's token.
     */
    private void uploadImages(List<String> imgs) {
        DialogUtil.showLoadingDialog(this);
        UploadUtil.uploadImage(MyApplication.getInstance().getToken(), imgs, this);
    }

    /**
     * INVISIBLE hides the count field but keeps its space in the layout.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId){
            case R.id.radioButton_all:
                linearLayout_some.setVisibility(View.INVISIBLE);
                break;
            case R.id.radioButton_some:
                linearLayout_some.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void uploadImageSuc(Map<String, String> maps) {
        DialogUtil.dismissDialog();
        String url = maps.get("file1");
        LogUtil.LogDebug("uploadImageSuc url=" + url);
        itemPics.set(selectPosition,url);
        groupbuyItemPicAdapter.notifyDataSetChanged();
    }

    /**
     * The slot keeps its previous value; only the dialog is closed and an error toast shown.
     */
    @Override
    public void uploadImageFail(String errorMessage) {
        DialogUtil.dismissDialog();
        Toasty.error(this,"图片上传失败，请重新提交").show();
    }
    @Override
    protected int setMainLayout() {
        return R.layout.activity_groupbuy_items;
    }

}
