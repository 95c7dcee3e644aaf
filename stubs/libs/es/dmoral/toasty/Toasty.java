// Stand-in for the Toasty library (es.dmoral.toasty), not served by any registry: a plain Toast tinted by Toasty.Config.
package es.dmoral.toasty;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

/**
 * The library also has a warning toast and a normal one; this stub keeps warningColor for Config
 * only.
 */
public class Toasty {
    private static int errorColor = Color.parseColor("#D50000");
    private static int infoColor = Color.parseColor("#3F51B5");
    private static int successColor = Color.parseColor("#388E3C");
    private static int warningColor = Color.parseColor("#FFA900");
    private static int textColor = Color.WHITE;
    private static int textSize = 16;

    public static Toast error(Context context, CharSequence message) {
        return tinted(context, message, errorColor);
    }

    public static Toast success(Context context, CharSequence message) {
        return tinted(context, message, successColor);
    }

    public static Toast info(Context context, CharSequence message) {
        return tinted(context, message, infoColor);
    }

    // A short text toast whose view is a rounded box in the given colour.
    private static Toast tinted(Context context, CharSequence message, int color) {
        // The library's short forms show a type icon beside the text; here there is text only.
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        float density = context.getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        background.setCornerRadius(24 * density);
        TextView text = new TextView(context);
        text.setText(message);
        text.setTextColor(textColor);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        text.setGravity(Gravity.CENTER);
        int padH = (int) (24 * density), padV = (int) (12 * density);
        text.setPadding(padH, padV, padH, padV);
        text.setBackground(background);
        toast.setView(text);
        return toast;
    }

    public static class Config {
        private int errorColor = Toasty.errorColor;
        private int infoColor = Toasty.infoColor;
        private int successColor = Toasty.successColor;
        private int warningColor = Toasty.warningColor;
        private int textColor = Toasty.textColor;
        private int textSize = Toasty.textSize;

        private Config() {
        }

        public static Config getInstance() {
            return new Config();
        }

        public Config setErrorColor(int errorColor) {
            this.errorColor = errorColor;
            return this;
        }

        public Config setInfoColor(int infoColor) {
            this.infoColor = infoColor;
            return this;
        }

        public Config setSuccessColor(int successColor) {
            this.successColor = successColor;
            return this;
        }

        public Config setWarningColor(int warningColor) {
            this.warningColor = warningColor;
            return this;
        }

        public Config setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Config setTextSize(int sizeInSp) {
            this.textSize = sizeInSp;
            return this;
        }

        // Makes these values the ones every later toast uses.
        public void apply() {
            Toasty.errorColor = errorColor;
            Toasty.infoColor = infoColor;
            Toasty.successColor = successColor;
            Toasty.warningColor = warningColor;
            Toasty.textColor = textColor;
            Toasty.textSize = textSize;
        }
    }
}
