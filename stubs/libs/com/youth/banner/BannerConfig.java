// Stand-in for Banner 1.4's BannerConfig (com.youth.banner), not served by any registry: style and indicator
// position constants (the app also passes the literals 4 and 6).
package com.youth.banner;

public class BannerConfig {
    public static final int CIRCLE_INDICATOR = 1;
    public static final int CIRCLE_INDICATOR_TITLE = 4;
    public static final int CENTER = 6;
    public static final int RIGHT = 7;
}
