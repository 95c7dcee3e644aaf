/*
 * Drives the full-screen picture viewer against the stub server. One test reaches it from the Me
 * tab through the expert data and introduction screens; the others open it directly with a
 * one-item "images" list. bmp builds the picture the stub server returns for the download, and
 * choose long-presses it and picks a menu row, either saving the picture or decoding a QR code
 * drawn into it. The tests check the toasts and the ValidateQrcode fields that a decoded
 * "dajiantype,1,<join_uid>,<orderid>" code produces, and that a picture with no code, or with
 * another code, sends no such request.
 */
package com.renritix.dajian.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.renritix.dajian.R;
import com.renritix.dajian.ScreenTest;
import com.renritix.dajian.entity.client.RoleInfoBean;
import com.renritix.dajian.stubserver.StubServer;
import com.renritix.dajian.utils.MD5Utils;
import com.renritix.dajian.view.activity.client.ExpertDataActivity;
import com.renritix.dajian.view.activity.client.IntroduceDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** An expert's introduction picture full screen; long press to save it or to decode the meeting QR code in it. */
public class ImageDisplayTest extends ScreenTest {

    /**
     * Profile reply for app/Article/getmyUser; the tests wait for its name 张小见 to appear on screen
     * before going on.
     */
    private static final String EXPERT = "{\"code\":1,\"msg\":\"成功\",\"data\":{\"user\":{\"id\":10086,\"name\":\"张小见\",\"role\":1,\"tel\":\"13800000000\"},"
            + "\"headimgurl\":\"http://img.example/head/10086.png\",\"roleInfo\":{\"real_name\":\"张小见\",\"checkstatus\":1},\"roleBase\":1}}";
    /**
     * The stub path the picture reply is set on, and also the tail of the URL that openPicture
     * passes, so the viewer's download gets that reply.
     */
    private static final String PICTURE = "intro/1.png";

