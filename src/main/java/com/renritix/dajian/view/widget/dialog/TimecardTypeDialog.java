/*
 * Dialog listing card types in a radio group; checking one reports a numeric type and its label to
 * the listener and closes the dialog. The four mapped buttons give 1 for year, 2 for half-year, 3
 * for quarter and 4 for month.
 */
package com.renritix.dajian.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.RadioGroup;

import com.renritix.dajian.R;
import com.renritix.dajian.listener.TimecardTypeCheckedListener;

public class TimecardTypeDialog extends Dialog implements RadioGroup.OnCheckedChangeListener {
    TimecardTypeCheckedListener timecardTypeCheckedListener;

    public TimecardTypeDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_timecard_type);
        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.radioGroup_cardType);
        radioGroup.setOnCheckedChangeListener(this);
    }

    public void setTimecardTypeCheckedListener(TimecardTypeCheckedListener timecardTypeCheckedListener) {
        this.timecardTypeCheckedListener = timecardTypeCheckedListener;
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Without a listener, checking a button does nothing and the dialog stays open, unlike the
        // default case below, which closes it.
        if (timecardTypeCheckedListener == null)
            return;
        switch (checkedId) {
            case R.id.radioButton_yearcard:
                timecardTypeCheckedListener.OnCardTypeCheked(1, "年卡");
                this.dismiss();
                break;
            case R.id.radioButton_halfyearcard:
                timecardTypeCheckedListener.OnCardTypeCheked(2, "半年卡");
                this.dismiss();
                break;
            case R.id.radioButton_quartercard:
                timecardTypeCheckedListener.OnCardTypeCheked(3, "季度卡");
                this.dismiss();
                break;
            case R.id.radioButton_monthcard:
                timecardTypeCheckedListener.OnCardTypeCheked(4, "月卡");
                this.dismiss();
                break;
            // Any other id, including -1 when the group's check is cleared, just closes the
            // dialog.
            default:
                this.dismiss();
                break;
        }
    }
}
