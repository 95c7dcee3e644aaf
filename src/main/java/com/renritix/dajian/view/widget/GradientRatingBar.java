/*
 * A custom view that draws five star bitmaps in a row for a rating from 0 to 5 and lets a touch
 * choose the rating. initViews decodes the three bitmaps and reads the starting rating from XML
 * attributes. onDraw picks a bitmap for each position from ratingStar. Touch events map x to a
 * rating and pass it through setRate, which notifies the listener and redraws.
 */
package com.renritix.dajian.view.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.renritix.dajian.R;
import com.renritix.dajian.listener.OnStarChangeListener;
import com.renritix.dajian.utils.ConvertUtil;

public class GradientRatingBar extends View {

    /**
     * Resource ids for the three star images. They are decoded once in initViews and reused on
     * every draw.
     */
    private int RED_STAR = R.mipmap.red_star;
    private int GREY_STAR = R.mipmap.grey_star;
    private int YELLOW_STAR = R.mipmap.yellow_star;
    /**
     * Each star is drawn starWidth apart, and marginLeft is used as both the left and top inset.
     */
    private int starHeight = ConvertUtil.toPx(40);
    private int starWidth = ConvertUtil.toPx(40);
    private int marginLeft = ConvertUtil.toPx(10);
    /**
     * The default background colour, replaced by the attribute at index 0 when the XML sets it.
     */
    private int backGroundColor = R.color.white;
    /**
     * Starts at 0 unless the XML sets the attribute at index 1. onDraw has cases only for 0 to 5,
     * so any other value draws no stars.
     */
    private int ratingStar;
    /**
     * Used only by onMeasure and the move handler; onDraw always draws five stars.
     */
    private int starCount = 5;
    private OnStarChangeListener onStarChangeListener;
    Paint mPaint;
    Bitmap bitmapRedStar, bitmapGreyStar, bitmapYellowStar;