    /**
     * The picture as the server sends it: a 24-bit BMP, black modules on grey, so every byte is below 0x80 and the
     * reply text carries it unchanged. Empty content gives a plain grey picture.
     */
    private static String bmp(String content) throws Exception {
        // row is the BMP row length rounded up to a multiple of four bytes: 99 * 3 = 297 and (297
        // + 3) / 4 * 4 = 300, so each row ends with 3 padding bytes.
        int w = 99, h = 99, row = (w * 3 + 3) / 4 * 4;
        // A new BitMatrix has every bit clear, so empty content writes every pixel grey.
        BitMatrix matrix = content.isEmpty() ? new BitMatrix(w, h) : new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, w, h);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write('B');
        out.write('M');
        // After "BM", these 13 ints are written little-endian, four bytes each, making the 54-byte
        // header. They are: file size 54 + 300 * 99, reserved, pixel offset 54, info header size
        // 40, width, height, then 0x180001 (planes = 1 in the low half, 0x18 = 24 bits per pixel
        // in the high half), no compression, pixel data size, and four zero resolution and palette
        // fields.
        for (int v : new int[]{54 + row * h, 0, 54, 40, w, h, 0x180001, 0, row * h, 0, 0, 0, 0}) {
            for (int i = 0; i < 4; i++) {
                out.write((v >> (8 * i)) & 0xff);
            }
        }
        // A positive height in the header means rows are stored bottom-up, so the last matrix row
        // is written first.
        for (int y = h - 1; y >= 0; y--) {
            for (int x = 0; x < w * 3; x++) {
                // Each pixel takes three bytes (blue, green, red), so x / 3 maps a byte back to
                // its pixel column.
                out.write(matrix.get(x / 3, y) ? 0 : 0x7f);
            }
            for (int p = w * 3; p < row; p++) {
                out.write(0);
            }
        }
        // ISO-8859-1 maps each byte to the char of the same value, so the string keeps the bytes
        // one to one.
        return new String(out.toByteArray(), StandardCharsets.ISO_8859_1);
    }

    /** Long press on the shown picture, then the dialog's item (0 识别图中二维码, 1 保存图片). */
    private static void choose(ImageDisplayActivity display, int item) throws Exception {
        ViewPager pager = display.findViewById(R.id.viewpager_images);
        // Every viewer opened in these tests holds a single picture, so child 0 is the page being
        // shown.
        pager.getChildAt(0).performLongClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.recyclerView_list);
        // The two rows are read only after both are laid out; reading them sooner could find the
        // list still empty.
        waitUntil(() -> list.getChildCount() == 2);
        assertEquals("识别图中二维码", ((TextView) list.getChildAt(0).findViewById(R.id.textView_itemName)).getText().toString());
        assertEquals("保存图片", ((TextView) list.getChildAt(1).findViewById(R.id.textView_itemName)).getText().toString());
        click(list.getChildAt(item));
    }

    /** The picture as ImageDisplayActivity.start opens it. */
    private static ImageDisplayActivity openPicture() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageDisplayActivity.class);
        intent.putStringArrayListExtra("images", new ArrayList<>(Collections.singletonList("http://img.example/" + PICTURE)));
        intent.putExtra("index", 0);
        return open(ImageDisplayActivity.class, intent);
    }

    @Test
    public void saveAndDecodePicture() throws Exception {
        login();
        // Both replies are set before MainActivity opens, so the first profile request and the
        // later picture download get them.
        server.reply("app/Article/getmyUser", EXPERT);
        server.reply(PICTURE, bmp("dajiantype,1,20001,D20190501"));
        MainActivity main = open(MainActivity.class);
        waitForRequest("app/Article/getmyUser");
        // The edit icon shows before any reply; the name only once the profile is in.
        waitUntil(() -> "张小见".equals(((TextView) main.findViewById(R.id.textView_userName)).getText().toString()));
        assertTrue(main.findViewById(R.id.imageView_edit).isShown());
        click(main, R.id.relativLayout_expertRegister);
        ExpertDataActivity data = follow(ExpertDataActivity.class);
        waitForRequest("app/userrole/getmyUser");
        // 查看介绍 opens only once the expert data has arrived
        waitUntil(() -> "张小见".equals(((TextView) data.findViewById(R.id.textView_userName)).getText().toString()));
        click(data, R.id.textView_checkIntroduce);
        IntroduceDetailActivity intro = follow(IntroduceDetailActivity.class);
        click(intro, R.id.imageView_introduceImage1);
        ImageDisplayActivity display = follow(ImageDisplayActivity.class);
        // The page index reads position + 1 over the picture count; here there is one introduction
        // picture.
        assertEquals("1/1", ((TextView) display.findViewById(R.id.textView_pageIndex)).getText().toString());

        // Save first: the picture is downloaded and the toast names a saved file ending in
        // qrcode.png.
        choose(display, 1);
        waitForRequest(PICTURE);
        waitUntil(() -> toast() != null && toast().startsWith("图片已经保存到"));
        assertTrue(toast().endsWith("qrcode.png"));

        // Decoding the same picture splits "dajiantype,1,20001,D20190501" into join_uid 20001 and
        // orderid D20190501, as asserted below.
        choose(display, 0);
        StubServer.Request start = waitForRequest("app/Apply/ValidateQrcode");
        assertEquals("utoken-13800000000", start.fields.get("utoken"));
        assertEquals("D20190501", start.fields.get("orderid"));
        assertEquals("20001", start.fields.get("join_uid"));
        // encryptStr is MD5 of orderid + time + join_uid + "yhencrypt", taking time from the sent
        // request, e.g. "D20190501" + time + "20001yhencrypt".
        assertEquals(MD5Utils.getMd5Value("D20190501" + start.fields.get("time") + "20001yhencrypt"), start.fields.get("encryptStr"));
        waitUntil(() -> "约见已开始".equals(toast()));
    }

    /** With the first introduction picture empty, each tapped picture opens itself. */
    @Test
    public void tappedPictureOpensItself() throws Exception {
        login();
        // With introduction_img1 empty the viewer list holds only pictures 2 and 3. Tapping
        // picture 2 therefore opens 1/2 at item 0, and tapping picture 3 opens 2/2 at item 1.
        RoleInfoBean role = new Gson().fromJson("{\"introduction\":\"从事商业摄影十年。\",\"introduction_img1\":\"\","
                + "\"introduction_img2\":\"http://img.example/intro/2.png\",\"introduction_img3\":\"http://img.example/intro/3.png\"}", RoleInfoBean.class);
        IntroduceDetailActivity intro = open(IntroduceDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), IntroduceDetailActivity.class).putExtra("roleInfo", role));
        click(intro, R.id.imageView_introduceImage2);
        ImageDisplayActivity second = follow(ImageDisplayActivity.class);
        assertEquals("1/2", ((TextView) second.findViewById(R.id.textView_pageIndex)).getText().toString());
        assertEquals(0, ((ViewPager) second.findViewById(R.id.viewpager_images)).getCurrentItem());
        click(intro, R.id.imageView_introduceImage3);
        ImageDisplayActivity third = follow(ImageDisplayActivity.class);
        assertEquals("2/2", ((TextView) third.findViewById(R.id.textView_pageIndex)).getText().toString());
        assertEquals(1, ((ViewPager) third.findViewById(R.id.viewpager_images)).getCurrentItem());
    }

    @Test
    public void pictureWithoutDajianCodeStartsNothing() throws Exception {
        login();
        // A grey picture with no modules, so decoding finds no code at all.
        server.reply(PICTURE, bmp(""));
        ImageDisplayActivity display = openPicture();
        choose(display, 0);
        waitUntil(() -> "图片中不包含二维码".equals(toast()));

        // This code decodes but is not a dajiantype code, so it must not lead to a ValidateQrcode
        // request.
        server.reply(PICTURE, bmp("https://www.example.com/"));
        choose(display, 0);
        // Waiting until the stub has two requests makes sure the second picture was fetched before
        // checking that no ValidateQrcode request went out.
        waitUntil(() -> server.requests().size() == 2);
        waitUntil(() -> true);
        assertNull(server.last("app/Apply/ValidateQrcode"));
    }

    @Test
    public void refusedStartShowsTheMessage() throws Exception {
        login();
        server.reply(PICTURE, bmp("dajiantype,1,20001,D20190501"));
        // A code 0 reply is refused, and its msg is what the toast must show.
        server.reply("app/Apply/ValidateQrcode", "{\"code\":0,\"msg\":\"二维码已过期\"}");
        choose(openPicture(), 0);
        waitUntil(() -> "二维码已过期".equals(toast()));
    }
}
