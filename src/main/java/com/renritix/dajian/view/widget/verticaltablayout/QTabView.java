/*
 * Builds one tab of the vertical tab bar in code: a centred title that can carry a left icon, and
 * a small red rounded badge in the top-right corner. setTitle and setIcon store their value
 * objects and call refresh. refresh picks the selected or normal colour and icon from the checked
 * flag. setChecked updates that flag and the view's selected state, then refreshes. The nested
 * builders produce the TabIcon and TabTitle values that TabAdapter returns.
 */
package com.renritix.dajian.view.widget.verticaltablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 标签：标题（可带左侧图标）和右上角的数字角标，选中时换标题颜色和图标
 */
public class QTabView extends TabView {
    private TextView titleView;
    private TextView badgeView;
    private TabIcon tabIcon;
    private TabTitle tabTitle;
    /**
     * Drives refresh; it is kept separately from the View's selected state, though setChecked sets
     * both.
     */
    private boolean checked;

    public QTabView(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        // 12dp of padding around the title; at a density of 2.0 that is 24 px.
        int padding = (int) (12 * density);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(padding, padding, padding, padding);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        badgeView = new TextView(context);
        badgeView.setTextColor(Color.WHITE);
        badgeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        badgeView.setGravity(Gravity.CENTER);
        // A minimum width and fixed height of 16dp with an 8dp corner radius make a one-digit
        // badge round and longer numbers pill-shaped.
        badgeView.setMinWidth((int) (16 * density));
        badgeView.setPadding((int) (4 * density), 0, (int) (4 * density), 0);
        GradientDrawable badgeBackground = new GradientDrawable();
        badgeBackground.setColor(Color.RED);
        badgeBackground.setCornerRadius(8 * density);
        badgeView.setBackgroundDrawable(badgeBackground);
        // Stays hidden until setBadge receives a positive number.
        badgeView.setVisibility(GONE);
        LayoutParams badgeParams = new LayoutParams(LayoutParams.WRAP_CONTENT, (int) (16 * density), Gravity.TOP | Gravity.END);
        badgeParams.setMargins(0, (int) (4 * density), (int) (4 * density), 0);
        addView(badgeView, badgeParams);
    }

    @Override
    public QTabView setBadge(int num) {
        // The text is set for any number, but zero or a negative value hides the badge, so
        // setBadge(0) clears a visible badge.
        badgeView.setText(String.valueOf(num));
        badgeView.setVisibility(num > 0 ? VISIBLE : GONE);
        return this;
    }

    @Override
    public QTabView setIcon(TabIcon icon) {
        this.tabIcon = icon;
        refresh();
        return this;
    }

    @Override
    public QTabView setTitle(TabTitle title) {
        this.tabTitle = title;
        // A null title keeps the previous text and size, and refresh then leaves the text colour
        // unchanged.
        if (title != null) {
            titleView.setText(title.content);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, title.textSize);
        }
        refresh();
        return this;
    }

    private void refresh() {
        if (tabTitle != null) {
            titleView.setTextColor(checked ? tabTitle.colorSelected : tabTitle.colorNormal);
        }
        // setCompoundDrawablesWithIntrinsicBounds treats 0 as no drawable, so a null icon removes
        // any left icon.
        int iconRes = tabIcon == null ? 0 : (checked ? tabIcon.selectedIcon : tabIcon.normalIcon);
        titleView.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        // Also sets the View's selected state, so selector drawables such as the background
        // resource can react.
        setSelected(checked);
        refresh();
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        // Goes through setChecked so that refresh runs.
        setChecked(!checked);
    }

    /**
     * 标签图标：选中和未选中两张图
     */
    public static class TabIcon {
        /**
         * Drawable resource ids; both default to 0, which shows no icon.
         */
        private int selectedIcon;
        private int normalIcon;

        public static class Builder {
            /**
             * Each Builder owns a single TabIcon, and build returns that same instance every time.
             * Calling setIcon after build therefore changes an icon already handed out.
             */
            private TabIcon icon = new TabIcon();

            public Builder setIcon(int selectedIcon, int normalIcon) {
                icon.selectedIcon = selectedIcon;
                icon.normalIcon = normalIcon;
                return this;
            }

            public TabIcon build() {
                return icon;
            }
        }
    }

    /**
     * 标签标题：文字、字号（sp）、选中和未选中的颜色
     */
    public static class TabTitle {
        /**
         * Defaults apply when the builder leaves a field unset: empty text, 16sp and two fixed
         * ARGB colours.
         */
        private String content = "";
        /**
         * Size in sp; setTitle applies it with COMPLEX_UNIT_SP.
         */
        private int textSize = 16;
        private int colorSelected = 0xFFFF4081;
        private int colorNormal = 0xFF757575;

        public static class Builder {
            private TabTitle title = new TabTitle();

            public Builder(Context context) {
            }

            public Builder setContent(String content) {
                title.content = content;
                return this;
            }

            public Builder setTextSize(int sp) {
                title.textSize = sp;
                return this;
            }

            public Builder setTextColor(int colorSelected, int colorNormal) {
                title.colorSelected = colorSelected;
                title.colorNormal = colorNormal;
                return this;
            }

            public TabTitle build() {
                return title;
            }
        }
    }
}
