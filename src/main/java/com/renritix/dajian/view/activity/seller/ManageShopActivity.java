/*
 * Shows the merchant's store-entry progress as two step icons, chosen from a "step" value passed
 * in the launching intent. The add button opens ShopenterInfoActivity. start() is the way to open
 * it with that value.
 */
package com.renritix.dajian.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.renritix.dajian.R;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.view.BaseActivity;

import de.hdodenhof.circleimageview.CircleImageView;

public class ManageShopActivity extends BaseActivity implements View.OnClickListener {

    int step;
    @BindView(R.id.textView_shopEnterStatue)
    TextView textView_shopEnterStatue;
    @BindView(R.id.textView_enterTip)
    TextView textView_enterTip;
    @BindView(R.id.imageView_step1)
    CircleImageView imageView_step1;
    @BindView(R.id.imageView_step2)
    CircleImageView imageView_step2;
    @BindView(R.id.button_shopEnter)
    Button button_shopEnter;
    /**
     * Puts step into the "step" extra, which initView reads back.
     */
    public static void start(Context context ,int step) {
        Intent intent = new Intent(context, ManageShopActivity.class);
        intent.putExtra("step",step);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent applicationComponent) {
        applicationComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_manage_shop;
    }

    @Override
    protected void initView() {
        setTitleLayout("门店入驻");
        // Without the extra, step is -1 and matches no case in setStep, so the icons keep whatever
        // the layout sets.
        step = getIntent().getIntExtra("step", -1);
        button_shopEnter.setOnClickListener(this);
        setStep(step);
    }

    private void setStep(int step) {
        // Steps 0 and 1 both light only the first icon, and step 2 lights both. Any other value
        // leaves both icons unchanged.
        switch(step) {
            case 0:
                imageView_step1.setImageResource(R.mipmap.yellow_shopenter);
                imageView_step2.setImageResource(R.mipmap.grey_cetificate_submit);
                break;
            case 1:
                imageView_step1.setImageResource(R.mipmap.yellow_shopenter);
                imageView_step2.setImageResource(R.mipmap.grey_cetificate_submit);
                break;
            case 2:
                imageView_step1.setImageResource(R.mipmap.yellow_shopenter);
                imageView_step2.setImageResource(R.mipmap.yellow_cetificate_submit);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.button_shopEnter) {
            ShopenterInfoActivity.start(this);
        }
    }
}
