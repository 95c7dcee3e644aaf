package com.renritix.dajian.view.widget.dialog;

import android.app.Dialog;
import android.support.design.widget.TabLayout;
import android.widget.TextView;

import com.renritix.dajian.R;
import com.renritix.dajian.ScreenTest;
import com.renritix.dajian.view.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Show my QR business card. */
public class MyQrcodeDialogTest extends ScreenTest {

    /** Me → the QR icon shows my card with my name (avatar and code load from my account's URLs). */
    @Test
    public void showMyCard() throws Exception {
        login();
        MainActivity main = open(MainActivity.class);
        ((TabLayout) main.findViewById(R.id.tablayout_main)).getTabAt(2).select();
        click(main, R.id.imageView_meQrcode);
        Dialog card = ShadowDialog.getLatestDialog();
        assertTrue(card instanceof MyQrcodeDialog);
        assertTrue(card.isShowing());
        assertEquals("张小见", ((TextView) card.findViewById(R.id.textView_userName)).getText().toString());
    }

    /** Without account data there is no card to show. */
    @Test
    public void noAccountNoCard() throws Exception {
        MainActivity main = open(MainActivity.class);
        click(main, R.id.imageView_meQrcode);
        assertTrue(!(ShadowDialog.getLatestDialog() instanceof MyQrcodeDialog));
    }
}
