/*
 * Second step for the member-card details: validity end date, weekday limits, privilege text,
 * usage notes and service phone. A caller starts it for a result with a LeaguercardBean, and
 * initView fills the form from that bean. Two radio groups share one listener, which shows or
 * hides the date and weekday sections and switches endTime between 0 and -1; the date dialog then
 * sets a real end time. The title's submit button rereads the weekday checkboxes, validates every
 * field, writes them back into the bean and returns it with RESULT_OK.
 */
package com.renritix.dajian.view.activity.seller;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.renritix.dajian.R;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.merchant.LeaguercardBean;
import com.renritix.dajian.listener.SingleDatePickListener;
import com.renritix.dajian.listener.TitleRightClickListener;
import com.renritix.dajian.utils.DateUtil;
import com.renritix.dajian.utils.JsonConvert;
import com.renritix.dajian.utils.TextUtil;
import com.renritix.dajian.view.BaseActivity;
import com.renritix.dajian.view.widget.dialog.SingleDatePickDialog;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 商家-创建vip会员卡-2-填写其他资料页面
 */
public class AddLeaguercardInfoActivity extends BaseActivity
    implements TitleRightClickListener, RadioGroup.OnCheckedChangeListener, View.OnClickListener, SingleDatePickListener {

  @BindView(R.id.radioGroup_validityDate)
  RadioGroup radioGroup_validityDate;
  @BindView(R.id.radioButton_avaluableAlways)
  RadioButton radioButton_avaluableAlways;
  @BindView(R.id.radioButton_avaluableSometime)
  RadioButton radioButton_avaluableSometime;
  @BindView(R.id.checkbox_monday)
  CheckBox checkbox_monday;
  @BindView(R.id.checkbox_tuesday)
  CheckBox checkbox_tuesday;
  @BindView(R.id.checkbox_wednesday)
  CheckBox checkbox_wednesday;
  @BindView(R.id.checkbox_thursday)
  CheckBox checkbox_thursday;
  @BindView(R.id.checkbox_friday)
  CheckBox checkbox_friday;
  @BindView(R.id.checkbox_saturday)
  CheckBox checkbox_saturday;
  @BindView(R.id.checkbox_sunday)
  CheckBox checkbox_sunday;
  @BindView(R.id.radioGroup_avaluableWeekday)
  RadioGroup radioGroup_avaluableWeekday;
  @BindView(R.id.linearLayout_validityDay)
  LinearLayout linearLayout_validityDay;
  @BindView(R.id.textView_endTime)
  TextView textView_endTime;


  @BindView(R.id.linearLayout_weekday)
  LinearLayout linearLayout_weekday;
  //特权说明
  @BindView(R.id.editText_privilegeInfo)
  EditText editText_privilegeInfo;
  @BindView(R.id.editText_useInfo)
  EditText editText_useInfo;
  @BindView(R.id.editText_contactNumber)
  EditText editText_contactNumber;

  /** 结束时间 */
  private long endTime;
  /** 可用时间段 */
  private List<String> avaluablePeriod;
  /** 日期选择器 */
  private SingleDatePickDialog calendarDialog;

  /**
   * Holds the bean from the caller, or null when none was passed. It is filled in and returned
   * rather than replaced, so fields set in earlier steps travel back with it.
   */
  LeaguercardBean leaguercardBean;
  /** 是否是编辑操作 */
  boolean edit;

  /**
   * The caller's onActivityResult receives this requestCode along with the edited bean under the
   * "leaguercardBean" extra.
   */
  public static void start(Activity activity, LeaguercardBean leaguercardBean, int requestCode) {
    Intent intent = new Intent(activity, AddLeaguercardInfoActivity.class);
    intent.putExtra("leaguercardBean", leaguercardBean);
    activity.startActivityForResult(intent, requestCode);
  }

  @Override
  protected int setMainLayout() {
    return R.layout.activity_add_leaguercard_info;
  }

  @Override
  protected void injectActivity(ActivityComponent activityComponent) {
    activityComponent.inject(this);
  }

  @Override
  protected void initView() {
    setTitleLayout("新增会员卡", "提交", this);
    leaguercardBean = (LeaguercardBean) getIntent().getSerializableExtra("leaguercardBean");
    avaluablePeriod = new ArrayList<>();
    radioGroup_validityDate.setOnCheckedChangeListener(this);
    radioGroup_avaluableWeekday.setOnCheckedChangeListener(this);
    textView_endTime.setOnClickListener(this);
    if(leaguercardBean != null){
      setData(leaguercardBean);
    }
  }

  /** 设置会员卡属性 */
  private void setData(LeaguercardBean leaguercardBean) {
    // End times are whole seconds: they are multiplied by 1000 for display and divided by 1000
    // when taken from the picker.
    long time = leaguercardBean.getEndTime();
    // endTime = 0, 长期有效
    if(time != 0){
      // Checking this button fires onCheckedChanged, which sets endTime to -1. The assignment
      // three lines down must come after this call, or a card with an end date would fail the
      // submit check.
      radioGroup_validityDate.check(R.id.radioButton_validitySometime);
      linearLayout_validityDay.setVisibility(View.VISIBLE);
      textView_endTime.setText(DateUtil.transDateToString2(time * 1000));
      endTime = leaguercardBean.getEndTime();
    }else{
      // This also fires the listener, which hides the date row and sets endTime to 0 as well.
      radioGroup_validityDate.check(R.id.radioButton_validityAlways);
      endTime = 0;
    }
    String week = leaguercardBean.getWeekLimit();
    // 设置可用时间段
    if(!TextUtil.isEmptyString(week)){
      setWeek(week);
    }
    editText_privilegeInfo.setText(leaguercardBean.getPrivilegeInfo());
    editText_useInfo.setText(leaguercardBean.getDirection());
    editText_contactNumber.setText(leaguercardBean.getTel());
  }

  /** 设置可用时间段 */
  private void setWeek(String week) {
    // The stored limit is a JSON array of day codes: "0" means every day, and "1" to "7" map to
    // Monday through Sunday, so ["1","5"] ticks Monday and Friday.
    List<String> weekList = JsonConvert.parseJsonArrayWithGson(week, new TypeToken<List<String>>(){}.getType());
    // An empty array leaves the radios and checkboxes as the layout set them.
    if(weekList.size() > 0){
      // "0" wins over any other codes in the same array, so ["0","3"] shows as every day.
      if(weekList.contains("0")){
        radioButton_avaluableAlways.setChecked(true);
        linearLayout_weekday.setVisibility(View.GONE);
        avaluablePeriod.clear();
        avaluablePeriod.add("0");
      }else{
        radioButton_avaluableSometime.setChecked(true);
        linearLayout_weekday.setVisibility(View.VISIBLE);
        avaluablePeriod.clear();
        avaluablePeriod.addAll(weekList);
        if(avaluablePeriod.contains("1")){
          checkbox_monday.setChecked(true);
        }else{
          checkbox_monday.setChecked(false);
        }
        if(avaluablePeriod.contains("2")){
          checkbox_tuesday.setChecked(true);
        }else{
          checkbox_tuesday.setChecked(false);
        }
        if(avaluablePeriod.contains("3")){
          checkbox_wednesday.setChecked(true);
        }else{
          checkbox_wednesday.setChecked(false);
        }
        if(avaluablePeriod.contains("4")){
          checkbox_thursday.setChecked(true);
        }else{
          checkbox_thursday.setChecked(false);
        }
        if(avaluablePeriod.contains("5")){
          checkbox_friday.setChecked(true);
        }else{
          checkbox_friday.setChecked(false);
        }
        if(avaluablePeriod.contains("6")){
          checkbox_saturday.setChecked(true);
        }else{
          checkbox_saturday.setChecked(false);
        }
        if(avaluablePeriod.contains("7")){
          checkbox_sunday.setChecked(true);
        }else{
          checkbox_sunday.setChecked(false);
        }
      }
    }
  }

  /** 弹出日期选择器 */
  private void showDialog() {
    // A dialog already on screen is left alone, so repeated taps don't stack dialogs.
    if(calendarDialog != null && calendarDialog.isShowing()){
      return;
    }
    if(calendarDialog == null){
      // The dialog is built once and reused, and its window gets the bottom gravity, full width
      // and background only on this first show.
      calendarDialog = new SingleDatePickDialog(this);
      calendarDialog.setSingleDatePickListener(this);
      calendarDialog.setCanceledOnTouchOutside(true);
      calendarDialog.setCancelable(true);
      calendarDialog.show();
      Window window = calendarDialog.getWindow();
      window.setGravity(Gravity.BOTTOM);
      window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
      window.setBackgroundDrawable(new BitmapDrawable());
    }else{
      calendarDialog.show();
    }
  }

  @Override
  public void rightTitleClick() {
    // The text is read here, and getValidity runs before the checks so avaluablePeriod matches the
    // checkboxes now on screen rather than what setWeek loaded.
    String privilegeInfo = editText_privilegeInfo.getText().toString();
    String useInfo = editText_useInfo.getText().toString();
    String contactNumber = editText_contactNumber.getText().toString();

    // 获取可用时间段
    getValidity();
    if(TextUtil.isEmptyString(privilegeInfo)){
      Toasty.error(this, "请填写特权说明").show();
      return;
    }
    if(TextUtil.isEmptyString(useInfo)){
      Toasty.error(this, "请填写使用须知").show();
      return;
    }
    if(TextUtil.isEmptyString(contactNumber)){
      Toasty.error(this, "请填写服务电话").show();
      return;
    }
    // The list is empty only when the every-day option is unchecked and no day box is ticked,
    // because the every-day option always yields ["0"].
    if(avaluablePeriod.size() == 0){
      Toasty.error(this, "请选择可用时段").show();
      return;
    }
    // -1 means the dated option is chosen but no date has been picked yet; 0 passes and means no
    // end date.
    if(endTime == - 1){
      Toasty.error(this, "请选择会员卡有效期").show();
      return;
    }
    if(leaguercardBean == null){
      // Without a bean from the caller, the new bean carries only this screen's fields.
      leaguercardBean = new LeaguercardBean();
    }
    leaguercardBean.setEndTime(endTime);
    // Stored as a JSON string array, the same form setWeek parses, for example ["2","4"].
    leaguercardBean.setWeekLimit(JsonConvert.GsonString(avaluablePeriod));
    leaguercardBean.setPrivilegeInfo(privilegeInfo);
    leaguercardBean.setDirection(useInfo);
    leaguercardBean.setTel(contactNumber);
    // 返回上个页面
    Intent intent = new Intent();
    intent.putExtra("leaguercardBean", leaguercardBean);
    setResult(RESULT_OK, intent);
    finish();
  }

  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId) {
    // Both radio groups report here, so the cases cover buttons from either group; weekday buttons
    // only toggle the days row and leave avaluablePeriod to getValidity.
    switch (checkedId){
      case R.id.radioButton_avaluableAlways:
        linearLayout_weekday.setVisibility(View.GONE);
        break;
      case R.id.radioButton_avaluableSometime:
        linearLayout_weekday.setVisibility(View.VISIBLE);
        break;
      case R.id.radioButton_validityAlways:
        linearLayout_validityDay.setVisibility(View.GONE);
        endTime = 0;
        break;
      case R.id.radioButton_validitySometime:
        linearLayout_validityDay.setVisibility(View.VISIBLE);
        // Choosing this option again clears any date picked earlier back to -1 until
        // singleDatePickListener stores a new one.
        endTime = -1;
        break;
    }
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()){
      case R.id.textView_endTime:
        showDialog();
        break;
    }
  }

  /** 获取当前会员卡的可用时间段 */
  private void getValidity() {
    // Days are added in Monday-to-Sunday order whatever order they were ticked in, so ticking
    // Sunday then Tuesday gives ["2","7"].
    if(radioButton_avaluableAlways.isChecked()){
      avaluablePeriod.clear();
      avaluablePeriod.add("0");
    }else{
      avaluablePeriod.clear();
      if(checkbox_monday.isChecked()){
        avaluablePeriod.add("1");
      }
      if(checkbox_tuesday.isChecked()){
        avaluablePeriod.add("2");
      }
      if(checkbox_wednesday.isChecked()){
        avaluablePeriod.add("3");
      }
      if(checkbox_thursday.isChecked()){
        avaluablePeriod.add("4");
      }
      if(checkbox_friday.isChecked()){
        avaluablePeriod.add("5");
      }
      if(checkbox_saturday.isChecked()){
        avaluablePeriod.add("6");
      }
      if(checkbox_sunday.isChecked()){
        avaluablePeriod.add("7");
      }
    }
  }

  /** 截止日期的时间点 */
  @Override
  public void singleDatePickListener(String date1, Date date) {
    // date1 is shown as given, while endTime keeps whole seconds, so 90,500 ms becomes 90.
    textView_endTime.setText(date1);
    endTime = date.getTime() / 1000;
  }
}
