package com.renritix.dajian.view.activity.server;

import com.renritix.dajian.R;
import com.renritix.dajian.ScreenTest;
import com.renritix.dajian.view.activity.MainActivity;
import com.renritix.dajian.view.fragment.MeFragmentTest;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Base of the channel job tests: a signed-in channel reaches the channel centre from the 我的 tab. */
public abstract class ChannelTest extends ScreenTest {

    /** Log in as a channel, open 我的 and its 服务商中心 entry: the channel centre. */
    protected ServerCenterActivity openServerCenter() throws Exception {
        String json = new String(Files.readAllBytes(new File("stubs/server/replies/app/api/getUserInfo.json").toPath()), StandardCharsets.UTF_8);
        login(json.replace("\"mtoken\":\"\"", "\"mtoken\":\"\",\"channelInfo\":{\"channelName\":\"西湖服务商\"}"));
        MainActivity main = MeFragmentTest.openMe();
        click(main, R.id.textView_channelCenter);
        return follow(ServerCenterActivity.class);
    }
}
