/*
 * Shows a titled screen with one fixed picture, chosen by the integer "type" extra passed to
 * start: 1 gives the face recognition screen and 2 gives the invoice helper screen.
 */
package com.renritix.dajian.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import butterknife.BindView;

import com.renritix.dajian.R;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.view.BaseActivity;

public class FaceRecognitionActivity extends BaseActivity{
    int type;
    @BindView(R.id.imageView_pic)
    ImageView imageView_pic;
    public static void start(Context context,int type){
        Intent intent=new Intent(context,FaceRecognitionActivity.class);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void initView() {
        // The type defaults to 0 when the extra is absent. Any value other than 1 or 2 sets
        // neither title nor picture, so the layout's own defaults stay on screen.
        type=getIntent().getIntExtra("type",0);
        if(type==1){
            setTitleLayout("人脸识别");
            imageView_pic.setImageResource(R.mipmap.face_recogination);
        }else if(type==2){
            setTitleLayout("发票助手");
            imageView_pic.setImageResource(R.mipmap.invoice_helper);
        }
    }

    @Override
    protected int setMainLayout() {
        return R.layout.face_recognition_activity;
    }
}
