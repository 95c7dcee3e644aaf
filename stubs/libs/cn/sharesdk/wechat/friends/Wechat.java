// Stand-in for ShareSDK's Wechat platform (cn.sharesdk.wechat.friends), not served by any registry: its name only.
package cn.sharesdk.wechat.friends;

public class Wechat {
    public static final String NAME = "Wechat";
}
