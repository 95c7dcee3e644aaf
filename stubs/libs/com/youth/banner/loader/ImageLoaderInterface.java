// Stand-in for Banner 1.4's ImageLoaderInterface (com.youth.banner.loader), not served by any registry: makes a
// page view and fills it with one image.
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

public interface ImageLoaderInterface<T extends View> {
    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}
