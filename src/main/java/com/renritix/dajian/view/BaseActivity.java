/*
 * Hosts a screen inside a shared frame with a title bar. onCreate inflates base_activity_layout,
 * finds the title views, and puts the subclass's setMainLayout layout into frameLayout_content. It
 * then builds the ActivityComponent and hands it to injectActivity, binds views with ButterKnife,
 * and only then calls initView, so initView can use both injected fields and bound views. onResume
 * and onPause bracket StatService page tracking, and onResume offers the system settings when
 * MyApplication.networkConnected is false. The title helpers act on fields that initTitleView
 * fills, so they are usable only from initView onward.
 */
package com.renritix.dajian.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baidu.mobstat.StatService;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.dagger.component.DaggerActivityComponent;
import com.renritix.dajian.dagger.module.ActivityModule;
import com.renritix.dajian.listener.TitleRightClickListener;
import com.renritix.dajian.presenter.BasePresenter;

public abstract class BaseActivity extends AppCompatActivity {
    private ImageView imageView_back;
    private ImageView imageView_function;
    private RelativeLayout relativLayout_title;
    private TextView textView_title;
    private TextView textView_rightFunction;
    private BasePresenter basePresenter;

    /**
     * activityComponent dagger2 注入
     */
    private ActivityComponent activityComponent;
    /**
     * Set to this only when setMainLayout returns non-zero; otherwise it stays null.
     */
    public Context context;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Returning 0 skips everything below: no content view, injection, view binding, initView
        // or StatService.start. The title fields then stay null. setMainLayout is called twice,
        // here and when the child is inflated, so it must return the same id both times.
        if (setMainLayout() != 0) {
            context = this;
            //先获取父布局
            View layout = LayoutInflater.from(this).inflate(R.layout.base_activity_layout, null);
            setContentView(layout);
            // Runs before the subclass's initView, because every title helper below dereferences
            // the fields set here.
            initTitleView(layout);
            //获取子布局
            ViewGroup mainLayout = (ViewGroup) findViewById(R.id.frameLayout_content);
            View mainChild = LayoutInflater.from(this).inflate(setMainLayout(), null);
            // The subclass layout becomes the only content of the frame, under the title bar.
            mainLayout.addView(mainChild);

            //注入dagger2
            activityComponent = DaggerActivityComponent.builder()
                    .activityModule(new ActivityModule(this))
                    .build();
            // Injection happens before ButterKnife.bind and initView, so @Inject fields are
            // already set when initView runs.
            injectActivity(activityComponent);

            //初始化控件绑定
            ButterKnife.bind(this);

            //初始化
            initView();
            //初始化百度统计
            StatService.start(this);
        }
    }

    /**
     * 引入到dagger2里面去
     *
     * @param activityComponent
     */
    protected abstract void injectActivity(ActivityComponent activityComponent);

    /**
     * 设置xml布局
     *
     * @return
     */
    protected abstract int setMainLayout();

    /**
     * 初始化view
     */
    protected abstract void initView();


    @Override
    protected void onResume() {
        super.onResume();
        // The page name is the runtime class's simple name, so onPageStart here and onPageEnd in
        // onPause pair on the same key for each subclass.
        StatService.onPageStart(this, getClass().getSimpleName());
        // Checked on every resume, so the dialog appears again each time the screen comes back
        // while the flag is still false.
        if (!MyApplication.networkConnected) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("网络设置");
            builder.setMessage("网络不可用，是否现在设置网络？");

            builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // which is the positive-button constant, which is negative. With a negative
                    // request code no result is delivered to onActivityResult, so this simply
                    // opens the settings screen.
                    startActivityForResult(new Intent(
                            android.provider.Settings.ACTION_SETTINGS), which);
                }
            });

            builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Cancel only dismisses the dialog. The screen stays open without network.
                    dialog.cancel();
                }
            });
            builder.create();
            builder.show();

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPageEnd(this, getClass().getSimpleName());

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches a held presenter when the activity is destroyed. A null check guards the case
        // where none is set.
        if (basePresenter != null) {
            basePresenter.dettach();
        }
    }


    /**
     * Looks up the title-bar views inside the inflated base layout, not the child layout.
     */
    private void initTitleView(View parent) {
        relativLayout_title = (RelativeLayout) parent.findViewById(R.id.relativLayout_title);
        imageView_back = (ImageView) parent.findViewById(R.id.imageView_back);
        imageView_function = (ImageView) parent.findViewById(R.id.imageView_function);
        textView_title = (TextView) parent.findViewById(R.id.textView_title);
        textView_rightFunction = (TextView) parent.findViewById(R.id.textView_rightFunction);

    }

    /**
     * GONE removes the bar from layout entirely, so the content frame takes its space.
     */
    public void hideTitleLayout() {
        relativLayout_title.setVisibility(View.GONE);
    }


    /**
     * The back icon finishes the activity. The right-side views keep whatever visibility the base
     * layout gives them.
     */
    public void setTitleLayout(String titlte) {
        textView_title.setText(titlte);
        imageView_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * color and BgColor are color ints passed straight to setTextColor and setBackgroundColor, not
     * resource ids. resDrawableId replaces the back icon image.
     */
    public void setTitleLayout(String titlte, int color, int BgColor, int resDrawableId) {
        textView_title.setText(titlte);
        textView_title.setTextColor(color);
        relativLayout_title.setBackgroundColor(BgColor);
        imageView_back.setImageResource(resDrawableId);
        imageView_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Shows the right text button and forwards its clicks to rightClickListener.rightTitleClick.
     * The listener is only dereferenced when clicked.
     */
    public void setTitleLayout(String titlte, String rightTitle, final TitleRightClickListener rightClickListener) {
        textView_title.setText(titlte);
        textView_rightFunction.setVisibility(View.VISIBLE);
        textView_rightFunction.setText(rightTitle);
        imageView_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        textView_rightFunction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rightClickListener.rightTitleClick();
            }
        });
    }

    public void setTitleLayout(String titlte, int resId, final TitleRightClickListener rightClickListener) {
        textView_title.setText(titlte);
        textView_rightFunction.setVisibility(View.VISIBLE);
        // Clears the text so the drawable alone is shown.
        textView_rightFunction.setText("");
        // The drawable goes in the left compound slot of the TextView. An unknown resId makes
        // getDrawable throw Resources.NotFoundException.
        textView_rightFunction.setCompoundDrawablesWithIntrinsicBounds(getResources().
                getDrawable(resId), null, null, null);
        imageView_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        textView_rightFunction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rightClickListener.rightTitleClick();
            }
        });
    }

    /**
     * Unlike setTitleLayout, the back icon runs the caller's leftClick instead of finish, so the
     * caller decides whether the screen closes.
     */
    public void setTitleFunction(String title, String rightTitle, View.OnClickListener leftClick
            , final TitleRightClickListener rightClickListener) {
        textView_title.setText(title);
        textView_rightFunction.setText(rightTitle);
        textView_rightFunction.setVisibility(View.VISIBLE);
        // A null leftClick leaves the back icon with no click action.
        imageView_back.setOnClickListener(leftClick);
        textView_rightFunction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rightClickListener.rightTitleClick();
            }
        });

    }

    /**
     * Adds the extra imageView_function icon with its own handler, giving three independent click
     * targets: back, icon and right text.
     */
    public void setMutifunctionTitle(String title, String rightTitle, View.OnClickListener leftClick, View.OnClickListener rightLocClick
            , final TitleRightClickListener rightClickListener) {
        textView_title.setText(title);
        textView_rightFunction.setText(rightTitle);
        textView_rightFunction.setVisibility(View.VISIBLE);
        imageView_function.setVisibility(View.VISIBLE);
        imageView_back.setOnClickListener(leftClick);
        imageView_function.setOnClickListener(rightLocClick);
        textView_rightFunction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rightClickListener.rightTitleClick();
            }
        });

    }

    /**
     * Hides both right-side views, so it also undoes an earlier setTitleFunction or
     * setMutifunctionTitle call.
     */
    public void setLeftfunctionTitle(String title, View.OnClickListener leftClick) {
        textView_title.setText(title);
        textView_rightFunction.setVisibility(View.GONE);
        imageView_function.setVisibility(View.GONE);
        imageView_back.setOnClickListener(leftClick);
    }

}
