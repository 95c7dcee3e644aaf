/*
 * Loads remote or local images into a view. A SimpleDraweeView uses Fresco's own URI loading, and
 * any other ImageView goes through Glide.
 */
package com.renritix.dajian.utils;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;

/**
 * 图片加载：SimpleDraweeView 用 Fresco，其它 ImageView 用 Glide
 */
public class GlideUtil {

    /**
     * 加载网络图片
     */
    public static void displayNetworkImage(Context context, String url, ImageView imageView) {
        if (imageView instanceof SimpleDraweeView) {
            ((SimpleDraweeView) imageView).setImageURI(url == null ? null : Uri.parse(url));
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * 加载本地图片
     */
    public static void displayLocalImage(Context context, String path, ImageView imageView) {
        if (imageView instanceof SimpleDraweeView) {
            ((SimpleDraweeView) imageView).setImageURI(path == null ? null : Uri.fromFile(new File(path)));
            return;
        }
        Glide.with(context).load(path == null ? null : new File(path)).into(imageView);
    }
}
