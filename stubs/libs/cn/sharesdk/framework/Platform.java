// Stand-in for ShareSDK's Platform (cn.sharesdk.framework), not served by any registry: no platform app is opened;
// authorising, reading the user and sharing complete at once through the listener on the main thread, with a
// stand-in identity (user id "wx_" + a random fragment, name 微信用户).
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.UUID;

public class Platform {
    public static final int ACTION_AUTHORIZING = 1;
    public static final int SHARE_WEBPAGE = 4;
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    private final String name;
    private final PlatformDb db;
    private boolean ssoDisabled;
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
        this.db = new PlatformDb(name);
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }

    /**
     * Only stored here; ShareSDK uses it to turn off signing in through the platform's app, but
     * this stub never reads it.
     */
    public void SSOSetting(boolean disabled) {
        ssoDisabled = disabled;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public boolean isAuthValid() {
        return db.token != null;
    }

    public void authorize() {
        signIn();
        complete(ACTION_AUTHORIZING, new HashMap<String, Object>());
    }

    // Reads the signed-in user (signing in first when needed), in the keys a WeChat profile has.
    public void showUser(String account) {
        signIn();
        HashMap<String, Object> user = new HashMap<>();
        user.put("openid", db.userId);
        user.put("unionid", db.userId);
        user.put("nickname", db.userName);
        user.put("headimgurl", db.userIcon);
        user.put("sex", 0);
        user.put("province", "");
        user.put("city", "");
        user.put("country", "");
        complete(ACTION_USER_INFOR, user);
    }

    /**
     * The params are ignored and success is always reported; ShareSDK sends them to the platform
     * and can report an error or a cancel.
     */
    public void share(ShareParams params) {
        complete(ACTION_SHARE, new HashMap<String, Object>());
    }

    private void signIn() {
        if (db.token == null) {
            db.userId = "wx_" + UUID.randomUUID().toString().substring(0, 8);
            db.userName = "微信用户";
            db.token = UUID.randomUUID().toString();
        }
    }

    private void complete(final int action, final HashMap<String, Object> res) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onComplete(Platform.this, action, res);
                }
            }
        });
    }

    public static class ShareParams {
        private String title;
        private String text;
        private String url;
        private String imageUrl;
        private int shareType;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }
    }
}
