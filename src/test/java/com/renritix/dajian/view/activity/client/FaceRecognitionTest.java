/*
 * Robolectric test that starts one screen through its static start method with a mode of 1 or 2
 * and checks the title and the drawable resource of its image for each mode.
 */
package com.renritix.dajian.view.activity.client;

import android.widget.TextView;

import com.renritix.dajian.R;
import com.renritix.dajian.ScreenTest;
import com.renritix.dajian.view.activity.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The placeholder pages (face recognition, invoice helper); nothing in the app starts them yet. */
public class FaceRecognitionTest extends ScreenTest {

    @Test
    public void placeholderPagesShowTheirTitleAndPicture() throws Exception {
        login();
        MainActivity main = open(MainActivity.class);
        FaceRecognitionActivity.start(main, 1);
        FaceRecognitionActivity face = follow(FaceRecognitionActivity.class);
        assertEquals("人脸识别", ((TextView) face.findViewById(R.id.textView_title)).getText().toString());
        // The picture is read straight from the activity's imageView_pic field, and its shadow
        // tells which resource id it was created from.
        assertEquals(R.mipmap.face_recogination, shadowOf(face.imageView_pic.getDrawable()).getCreatedFromResId());

        FaceRecognitionActivity.start(main, 2);
        FaceRecognitionActivity invoice = follow(FaceRecognitionActivity.class);
        assertEquals("发票助手", ((TextView) invoice.findViewById(R.id.textView_title)).getText().toString());
        assertEquals(R.mipmap.invoice_helper, shadowOf(invoice.imageView_pic.getDrawable()).getCreatedFromResId());
    }
}
