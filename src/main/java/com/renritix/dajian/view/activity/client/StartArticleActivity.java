/*
 * Lets the user write an article as a title plus rich-text body, restores any saved draft from
 * shared preferences on start, and offers to save it again on the way out. initView wires the
 * title bar's back and continue actions, the editor's formatting buttons and a keyboard listener.
 * onTextChange keeps articleContent in step with the editor, while the title is re-read from the
 * EditText each time an action needs it. Leaving with a non-empty title or body opens a confirm
 * dialog: confirm() writes both values back under the keys read at startup, and cancel just
 * finishes. A guide dialog appears only while the needGuide flag is still true.
 */
package com.renritix.dajian.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;

import butterknife.BindView;

import com.renritix.dajian.R;
import com.renritix.dajian.constans.CommonConstan;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.client.StartArtcileBean;
import com.renritix.dajian.listener.ConfirmListener;
import com.renritix.dajian.listener.KeyboardChangeListener;
import com.renritix.dajian.listener.TitleRightClickListener;
import com.renritix.dajian.presenter.client.ClientPresenter;
import com.renritix.dajian.utils.TextUtil;
import com.renritix.dajian.utils.ToolSp;
import com.renritix.dajian.view.BaseActivity;
import com.renritix.dajian.view.widget.dialog.ArticleGuideDialog;
import com.renritix.dajian.view.widget.dialog.ConfirmDialog;

import es.dmoral.toasty.Toasty;

import javax.inject.Inject;

import jp.wasabeef.richeditor.RichEditor;

/**
 * Acts as its own listener for toolbar clicks, editor focus, keyboard visibility, editor text
 * changes, the title bar's right action and the save-draft dialog, so every UI event lands in the
 * methods below.
 */
public class StartArticleActivity extends BaseActivity implements View.OnClickListener, View.OnFocusChangeListener, KeyboardChangeListener.KeyBoardListener, RichEditor.OnTextChangeListener, TitleRightClickListener, ConfirmListener {

    @Inject
    ClientPresenter clientPresenter;
    @BindView(R.id.editText_title)
    EditText editText_title;

    @BindView(R.id.editor)
    RichEditor mEditor;

    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;
    @BindView(R.id.action_indent)
    ImageButton action_indent;
    @BindView(R.id.action_outdent)
    ImageButton action_outdent;
    @BindView(R.id.action_insert_bullets)
    ImageButton action_insert_bullets;
    private ArticleGuideDialog articleGuideDialog;
    private ConfirmDialog confirmDialog;
    /**
     * Latest editor HTML, set from the saved draft in initView and then by onTextChange; this
     * cached value, not a fresh read of the editor, is what gets validated, passed on and saved.
     */
    private String articleContent;
    /**
     * Refreshed from editText_title at the start of each action before it is checked or saved.
     */
    private String title;
    private KeyboardChangeListener mKeyboardChangeListener;
    /**
     * Reused carrier for the title and content handed to ContinueArticleActivity in
     * rightTitleClick.
     */
    private StartArtcileBean startArtcileBean;


    public static void start(Context context) {
        context.startActivity(new Intent(context, StartArticleActivity.class));
    }

    @Override
    protected void injectActivity(ActivityComponent component) {

        component.inject(this);
    }

