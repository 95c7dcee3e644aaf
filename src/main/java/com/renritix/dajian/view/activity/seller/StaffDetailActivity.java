/*
 * Shows one staff member, passed in as a serializable extra, and lets the merchant delete them.
 * initView fills in the name, the bind date, the merchant name held by the application object and
 * the avatar images, and keeps the staff id as a string. Tapping the delete icon sends that id
 * through the merchant presenter, which reports back through deleteStaffSuc or deleteStaffFail.
 */
package com.renritix.dajian.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.MerchantStaffsBean;
import com.renritix.dajian.presenter.merchant.DeleteStaffView;
import com.renritix.dajian.presenter.merchant.MerchantPresenter;
import com.renritix.dajian.utils.DateUtil;
import com.renritix.dajian.utils.GlideUtil;
import com.renritix.dajian.view.BaseActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import es.dmoral.toasty.Toasty;

import javax.inject.Inject;

public class StaffDetailActivity extends BaseActivity implements View.OnClickListener,DeleteStaffView {
    @Inject
    MerchantPresenter merchantPresenter;
    @BindView(R.id.circleImageView_staffAvator)
    CircleImageView circleImageView_staffAvator;
    @BindView(R.id.textView_staffName)
    TextView textView_staffName;
    @BindView(R.id.textView_bindDate)
    TextView textView_bindDate;
    @BindView(R.id.textView_companyName)
    TextView textView_companyName;
    @BindView(R.id.imageView_staffQrcode)
    ImageView imageView_staffQrcode;
    @BindView(R.id.textView_staffQrcode)
    TextView textView_staffQrcode;
    @BindView(R.id.imageView__deleteStaff)
    ImageView imageView__deleteStaff;
    /**
     * Stays null when no staff extra arrived, and then the delete tap does nothing.
     */
    String staffId;;
    public static void start(Context context, MerchantStaffsBean.StaffsBean staffsBean){
        Intent intent = new Intent(context, StaffDetailActivity.class);
        // The bean is stored as an extra and read back with getSerializableExtra, so StaffsBean
        // travels in serialized form.
        intent.putExtra("staff",staffsBean);
        context.startActivity(intent);
    }
    @Override
    protected void injectActivity(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout(getResources().getString(R.string.sellerStaffDetail));
        imageView__deleteStaff.setOnClickListener(this);
        MerchantStaffsBean.StaffsBean staffsBean = (MerchantStaffsBean.StaffsBean) getIntent().getSerializableExtra("staff");
        if(staffsBean!=null){
            staffId = staffsBean.getId()+"";
            // create_time is treated as seconds and scaled to milliseconds before formatting. For
            // example, 86400 becomes 86400000. The 1000L keeps the multiplication in long range.
            textView_bindDate.setText(DateUtil.transMillsToString(staffsBean.getCreate_time()*1000L));
            textView_staffName.setText(staffsBean.getName());
            textView_companyName.setText(MyApplication.getInstance().getData().getMerchantInfo().getMerchantName());
            // The code text shows the staff id, and both image views load the same headimgurl.
            textView_staffQrcode.setText(staffsBean.getId()+"");
            GlideUtil.displayNetworkImage(this,staffsBean.getHeadimgurl(),circleImageView_staffAvator);
            GlideUtil.displayNetworkImage(this,staffsBean.getHeadimgurl(),imageView_staffQrcode);
        }
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_staff_detail;
    }

    @Override
    public void onClick(View v) {
       int id = v.getId();
        switch (id) {
            case R.id.imageView__deleteStaff:
                // Without a staff id, no delete request is sent.
                if(staffId!=null){
                    deleteStaff(staffId);
                }

                break;

            default:
                break;

        }
    }
    private void deleteStaff(String id){
        merchantPresenter.merchantDeleteStaff(MyApplication.getInstance().getToken(),id,this);
    }

    @Override
    public void deleteStaffSuc() {
        Toasty.success(this,getString(R.string.deleteStaffSuc)).show();
        // The screen closes right after a successful delete; no result is set for the caller.
        finish();
    }

    @Override
    public void deleteStaffFail(String msg) {
        Toasty.error(this,msg).show();
    }
}
