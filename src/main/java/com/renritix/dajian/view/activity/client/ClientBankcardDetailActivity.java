/*
 * Shows one bound bank card's bank name and number and lets the user unbind it. start passes the
 * card bean as a Serializable extra. The title's right icon opens a ConfirmDialog, whose confirm
 * sends the card id and the user token to ClientPresenter.unbindBankcard. The presenter reports
 * back through unbindBankcardSuc, which toasts and closes the screen, or through
 * unbindBankcardFail, which shows the error and stays on the screen.
 */
package com.renritix.dajian.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;

import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.client.ClientBankcardsBean;
import com.renritix.dajian.listener.ConfirmListener;
import com.renritix.dajian.listener.TitleRightClickListener;
import com.renritix.dajian.presenter.client.ClientPresenter;
import com.renritix.dajian.presenter.client.UnbindBankcardView;
import com.renritix.dajian.view.BaseActivity;
import com.renritix.dajian.view.widget.dialog.ConfirmDialog;

import es.dmoral.toasty.Toasty;

import javax.inject.Inject;

public class ClientBankcardDetailActivity extends BaseActivity implements TitleRightClickListener, ConfirmListener, UnbindBankcardView {
    @BindView(R.id.textView_bankcardNumber)
    TextView textView_bankcardNumber;
    @BindView(R.id.textView_bankName)
    TextView textView_bankName;
    ClientBankcardsBean.BankBean bankBean;

    ConfirmDialog confirmDialog;
    @Inject
    ClientPresenter clientPresenter;

    public static void start(Context context, ClientBankcardsBean.BankBean bankBean) {
        Intent intent = new Intent(context, ClientBankcardDetailActivity.class);
        intent.putExtra("bankBean", bankBean);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout(getString(R.string.bankcardDetail), R.mipmap.three_grey_circle, this);
        // The cast matches the Serializable extra put in start. Without the extra, bankBean stays
        // null and the labels keep their layout text.
        bankBean = (ClientBankcardsBean.BankBean) getIntent().getSerializableExtra("bankBean");
        if (bankBean != null) {
            textView_bankName.setText(bankBean.getBank_name());
            textView_bankcardNumber.setText(bankBean.getBank_no());
        }
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_client_bankcard_detail;
    }

    private void showConfimrDialog() {
        // The first call creates the dialog, shows it, then centers its window and makes it full
        // width. Later calls only show the existing dialog.
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(this);
            confirmDialog.setCanceledOnTouchOutside(true);
            confirmDialog.setCancelable(true);
            confirmDialog.addConfimrListener(this);
            confirmDialog.show();
            Window dialogWindow = confirmDialog.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            // An empty BitmapDrawable draws nothing, so it replaces the default window background
            // and only the dialog's own layout is visible.
            dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        } else {
            confirmDialog.show();
        }
        // The title and message are set on every call, after show, for both a new and a reused
        // dialog.
        confirmDialog.setText("解绑银行卡", "确定解除绑定银行卡吗？");
    }

    @Override
    public void rightTitleClick() {
        showConfimrDialog();
    }

    @Override
    public void confirm() {
        // The card id is sent as a String built by concatenation, along with the stored token.
        clientPresenter.unbindBankcard(MyApplication.getInstance().getToken(), "" + bankBean.getId(), this);
    }

    @Override
    public void canlce() {

    }

    @Override
    public void unbindBankcardSuc() {
        Toasty.success(this, "银行卡已解除绑定").show();
        finish();
    }

    @Override
    public void unbindBankcardFail(String errMsg) {
        Toasty.error(this, errMsg).show();
    }
}
