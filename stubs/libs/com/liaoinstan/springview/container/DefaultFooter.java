// Stand-in for SpringView's DefaultFooter (com.liaoinstan.springview), not served by any registry: a text line
// below the list ("上拉加载").
package com.liaoinstan.springview.container;

import android.content.Context;

public class DefaultFooter extends TextDragHander {
    public DefaultFooter(Context context) {
        super(context, "上拉加载", "释放加载", "正在加载");
    }
}
