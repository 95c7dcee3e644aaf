/*
 * Shows one of four feature images, picked by an int extra, along with a contact number, and takes
 * an activation code. Tapping the activate button checks the code length here and then asks the
 * merchant presenter to upgrade the seller. On success it asks the login presenter for fresh
 * account data, writes that data into the application object and shared preferences, and closes. A
 * failure from either presenter only shows an error toast.
 */
package com.renritix.dajian.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.constans.CommonConstan;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.AccountBean;
import com.renritix.dajian.presenter.login.AccountView;
import com.renritix.dajian.presenter.login.LoginPresenter;
import com.renritix.dajian.presenter.merchant.ActiveSellerView;
import com.renritix.dajian.presenter.merchant.MerchantPresenter;
import com.renritix.dajian.utils.TextUtil;
import com.renritix.dajian.utils.ToolSp;
import com.renritix.dajian.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import javax.inject.Inject;

public class ShowVipFunctionActivity extends BaseActivity implements View.OnClickListener ,ActiveSellerView,AccountView {
    @Inject
    LoginPresenter loginPresenter;
    @Inject
    MerchantPresenter merchantPresenter;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.textView_contact)
    TextView textView_contact;
    @BindView(R.id.editText_code)
    EditText editText_code;
    @BindView(R.id.button_active)
    Button button_active;
    int type;
    String tel;
    /**
     * Launch helper. The extras it writes under "type" and "tel" are the keys initView reads back,
     * so the two must stay in step.
     */
    public static void start(Context context, int type,String tel){
        Intent intent = new Intent(context, ShowVipFunctionActivity.class);
        intent.putExtra("type",type);
        intent.putExtra("tel",tel);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void initView() {
        // A missing extra defaults to 0, which matches none of the branches below, so no image
        // resource is set from code in that case.
        type = getIntent().getIntExtra("type",0);
        tel = getIntent().getStringExtra("tel");
        setTitleLayout("升级高级商户");
        if(type == 1){
            imageView.setImageResource(R.mipmap.leaguer_manager_function);
        }else if(type == 2){
            imageView.setImageResource(R.mipmap.staff_manager_function);
        }else if(type == 3){
            imageView.setImageResource(R.mipmap.flow_funtion);
        }else if(type == 4){
            imageView.setImageResource(R.mipmap.scene_function);
        }
        // When TextUtil reports the number empty, the label is set to an empty string instead of
        // showing the raw value.
        if(!TextUtil.isEmptyString(tel)){
            textView_contact.setText(tel);
        }else{
            textView_contact.setText("");
        }
        button_active.setOnClickListener(this);
    }


    @Override
    protected int setMainLayout() {
        return R.layout.activity_show_vip_function;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.button_active:
                String code = editText_code.getText().toString();
                // Codes shorter than 12 characters are rejected before any request is sent. For
                // example, an 11-character entry only shows the error toast. Codes of 12 or more
                // characters pass with no further check here.
                if(TextUtil.isEmptyString(code)|| code.length()<12){
                    Toasty.error(this,"请填写正确的激活码").show();
                    return;
                }
                // The activity passes itself as the ActiveSellerView, so the answer comes back
                // through becomeVipSellerSuc or onFail.
                merchantPresenter.becomeVipSeller(MyApplication.getInstance().getToken(),code,this);

                break;

            default:
                break;

        }
    }

    @Override
    public void becomeVipSellerSuc() {
        // The upgrade call by itself doesn't change stored account state. Fetching account info
        // again leads to getAccountInfoSuc, which stores the new data and closes the screen.
        loginPresenter.getAccountInfo(MyApplication.getInstance().getToken(),this);
    }

    /**
     * The free-seller path isn't started from this screen, so this callback does nothing.
     */
    @Override
    public void becomeFreeSellerSuc() {

    }

    @Override
    public void onFail(String msg) {
       Toasty.error(this,msg).show();
    }

    @Override
    public void getAccountInfoSuc(AccountBean accountBean) {
        // A null bean skips all storage but still shows the success toast and finishes, because
        // the upgrade request itself already succeeded.
        if(accountBean!=null){
            MyApplication.getInstance().saveData(accountBean);
            MyApplication.getInstance().saveToken(accountBean.getUtoken());
            MyApplication.getInstance().saveRongyunToken(accountBean.getRong_token());
            ToolSp.put(this, CommonConstan.USER_INFO, "token", accountBean.getUtoken());
            // Concatenating with "" stores the numeric member id as a string under the userId key.
            ToolSp.put(this, CommonConstan.USER_INFO, "userId", accountBean.getMemberInfo().getId() + "");
            ToolSp.put(this, CommonConstan.USER_INFO, "userName", accountBean.getMemberInfo().getName());
            ToolSp.put(this, CommonConstan.USER_INFO, "userHeadImage", accountBean.getMemberInfo().getHeadimgurl());
            ToolSp.put(this, CommonConstan.USER_INFO, "rongyunToken", accountBean.getRong_token());
        }
        Toasty.success(this,"恭喜你升级为高级商户").show();
        finish();
    }

    @Override
    public void getAccountInfoFail(String error) {
        // On refresh failure the screen stays open and only the message is shown, even though the
        // upgrade call had already reported success.
        Toasty.error(this,error).show();
    }
}
