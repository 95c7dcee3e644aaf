/*
 * Detects the soft keyboard by measuring the window's visible height on every global layout of the
 * decor view. The constructor registers this object at once, so layout callbacks begin before
 * setKeyBoardListener is called; early changes update the state but are not reported. The largest
 * height seen is the baseline, and onKeyboardChange fires only when the shown or hidden state
 * flips.
 */
package com.renritix.dajian.listener;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 软键盘弹出/收起监听
 */
public class KeyboardChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private View mContentView;
    private int mOriginHeight;
    private int mPreHeight;
    private boolean mShowing;
    private KeyBoardListener mKeyBoardListener;

    public interface KeyBoardListener {
        /**
         * @param isShow         键盘是否显示
         * @param keyboardHeight 键盘高度
         */
        void onKeyboardChange(boolean isShow, int keyboardHeight);
    }

    public KeyboardChangeListener(Activity activity) {
        mContentView = activity.getWindow().getDecorView();
        mContentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void setKeyBoardListener(KeyBoardListener keyBoardListener) {
        this.mKeyBoardListener = keyBoardListener;
    }

    @Override
    public void onGlobalLayout() {
        Rect rect = new Rect();
        mContentView.getWindowVisibleDisplayFrame(rect);
        // Visible frame height, which shrinks when the keyboard covers part of the window.
        int currHeight = rect.bottom - rect.top;
        // An unchanged height since the last layout means nothing happened, so repeated layout
        // passes are ignored.
        if (currHeight == mPreHeight) {
            return;
        }
        mPreHeight = currHeight;
        // 第一次布局时的高度作为原始高度
        if (mOriginHeight == 0 || currHeight > mOriginHeight) {
            // A later, taller frame also replaces the baseline, so the baseline is always the
            // largest height seen so far.
            mOriginHeight = currHeight;
        }
        // With baseline 2000 and current 1200 the difference is 800, above 2000 / 4 = 500, so the
        // keyboard counts as shown; a drop of 300 would not.
        int keyboardHeight = mOriginHeight - currHeight;
        // 高度变化超过屏幕的 1/4 认为键盘弹出
        boolean isShow = keyboardHeight > mOriginHeight / 4;
        // Only a flip between shown and hidden is reported; height changes while the keyboard
        // stays shown are dropped.
        if (isShow == mShowing) {
            return;
        }
        mShowing = isShow;
        if (mKeyBoardListener != null) {
            // The hidden state reports height 0 rather than any small leftover difference.
            mKeyBoardListener.onKeyboardChange(isShow, isShow ? keyboardHeight : 0);
        }
    }
}
