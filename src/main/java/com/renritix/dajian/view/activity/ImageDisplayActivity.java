/*
 * Shows a list of image URLs from the launching intent in a pager with a one-based "n/total"
 * label. A long press offers a two-item dialog: decode a QR code from the image, or save it.
 * onImageLongClick records the pressed page's URL in imageUrl, and selectItemClick stores the
 * chosen id in selectPosition. An http URL is handed to UploadUtil.downloadPic with this activity
 * as the DownloadView; downloadPicSuc then writes the body to a fixed file and acts on
 * selectPosition. Decoded QR text that matches the expected comma format becomes a signed
 * startService call on the injected ClientPresenter, whose outcome is shown as a toast.
 */
package com.renritix.dajian.view.activity;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.adapter.ImagePagerAdapter;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.SelectItem;
import com.renritix.dajian.listener.OnImageLongClickListener;
import com.renritix.dajian.listener.SelectItemClickListener;
import com.renritix.dajian.presenter.client.ClientPresenter;
import com.renritix.dajian.presenter.client.ServiceView;
import com.renritix.dajian.presenter.common.DownloadView;
import com.renritix.dajian.utils.LogUtil;
import com.renritix.dajian.utils.MD5Utils;
import com.renritix.dajian.utils.TextUtil;
import com.renritix.dajian.utils.imageUtil.UploadUtil;
import com.renritix.dajian.view.BaseActivity;
import com.renritix.dajian.view.widget.dialog.SelectDialog;
import com.renritix.dajian.zxing.RGBLuminanceSource;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

/**
 * 查看图片
 */
public class ImageDisplayActivity extends BaseActivity implements View.OnLongClickListener, SelectItemClickListener, DownloadView, ServiceView, ViewPager.OnPageChangeListener, OnImageLongClickListener {


    @BindView(R.id.imageView_displayBigImage)
    ImageView imageView_displayBigImage;

    @BindView(R.id.viewpager_images)
    ViewPager viewpager_images;

    @BindView(R.id.textView_pageIndex)
    TextView textView_pageIndex;

    /**
     * URL of the pager image last long-pressed; it stays null until onImageLongClick runs, and
     * while it is null selectItemClick ignores every choice.
     */
    private String imageUrl;
    SelectDialog selectDialog;
    List<SelectItem> itemList;
    /**
     * Id of the last chosen dialog item, either 1 (decode QR) or 2 (save). It is kept so that
     * downloadPicSuc, which runs after an asynchronous download, knows what to do with the file.
     */
    private int selectPosition;

    /**
     * List of image URLs taken from the "images" extra; if the extra is missing or empty, the
     * pager and label are never set up.
     */
    private List<String> urls;
    private int index;

    private ImagePagerAdapter imagePagerAdapter;

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    /**
     * Filled in through injectActivity by ImageDisplayActivity_MembersInjector, so it is only
     * usable after injection has run.
     */
    @Inject
    ClientPresenter clientPresenter;

    @Override
    protected int setMainLayout() {
        return R.layout.activity_display_image;
    }

    @Override
    protected void initView() {
        setTitleLayout(getString(R.string.pic));

        itemList = new ArrayList<>();
        initDialogData();

        urls = getIntent().getStringArrayListExtra("images");
        index = getIntent().getIntExtra("index", 0);

        imageView_displayBigImage.setOnLongClickListener(this);
        if (urls != null && urls.size() > 0) {
            // The label is one-based: a start index of 0 with three URLs shows "1/3".
            textView_pageIndex.setText((index + 1) + "/" + urls.size());
            initViewPager();
        }
    }

    private void initViewPager() {
        // The adapter reports long presses back to this activity, which is how imageUrl gets the
        // URL of the page that was pressed.
        imagePagerAdapter = new ImagePagerAdapter(urls, this);
        imagePagerAdapter.setOnImageLongClickListener(this);
        viewpager_images.setAdapter(imagePagerAdapter);
        viewpager_images.addOnPageChangeListener(this);
        // The adapter must already be set, or the pager has no pages to move to.
        viewpager_images.setCurrentItem(index);
    }

    private void initDialogData() {

        // Ids 1 and 2 are the values that selectItemClick and downloadPicSuc branch on.
        itemList.add(new SelectItem("识别图中二维码", 1));
        itemList.add(new SelectItem("保存图片", 2));
    }