    @Override
    protected void initView() {

        // The first listener handles back: with both title and content empty it finishes without
        // asking, otherwise it asks whether to keep a draft. The second opens ThinkMapActivity
        // only when both are non-empty. The activity itself is passed as the title-right listener.
        setMutifunctionTitle(getString(R.string.startArticle), getString(R.string.continueDo), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                title = editText_title.getText().toString();
                if (TextUtil.isEmptyString(title)&&TextUtil.isEmptyString(articleContent)) {
                    finish();
                }else {
                    showConfimrDialog();
                }

            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                title = editText_title.getText().toString();
                if (TextUtil.isEmptyString(articleContent)||TextUtil.isEmptyString(title)) {
                    Toasty.error(StartArticleActivity.this,"请输入标题或者具体内容").show();
                } else {
                    ThinkMapActivity.start(StartArticleActivity.this,title,articleContent);
                }
            }
        },this);



        mEditor.setEditorHeight(200);
        mEditor.setEditorFontSize(16);
        mEditor.setEditorFontColor(getResources().getColor(R.color.black));
        mEditor.setBackgroundColor(getResources().getColor(R.color.white));
        mEditor.setPadding(10, 10, 10, 10);
        mEditor.setPlaceholder(getString(R.string.inputArticleContent));
        mEditor.setOnFocusChangeListener(this);
        mEditor.setOnTextChangeListener(this);

        action_indent.setOnClickListener(this);
        action_outdent.setOnClickListener(this);
        action_insert_bullets.setOnClickListener(this);

        mKeyboardChangeListener = new KeyboardChangeListener(this);
        mKeyboardChangeListener.setKeyBoardListener(this);
        startArtcileBean = new StartArtcileBean();
        // Restores the draft stored by confirm(); the empty-string defaults make a first visit
        // start blank.
        title = ToolSp.get(this, CommonConstan.ARTICLE_INFO, "articleTitle", "");
        articleContent = ToolSp.get(this, CommonConstan.ARTICLE_INFO, "articleContent", "");
        // With no draft the editor is seeded with one empty bullet item, so typing starts inside a
        // list.
        if (TextUtil.isEmptyString(articleContent)) {
            mEditor.setHtml("<ul><li><br></li></ul>");
        } else {
            mEditor.setHtml(articleContent);
        }
        if (!TextUtil.isEmptyString(title)) {
            editText_title.setText(title);
            // Places the cursor after the restored title.
            editText_title.setSelection(title.length());
        } else {
            editText_title.setText("");
        }

        // needGuide defaults to true and is stored as false right after the dialog is shown, so
        // the guide appears on the first visit only.
        boolean isNeedGuide = (boolean) ToolSp.get(this, CommonConstan.APP_INFO, "needGuide", true);
        if (isNeedGuide) {
            showGuideDialog();
            ToolSp.put(this, CommonConstan.APP_INFO, "needGuide", false);
        }
    }

    /**
     * Builds the guide dialog once and reuses it. The window is configured after show(): centred,
     * sized -1 by -1 (match parent both ways), with an empty drawable in place of the default
     * dialog background.
     */
    private void showGuideDialog() {
        if (articleGuideDialog == null) {
            articleGuideDialog = new ArticleGuideDialog(this);
            articleGuideDialog.setCanceledOnTouchOutside(true);
            articleGuideDialog.setCancelable(true);
            articleGuideDialog.show();
            Window dialogWindow = articleGuideDialog.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setLayout(-1, -1);
            dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        } else {
            articleGuideDialog.show();
        }
    }

    /**
     * Lazily builds the save-draft dialog with this activity as its confirm and cancel listener;
     * the title and message are set on every call, after show().
     */
    private void showConfimrDialog() {

        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(this);
            confirmDialog.setCanceledOnTouchOutside(true);
            confirmDialog.setCancelable(true);
            confirmDialog.addConfimrListener(this);
            confirmDialog.show();
            Window dialogWindow = confirmDialog.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);
            // -1 by -2 gives full width and wrap-content height.
            dialogWindow.setLayout(-1, -2);
            dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        } else {
            confirmDialog.show();
        }
        confirmDialog.setText("保存文章", "是否保存文章草稿？");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.action_outdent:
                mEditor.setOutdent();
                break;
            case R.id.action_indent:
                mEditor.setIndent();
                break;

            case R.id.action_insert_bullets:
                mEditor.setBullets();
                break;
        }
    }

    /**
     * The formatting toolbar is visible only while the editor has focus.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            horizontalScrollView.setVisibility(View.VISIBLE);
        } else {
            horizontalScrollView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onKeyboardChange(boolean isShow, int keyboardHeight) {
        if (isShow) {
            if (mEditor.hasFocus()) {
                horizontalScrollView.setVisibility(View.VISIBLE);
            }else{
                horizontalScrollView.setVisibility(View.INVISIBLE);
            }
        }else{
            horizontalScrollView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * If the editor's HTML becomes empty, for example after everything is deleted, bullets are
     * switched on again to restore the list formatting seeded in initView; the new text is then
     * cached.
     */
    @Override
    public void onTextChange(String text) {
        if (mEditor.getHtml().isEmpty()) {
            mEditor.setBullets();
        }
        articleContent = text;

    }


    /**
     * Uses the same check as the continue action, but sends the title and content through
     * startArtcileBean to ContinueArticleActivity.
     */
    @Override
    public void rightTitleClick() {
        title = editText_title.getText().toString();
        if (TextUtil.isEmptyString(articleContent)||TextUtil.isEmptyString(title)) {
            Toasty.error(StartArticleActivity.this,"请输入标题或者具体内容").show();
        }else {
            startArtcileBean.setTitle(title);
            startArtcileBean.setContent(articleContent);
            ContinueArticleActivity.start(this, startArtcileBean);
        }

    }

    /**
     * Saves the draft under the keys initView reads, then closes; the next visit restores it.
     */
    @Override
    public void confirm() {
        title = editText_title.getText().toString();
        ToolSp.put(this, CommonConstan.ARTICLE_INFO, "articleContent", articleContent);
        ToolSp.put(this, CommonConstan.ARTICLE_INFO, "articleTitle", title);
        finish();
    }

    /**
     * Closes without saving, so any draft stored earlier stays as it was.
     */
    @Override
    public void canlce() {
        finish();
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_start_article;
    }

}
