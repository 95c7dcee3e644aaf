package com.renritix.dajian.view.activity.staff;

import com.renritix.dajian.R;
import com.renritix.dajian.ScreenTest;
import com.renritix.dajian.view.activity.MainActivity;
import com.renritix.dajian.view.fragment.MeFragmentTest;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Base of the staff job tests: a merchant's staff reaches the staff centre from the 我的 tab. */
public abstract class StaffTest extends ScreenTest {

    /** Log in as a merchant's staff, open 我的 and its 员工中心 entry: the staff centre. */
    protected StaffCenterActivity openStaffCenter() throws Exception {
        String json = new String(Files.readAllBytes(new File("stubs/server/replies/app/api/getUserInfo.json").toPath()), StandardCharsets.UTF_8);
        login(json.replace("\"mtoken\":\"\"", "\"mtoken\":\"\",\"staffInfo\":{\"merchantName\":\"见面咖啡\"}"));
        MainActivity main = MeFragmentTest.openMe();
        click(main, R.id.textView_staffCenter);
        return follow(StaffCenterActivity.class);
    }
}