    /**
     * Creates the dialog on first use and reuses it afterwards. Bottom gravity and the layout size
     * of -1 by -2 (match parent wide, wrap content high) are applied only at creation. The title,
     * content and items are pushed on every call.
     */
    private void showSelectDialog(String title, String content, List<SelectItem> itemList) {

        if (selectDialog == null) {
            selectDialog = new SelectDialog(this);
            selectDialog.setCanceledOnTouchOutside(true);
            selectDialog.setCancelable(true);
            selectDialog.addSelectItemClickListener(this);
            selectDialog.show();
            //获取窗口对象
            Window window = selectDialog.getWindow();
            //设置dialog的位置
            window.setGravity(Gravity.BOTTOM);
            //初始化窗口属性,去掉边框
            window.setLayout(-1, -2);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            selectDialog.show();
        }
        selectDialog.notifyDataChanged(title, content, itemList);
    }

    /**
     * Decodes the file in two passes: the first reads only its size, the second loads a
     * downsampled bitmap that is scanned for a QR code. It returns null when the file cannot be
     * decoded or no code is found.
     */
    private Result parseQRcodeBitmap(String bitmapPath) {

        Hashtable<DecodeHintType, String> hashtable = new Hashtable<DecodeHintType, String>();
        hashtable.put(DecodeHintType.CHARACTER_SET, "utf-8");

        // 获取到待解析的图片
        BitmapFactory.Options options = new BitmapFactory.Options();
        // 如果我们把inJustDecodeBounds设为true，那么BitmapFactory.decodeFile(String path, Options opt)
        // 并不会真的返回一个Bitmap给你，它仅仅会把它的宽，高取回来给你
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(bitmapPath, options);
        // 此时返回的bitmap为null
        /**
         *図片分辨率压缩
         */
        options.inSampleSize = options.outHeight / 400;
        if (options.inSampleSize <= 0) {
            options.inSampleSize = 1; //防止其值小于或等于0
        }
        /**
         * 解码Bitmap图像的新位图大小
         */
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(bitmapPath, options);
        if (bitmap == null) {
            return null;
        }
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap);