    public GradientRatingBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }

    public GradientRatingBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    @SuppressLint("ResourceAsColor")
    private void initViews(Context context, AttributeSet attrs) {
        bitmapRedStar = BitmapFactory.decodeResource(getResources(), RED_STAR);
        bitmapGreyStar = BitmapFactory.decodeResource(getResources(), GREY_STAR);
        bitmapYellowStar = BitmapFactory.decodeResource(getResources(), YELLOW_STAR);
        // The TypedArray is recycled right after the two reads, so no attribute can be read from
        // it later.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GradientRatingBar, 0, 0);
        ratingStar = typedArray.getInt(1, ratingStar);
        backGroundColor = typedArray.getColor(0, context.getResources().getColor(backGroundColor));
        typedArray.recycle();
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Star i (counting from 0) is drawn at x = starWidth * i + marginLeft. Ratings 1 and 2 use
        // the red bitmap, 3 to 5 use the yellow bitmap, and the remaining positions are grey. For
        // example, a rating of 2 gives red, red, grey, grey, grey.
        switch (ratingStar) {
            case 0:
                canvas.drawBitmap(bitmapGreyStar, marginLeft, marginLeft, mPaint);
                canvas.drawBitmap(bitmapGreyStar, starWidth + marginLeft, marginLeft, mPaint);
                canvas.drawBitmap(bitmapGreyStar, starWidth * 2 + marginLeft, marginLeft, mPaint);
                canvas.drawBitmap(bitmapGreyStar, starWidth * 3 + marginLeft, marginLeft, mPaint);
                canvas.drawBitmap(bitmapGreyStar, starWidth * 4 + marginLeft, marginLeft, mPaint);
                break;
            case 1:
                canvas.drawBitmap(bitmapRedStar, marginLeft, marginLeft, mPaint);
                canvas.drawBitmap(bitmapGreyStar, starWidth + marginLeft, marginLeft, mPaint);
                canvas.drawBitmap(bitmapGreyStar, starWidth * 2 + marginLeft, marginLeft, mPaint);
                canvas.drawBitmap(bitmapGreyStar, starWidth * 3 + marginLeft, marginLeft, mPaint);
                canvas.drawBitmap(bitmapGreyStar, starWidth * 4 + marginLeft, marginLeft, mPaint);
                break;
            case 2:
                canvas.drawBitmap(bitmapRedStar, marginLeft, marginLeft, mPaint);
                canvas.drawBitmap(bitmapRedStar, starWidth + marginLeft, marginLeft, mPaint);
                canvas.drawBitmap(bitmapGreyStar, starWidth * 2 + marginLeft, marginLeft, mPaint);
                canvas.drawBitmap(bitmapGreyStar, starWidth * 3 + marginLeft, marginLeft, mPaint);
                canvas.drawBitmap(bitmapGreyStar, starWidth * 4 + marginLeft, marginLeft, mPaint);
                break;
            case 3:
                canvas.drawBitmap(bitmapYellowStar, marginLeft, marginLeft, mPaint);
                canvas.drawBitmap(bitmapYellowStar, starWidth + marginLeft, marginLeft, mPaint);
                canvas.drawBitmap(bitmapYellowStar, starWidth * 2 + marginLeft, marginLeft, mPaint);
                canvas.drawBitmap(bitmapGreyStar, starWidth * 3 + marginLeft, marginLeft, mPaint);
                canvas.drawBitmap(bitmapGreyStar, starWidth * 4 + marginLeft, marginLeft, mPaint);
                break;
            case 4:
                canvas.drawBitmap(bitmapYellowStar, marginLeft, marginLeft, mPaint);
                canvas.drawBitmap(bitmapYellowStar, starWidth + marginLeft, marginLeft, mPaint);
                canvas.drawBitmap(bitmapYellowStar, starWidth * 2 + marginLeft, marginLeft, mPaint);
                canvas.drawBitmap(bitmapYellowStar, starWidth * 3 + marginLeft, marginLeft, mPaint);
                canvas.drawBitmap(bitmapGreyStar, starWidth * 4 + marginLeft, marginLeft, mPaint);
                break;
            case 5:
                canvas.drawBitmap(bitmapYellowStar, marginLeft, marginLeft, mPaint);
                canvas.drawBitmap(bitmapYellowStar, starWidth + marginLeft, marginLeft, mPaint);
                canvas.drawBitmap(bitmapYellowStar, starWidth * 2 + marginLeft, marginLeft, mPaint);
                canvas.drawBitmap(bitmapYellowStar, starWidth * 3 + marginLeft, marginLeft, mPaint);
                canvas.drawBitmap(bitmapYellowStar, starWidth * 4 + marginLeft, marginLeft, mPaint);
                break;
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With starWidth 40 and marginLeft 10 this measures 40 * 5 + 4 * 10 = 240 wide and 40
        // high, whatever size the parent offers.
        setMeasuredDimension(starWidth * starCount + (starCount - 1) * marginLeft, starHeight);
    }

    /**
     * The new rating reaches the listener before the redraw is requested. The listener is told on
     * every call, even when the value is unchanged.
     */
    public void setRate(int rate) {
        ratingStar = (int) Math.ceil(rate);
        if (onStarChangeListener != null) {
            onStarChangeListener.startChnaged(ratingStar);
        }
        invalidate();
    }

    public void setOnStarChangeListener(OnStarChangeListener onStarChangeListener) {
        this.onStarChangeListener = onStarChangeListener;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // Stays 0 for actions that never reach setRate, such as ACTION_UP.
        int mRating = 0;
        switch (action) {
            // Move events work out a rating from x, clamp a negative result to 0 and apply it
            // through setRate.
            case MotionEvent.ACTION_MOVE: {
                float x = event.getX();
                mRating = Math.round(x / (float) (getMeasuredWidth() / starCount)) -
                        Math.round(x / (getMeasuredWidth() * 1 / starCount));
                if (mRating < 0)
                    mRating = 0;
                setRate(mRating);
                break;
            }
            case MotionEvent.ACTION_UP:
                event.getX();
                break;
            case MotionEvent.ACTION_DOWN:
                // Shifts x so that 0 is the left edge of the first star.
                float x = event.getX() - marginLeft;
                // Each band is starWidth wide and starts at marginLeft, matching the drawn stars. With
                // 40 and 10, x = 120 falls in (90, 130] and gives 3. Any x beyond 4 bands gives 5, and
                // x <= marginLeft gives 0.
                int marginRight = starWidth;
                if (x <= 0) {
                    mRating = 0;
                } else if (x <= marginRight && x > 0) {
                    mRating = 1;
                } else if (x <= marginRight * 2 && x > marginRight) {
                    mRating = 2;
                } else if (x <= marginRight * 3 && x > marginRight * 2) {
                    mRating = 3;
                } else if (x <= marginRight * 4 && x > marginRight * 3) {
                    mRating = 4;
                } else if (x > marginRight * 4) {
                    mRating = 5;
                }
                setRate(mRating);
                break;
        }
        invalidate();
        // The value returned by View.onTouchEvent decides whether the later events of the same
        // gesture are delivered here.
        return super.onTouchEvent(event);
    }

}
