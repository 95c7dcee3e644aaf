package com.renritix.dajian.view.activity.seller;

import com.renritix.dajian.R;
import com.renritix.dajian.ScreenTest;
import com.renritix.dajian.entity.AccountBean;
import com.renritix.dajian.view.activity.MainActivity;
import com.renritix.dajian.view.fragment.MeFragmentTest;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Base of the merchant job tests: a signed-in merchant reaches the merchant centre from the 我的 tab. */
public abstract class MerchantTest extends ScreenTest {

    /** Signed in as a merchant: the account carries the merchant token and shop name. */
    protected AccountBean loginMerchant() throws Exception {
        String json = new String(Files.readAllBytes(new File("stubs/server/replies/app/api/getUserInfo.json").toPath()), StandardCharsets.UTF_8);
        return login(json.replace("\"mtoken\":\"\"", "\"mtoken\":\"mtoken-20001\",\"merchantInfo\":{\"merchantName\":\"见面咖啡\"}"));
    }

    /** Log in as a merchant, open 我的 and its 商户中心 entry: the merchant centre. */
    protected TraderCenterActivity openTraderCenter() throws Exception {
        loginMerchant();
        MainActivity main = MeFragmentTest.openMe();
        click(main, R.id.textView_merchantCenter);
        return follow(TraderCenterActivity.class);
    }
}
