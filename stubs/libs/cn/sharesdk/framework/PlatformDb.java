// Stand-in for ShareSDK's PlatformDb (cn.sharesdk.framework), not served by any registry: the stand-in identity of
// one platform, made on first authorisation.
package cn.sharesdk.framework;

public class PlatformDb {
    private final String platformName;
    String userId;
    String userName;
    String userIcon = "";
    String token;

    PlatformDb(String platformName) {
        this.platformName = platformName;
    }

    public String getPlatformNname() {
        return platformName;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public String getToken() {
        return token;
    }
}
