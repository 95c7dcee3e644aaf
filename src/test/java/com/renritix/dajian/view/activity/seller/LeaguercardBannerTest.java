/*
 * Tests the banner editor reached from the member-card settings screen. openBanners lays the
 * settings screen's Banner out by hand so its pages exist, checks the first page's title and taps
 * the page to reach the editor. openBackgrounds taps a banner row's background button and returns
 * the intent it starts; each test opens that intent as the background screen itself and later
 * passes it to handBack. Saves go to SAVE as a JSON list in memberImg, uploads to UPLOAD, and
 * default backgrounds come from DEFAULTS. Refusals are queued on the stub server before the editor
 * opens.
 */
package com.renritix.dajian.view.activity.seller;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renritix.dajian.R;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** 会员卡设置's banner → 编辑轮播图: each banner's background (a default one or an upload) and title, saved together. */
public class LeaguercardBannerTest extends LeaguerCentreTest {

    /**
     * Endpoint paths: the default backgrounds, the banner-list save, and the picture upload.
     */
    private static final String DEFAULTS = "app/merchantmember/get_merchant_img_init";
    private static final String SAVE = "app/merchantmember/set_member_banner";
    private static final String UPLOAD = "app/api/uploadImg";

    /** 会员卡设置 → a tap on the banner → 编辑轮播图 with the page's banners. */
    private SellerEditBannerActivity openBanners() throws Exception {
        SellerLeaguerCardSettingActivity setting = openCardSetting();
        Banner banner = setting.findViewById(R.id.banner);
        // Measured and laid out by hand at 720 by 300 so the banner builds its page and title
        // views before they are looked up below.
        banner.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        banner.layout(0, 0, 720, 300);
        // Child 1 of the banner holds the title views, while child 0 holds the pages, whose first
        // child is the one tapped.
        TextView title = (TextView) ((ViewGroup) banner.getChildAt(1)).getChildAt(0);
        assertEquals("新会员开卡送咖啡", title.getText().toString());
        click(((ViewGroup) banner.getChildAt(0)).getChildAt(0));
        SellerEditBannerActivity banners = follow(SellerEditBannerActivity.class);
        assertEquals("编辑轮播图", text(banners, R.id.textView_title));
        return banners;
    }

    /**
     * The banner row at a position in the editor's list, laid out.
     */
    private static View banner(SellerEditBannerActivity banners, int position) {
        return row(banners, R.id.recyclerView_banners, position);
    }

    /** The first banner's 更换背景 → 编辑背景图, its default backgrounds loaded. */
    private Intent openBackgrounds(SellerEditBannerActivity banners, int position) throws Exception {
        // The background screen is not followed here; its start intent is returned so the caller
        // can open it and later hand the result back against that same request.
        click(banner(banners, position).findViewById(R.id.imageView_uploadBanner));
        return nextStarted();
    }

    /**
     * The first banner takes the second default background, the second banner a new title; 保存 sends both
     * banners as the page's banner list and closes the editor.
     */
    @Test
    public void merchantEditsTheCardPageBanners() throws Exception {
        SellerEditBannerActivity banners = openBanners();
        assertEquals("新会员开卡送咖啡", text(banner(banners, 0), R.id.textView_bannerTitle));
        assertEquals("储值满500送100", text(banner(banners, 1), R.id.textView_bannerTitle));

        Intent request = openBackgrounds(banners, 0);
        // Opened from the intent the editor started, so it gets whatever the editor put in it.
        EditBannerBackgroundActivity backgrounds = open(EditBannerBackgroundActivity.class, request);
        RecyclerView grid = backgrounds.findViewById(R.id.recyclerView_systemBanners);
        // Four cells once the defaults load; the last cell, at position 3, is the upload cell used
        // in the next test.
        waitUntil(() -> grid.getAdapter().getItemCount() == 4);
        click(row(grid, 1));
        // Tapping a default cell marks it with the check image.
        assertEquals(View.VISIBLE, row(grid, 1).findViewById(R.id.imageView_bgChecked).getVisibility());
        titleRight(backgrounds);
        // handBack asserts the background screen is finishing, then delivers its result to the
        // editor so banner 0 takes the chosen default.
        handBack(banners, request, backgrounds);

        click(banner(banners, 1).findViewById(R.id.imageView_editBannerTitle));
        // The title editor is a dialog; the latest dialog is the one this tap opened.
        Dialog title = ShadowDialog.getLatestDialog();
        assertEquals("储值满500送100", text(title, R.id.editText_bannerTitle));
        ((TextView) title.findViewById(R.id.editText_bannerTitle)).setText("周末储值满300送60");
        click(title.findViewById(R.id.textView_save));
        assertFalse(title.isShowing());
        assertEquals("周末储值满300送60", text(banner(banners, 1), R.id.textView_bannerTitle));

        titleRight(banners);
        // Expected memberImg in list order: banner 0 with the second default background and its
        // old title, banner 1 with its own picture and the new title.
        assertEquals("[{\"img\":\"http://img.example/member/banner-default-2.jpg\",\"title\":\"新会员开卡送咖啡\"},"
                + "{\"img\":\"http://img.example/member/banner-2.jpg\",\"title\":\"周末储值满300送60\"}]", waitForRequest(SAVE).fields.get("memberImg"));
        assertEquals("utoken-13800000000", server.last(SAVE).fields.get("utoken"));
        // The editor finishes only once the save reply arrives, so this waits before reading the
        // toast.
        waitUntil(banners::isFinishing);
        assertEquals("保存成功", toast());
    }

