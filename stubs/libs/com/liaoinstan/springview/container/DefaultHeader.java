// Stand-in for SpringView's DefaultHeader (com.liaoinstan.springview), not served by any registry: a text line
// above the list ("下拉刷新").
package com.liaoinstan.springview.container;

import android.content.Context;

public class DefaultHeader extends TextDragHander {
    public DefaultHeader(Context context) {
        super(context, "下拉刷新", "释放刷新", "正在刷新");
    }
}