        //转换二进制图像
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
        QRCodeReader reader = new QRCodeReader();
        Result result = null;
        // Any decoding exception is swallowed and leaves result null, which callers report as "no
        // QR code in the image".
        try {
            //数据解码
            result = reader.decode(binaryBitmap, hashtable);
        } catch (Exception e) {

        }
        return result;
    }

    @Override
    public boolean onLongClick(View v) {

        showSelectDialog("", "选择", itemList);

        // Returning false leaves the long click unconsumed.
        return false;
    }

    @Override
    public void selectItemClick(String msg, SelectItem selectItem) {
        // The id is stored before the imageUrl check, so downloadPicSuc later sees the item chosen
        // last.
        selectPosition = selectItem.getId();
        if (imageUrl == null) {
            return;
        }
        if (selectItem.getId() == 1) {

            LogUtil.LogDebug("imageUrl=" + imageUrl);
            // Both http and https URLs are downloaded first, and decoding then happens in
            // downloadPicSuc once the file is on disk.
            if (imageUrl.startsWith("http")) {
                UploadUtil.downloadPic(imageUrl, this);

            } else {
                // A local path or URI is resolved to a file path and decoded right away, without
                // any download.
                String localPath = getRealFilePath(imageUrl);
                LogUtil.LogDebug("localPath=" + localPath);
                Result result = parseQRcodeBitmap(localPath);
                if (result != null) {
                    String content = result.getText();

                    // A code with empty text is ignored without any message.
                    if (TextUtil.isEmptyString(content)) {
                        return;
                    }
                    startService(content);
                } else {
                    Toasty.error(this, "图片中不包含二维码").show();
                }

            }
        } else if (selectItem.getId() == 2) {

            // 保存图片
            if (imageUrl.startsWith("http")) {
                UploadUtil.downloadPic(imageUrl, this);
            } else {
                // For a local image nothing is written; the toast only reports that the image is
                // already on the device.
                Toasty.success(this, "图片已经保存到手机").show();
            }
        }
    }

    public String getRealFilePath(String path) {
        Uri uri = Uri.parse(path);
        if (null == uri) {
            return null;
        }
        final String scheme = uri.getScheme();
        String data = null;
        if (scheme == null) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                // The cursor is closed whether or not a row was found.
                cursor.close();
            }
        }
        return data;
    }

    @Override
    public void downloadPicSuc(ResponseBody response) {
        LogUtil.LogDebug("downloadPicSuc response=" + response.toString());

        if (writeResponseBodyToDisk(response)) {

            String filePath = getExternalFilesDir(null) + File.separator + "qrcode.png";
            LogUtil.LogDebug("downloadPicSuc filePath=" + filePath);
            if (filePath != null) {
                File file = new File(filePath);
                if (file != null && file.exists()) {

                    LogUtil.LogDebug("filePath exists");
                    if (selectPosition == 1) {
                        Result result = parseQRcodeBitmap(filePath);
                        if (result != null) {
                            String content = result.getText();

                            if (TextUtil.isEmptyString(content)) {
                                return;
                            }
                            startService(content);
                        } else {
                            Toasty.error(this, "图片中不包含二维码").show();
                        }
                    } else if (selectPosition == 2) {

                        // 保存图片
                        Toasty.success(this, "图片已经保存到" + filePath).show();
                    }
                }
            }
        } else {
            Toasty.error(this, "图片保存失败").show();
        }
    }

    @Override
    public void downloadPicFail(String message) {
        LogUtil.LogDebug("downloadPicFail errorMsg=" + message);
    }

    /**
     * Copies the body to the fixed file in 4096-byte chunks. It returns true only after the whole
     * stream has been copied and flushed, and false on any IOException, including one thrown while
     * closing the streams in the finally block.
     */
    private boolean writeResponseBodyToDisk(ResponseBody body) {
        try {
            File futureStudioIconFile = new File(getExternalFilesDir(null) + File.separator + "qrcode.png");

            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                byte[] fileReader = new byte[4096];

                body.contentLength();

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(futureStudioIconFile);

                while (true) {
                    int read = inputStream.read(fileReader);

                    if (read == -1) {
                        break;
                    }

                    outputStream.write(fileReader, 0, read);
                }

                outputStream.flush();

                return true;
            } catch (IOException e) {
                return false;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Expects at least four comma-separated fields: the marker "dajiantype", the code "1", the
     * other party's uid and the order id. For example, "dajiantype,1,u42,o7" gives otherUid "u42"
     * and orderId "o7". Extra fields are ignored, and any mismatch returns silently.
     */
    private void startService(String result) {
        LogUtil.LogDebug(result);
        String[] results = result.split(",");
        if (results == null || results.length < 4) {
            return;
        }

        String ckUrl = results[0];

        if (ckUrl == null || !ckUrl.equals("dajiantype")) {
            return;
        }

        String serviceCode = results[1];

        if (TextUtil.isEmptyString(serviceCode) || !serviceCode.equals("1")) {
            return;
        }

        String otherUid = results[2];    // 服务方Uid

        String orderId = results[3];    // 订单号


        LogUtil.LogDebug("otherUid=" + otherUid + ",orderId=" + orderId);
        startService(orderId, otherUid);


    }

    /**
     * Signs the request with an MD5 hash of the order id, a timestamp in seconds, the other uid
     * and a fixed suffix. For example, with orderId "o7", time 1000 and otherUid "u42", the hashed
     * text begins "o71000u42". The same timestamp is sent as a string alongside the hash.
     */
    private void startService(String orderId, String otherUid) {

        //orderId + time + otherUid + yhencrypt

        //string to md5
        long time = System.currentTimeMillis() / 1000;

        String verifyStr = orderId + time + otherUid + "yhencrypt";

        String verifyMd5 = MD5Utils.getMd5Value(verifyStr);

        clientPresenter.startService(MyApplication.getInstance().getToken(), orderId, otherUid, time + "", verifyMd5, this);

    }

    @Override
    public void startServiceSuc() {
        Toasty.success(this, "约见已开始").show();
    }

    @Override
    public void startServiceFail(String errorMsg) {
        Toasty.error(this, errorMsg).show();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

        // Keeps the label one-based as pages change; urls is non-null here because the listener is
        // only added when the list has entries.
        textView_pageIndex.setText((position + 1) + "/" + urls.size());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Packs the list and start index under the "images" and "index" keys that initView reads.
     */
    public static void start(Context context, ArrayList<String> images, int index) {

        Intent intent = new Intent(context, ImageDisplayActivity.class);
        intent.putStringArrayListExtra("images", images);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    @Override
    public void onImageLongClick(String url, int position) {

        // The URL is stored before the dialog opens, so the following selection acts on this
        // page's image.
        imageUrl = url;
        showSelectDialog("", "选择", itemList);
    }
}
