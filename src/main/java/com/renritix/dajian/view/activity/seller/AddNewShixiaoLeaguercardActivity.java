/*
 * Form that builds one ShixiaoRule from a typed charge amount and a card type picked in a bottom
 * dialog, then returns the rule to its caller. Tapping the validity field opens
 * TimecardTypeDialog. The dialog's callback, OnCardTypeCheked, stores the chosen type and name and
 * shows the name in the field. Confirm checks that both the amount and the name are present, fills
 * the rule, returns it as the "shixiaoRule" extra with RESULT_OK and finishes.
 */
package com.renritix.dajian.view.activity.seller;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.renritix.dajian.R;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.merchant.ShixiaoRule;
import com.renritix.dajian.listener.TimecardTypeCheckedListener;
import com.renritix.dajian.utils.TextUtil;
import com.renritix.dajian.view.BaseActivity;
import com.renritix.dajian.view.widget.dialog.TimecardTypeDialog;

import es.dmoral.toasty.Toasty;

public class AddNewShixiaoLeaguercardActivity extends BaseActivity implements View.OnClickListener, TimecardTypeCheckedListener {

    @BindView(R.id.editText_validityDate)
    EditText editText_validityDate;
    @BindView(R.id.editText_chargeMoney)
    EditText editText_chargeMoney;
    @BindView(R.id.button_ok)
    Button button_ok;

    private TimecardTypeDialog timecardTypeDialog;

    /**
     * Stays 0 until the dialog reports a choice; confirm validates the name, not this number.
     */
    int timecardType;
    String timecardTypeName;

    /**
     * Created in initView and filled only when confirm passes validation.
     */
    ShixiaoRule shixiaoRule;

    /**
     * Starts for a result under the caller's request code, as AddNewLeaguercardStep2Activity does.
     */
    public static void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, AddNewShixiaoLeaguercardActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_add_new_shixiao_leaguercard;
    }

    @Override
    protected void initView() {
        setTitleLayout("时效卡信息");
        shixiaoRule = new ShixiaoRule();
        button_ok.setOnClickListener(this);
        // Tapping the validity field opens the type dialog; the value shown there is set by the
        // dialog callback.
        editText_validityDate.setOnClickListener(this);
    }

    /**
     * Builds the dialog on first use and reuses it afterwards. Gravity, full width and background
     * are applied to its window right after the first show, so it sits at the bottom across the
     * screen, and later calls simply show it again.
     */
    private void showDialog() {
        if (timecardTypeDialog == null) {
            timecardTypeDialog = new TimecardTypeDialog(this);
            timecardTypeDialog.setTimecardTypeCheckedListener(this);
            timecardTypeDialog.setCanceledOnTouchOutside(true);
            timecardTypeDialog.setCancelable(true);
            timecardTypeDialog.show();

            Window dialogWindow = timecardTypeDialog.getWindow();
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setLayout((int) (WindowManager.LayoutParams.MATCH_PARENT), WindowManager.LayoutParams.WRAP_CONTENT);
            // Replaces the dialog window's default background with a drawable that has no bitmap.
            dialogWindow.setBackgroundDrawable(new BitmapDrawable());

        } else {
            timecardTypeDialog.show();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.editText_validityDate:
                showDialog();
                break;

            case R.id.button_ok:
                // The amount is stored as text exactly as typed; for example, "100" becomes
                // recharge "100", and only emptiness is checked.
                String chargeMoney = editText_chargeMoney.getText().toString();
                if(TextUtil.isEmptyString(chargeMoney)){
                    Toasty.error(this,"请填写充值金额").show();
                    return;
                }
                if(TextUtil.isEmptyString(timecardTypeName)){
                    Toasty.error(this,"请选择时效卡类别").show();
                    return;
                }
                shixiaoRule.setRecharge(chargeMoney);
                shixiaoRule.setCardTypeName(timecardTypeName);
                shixiaoRule.setCardType(timecardType);
                Intent intent = new Intent();
                // The key must be "shixiaoRule", since the caller reads that extra for type 4.
                intent.putExtra("shixiaoRule", shixiaoRule);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    public void OnCardTypeCheked(int type, String name) {
        timecardType = type;
        timecardTypeName = name;
        editText_validityDate.setText(name);
    }
}