    /** The grid's last cell uploads a picture of the merchant's own, which becomes the banner's background; a banner can be removed. */
    @Test
    public void uploadedBackgroundAndRemovedBanner() throws Exception {
        // Queued before anything opens; file1 in the reply is the URL that becomes the background.
        server.reply(UPLOAD, ok("{\"file1\":\"http://img.example/upload/banner-own-1.jpg\"}"));
        SellerEditBannerActivity banners = openBanners();
        // Banner 1's background is replaced here, so once banner 0 is removed the one entry left
        // has the upload and the title 储值满500送100.
        Intent request = openBackgrounds(banners, 1);
        EditBannerBackgroundActivity backgrounds = open(EditBannerBackgroundActivity.class, request);
        RecyclerView grid = backgrounds.findViewById(R.id.recyclerView_systemBanners);
        waitUntil(() -> grid.getAdapter().getItemCount() == 4);
        // 未选图片时保存不返回
        titleRight(backgrounds);
        assertFalse(backgrounds.isFinishing());
        // Cell 3, the last of four, opens the system picker instead of checking a default; pick
        // answers it with a three-byte file in the cache dir.
        click(row(grid, 3));
        pick(backgrounds, "own-banner.jpg");
        // The upload's file1 field is expected as file: followed by the picked file's name.
        assertEquals("file:own-banner.jpg", waitForRequest(UPLOAD).fields.get("file1"));
        // The upload cell is checked only after the upload reply, so this waits rather than
        // asserting at once.
        waitUntil(() -> row(grid, 3).findViewById(R.id.imageView_bgChecked).getVisibility() == View.VISIBLE);
        titleRight(backgrounds);
        handBack(banners, request, backgrounds);

        click(banner(banners, 0).findViewById(R.id.imageView_deleteBanner));
        // Removing banner 0 drops it from the adapter at once, leaving 1 of the 2 rows.
        assertEquals(1, ((RecyclerView) banners.findViewById(R.id.recyclerView_banners)).getAdapter().getItemCount());
        titleRight(banners);
        assertEquals("[{\"img\":\"http://img.example/upload/banner-own-1.jpg\",\"title\":\"储值满500送100\"}]", waitForRequest(SAVE).fields.get("memberImg"));
    }

    /** An emptied title is dropped; refused defaults and a refused save show the server's message and keep the editor open. */
    @Test
    public void emptyTitleAndRefusals() throws Exception {
        // Both refusals use code 0 with a msg that the matching toast is expected to show.
        server.reply(DEFAULTS, "{\"code\":0,\"msg\":\"默认背景图加载失败\"}");
        server.reply(SAVE, "{\"code\":0,\"msg\":\"轮播图保存失败\"}");
        SellerEditBannerActivity banners = openBanners();

        click(banner(banners, 0).findViewById(R.id.imageView_editBannerTitle));
        Dialog title = ShadowDialog.getLatestDialog();
        ((TextView) title.findViewById(R.id.editText_bannerTitle)).setText("");
        click(title.findViewById(R.id.textView_save));
        assertFalse(title.isShowing());
        // Saving an empty title still closes the dialog, but the row keeps its old title.
        assertEquals("新会员开卡送咖啡", text(banner(banners, 0), R.id.textView_bannerTitle));

        Intent request = openBackgrounds(banners, 0);
        EditBannerBackgroundActivity backgrounds = open(EditBannerBackgroundActivity.class, request);
        waitForRequest(DEFAULTS);
        waitUntil(() -> "默认背景图加载失败".equals(toast()));
        // A refused default list leaves the grid with no cells at all, not even the upload cell.
        assertEquals(0, ((RecyclerView) backgrounds.findViewById(R.id.recyclerView_systemBanners)).getAdapter().getItemCount());

        // The save is made from the editor, which the test still holds while the background screen
        // is open.
        titleRight(banners);
        waitForRequest(SAVE);
        waitUntil(() -> "轮播图保存失败".equals(toast()));
        assertFalse(banners.isFinishing());
        // No screen was started and no dialog is left showing, so the refused save leaves the
        // editor as it was.
        assertNull(nextStarted());
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }
}
