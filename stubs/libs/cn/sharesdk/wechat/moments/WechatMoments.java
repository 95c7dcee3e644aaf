// Stand-in for ShareSDK's WechatMoments platform (cn.sharesdk.wechat.moments), not served by any registry: its
// name only.
package cn.sharesdk.wechat.moments;

public class WechatMoments {
    public static final String NAME = "WechatMoments";
}
