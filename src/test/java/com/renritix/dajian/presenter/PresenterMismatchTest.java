/*
 * Pairs each presenter with a real model and checks what a presenter call sends and what its view
 * receives. Each test passes an anonymous view whose callbacks store whatever arrives, a success
 * payload or a failure message, in heard[0]. It waits until that slot is filled, then checks the
 * value and the form fields the StubServer recorded. The cases pin down how presenter arguments
 * map to request fields: a position that is never sent but handed back, page numbers fixed at 1,
 * and a type and day range passed through.
 */
package com.renritix.dajian.presenter;

import com.renritix.dajian.ServerTest;
import com.renritix.dajian.entity.client.BlacklistBean;
import com.renritix.dajian.entity.client.ExpertDetailBean;
import com.renritix.dajian.entity.client.ExpertMainpageArticlesBean;
import com.renritix.dajian.entity.client.ExpertMainpageDataBean;
import com.renritix.dajian.entity.client.ExpertMainpageTopicsBean;
import com.renritix.dajian.entity.client.ExpertTopicsBean;
import com.renritix.dajian.entity.merchant.BusinessBean;
import com.renritix.dajian.model.client.ClientModelImpl;
import com.renritix.dajian.model.merchant.MerchantModelImpl;
import com.renritix.dajian.presenter.client.BlacklistView;
import com.renritix.dajian.presenter.client.ClientPresenter;
import com.renritix.dajian.presenter.client.ExpertDataView;
import com.renritix.dajian.presenter.client.ExpertMainpageView;
import com.renritix.dajian.presenter.merchant.BusinessListView;
import com.renritix.dajian.presenter.merchant.MerchantPresenter;
import com.renritix.dajian.stubserver.StubServer;

import org.junit.Test;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Presenter methods whose arguments differ from their model's: what reaches the server and what comes back. */
public class PresenterMismatchTest extends ServerTest {
    /**
     * A one-element array, so the anonymous views can write to it while the field stays final. It
     * starts null, which lets waitUntil poll for the first callback. JUnit builds a new test
     * instance per method, so each test gets an empty slot.
     */
    private final Object[] heard = new Object[1];

    @Test
    public void removeBlacklistHandsBackThePosition() throws Exception {
        // ok("null") gives a success envelope whose data is JSON null.
        server.reply("app/User/del_defriend_relation", ok("null"));
        new ClientPresenter(new ClientModelImpl()).removeBlacklist("tok", "42", 3, new BlacklistView() {
            public void getBlacklistSuc(BlacklistBean blacklistBean) {}
            // The int is boxed to an Integer, so assertEquals(3, heard[0]) holds only when this
            // callback ran with the position passed in.
            public void removeBlacklistSuc(int position) { heard[0] = position; }
            public void onFail(String errMsg) { heard[0] = errMsg; }
        });
        waitUntil(() -> heard[0] != null);
        assertEquals(3, heard[0]);
        Map<String, String> fields = server.last("app/User/del_defriend_relation").fields;
        // The id goes out as other_uid. The position never leaves the app: the presenter keeps it
        // and passes it back to removeBlacklistSuc.
        assertEquals("42", fields.get("other_uid"));
        assertFalse(fields.containsKey("position"));
    }

    @Test
    public void expertOwnDataAsksForTheFirstPage() throws Exception {
        // An empty object still converts to an ExpertDetailBean. Both callbacks write to heard[0],
        // so the class check below tells success from a failure message.
        server.reply("app/userrole/getmyUser", ok("{}"));
        new ClientPresenter(new ClientModelImpl()).getExpertOwnData("tok", new ExpertDataView() {
            public void getExpertDataSuc(ExpertDetailBean bean) { heard[0] = bean; }
            public void getExpertTopics(ExpertTopicsBean bean) {}
            public void onFail(String message) { heard[0] = message; }
        });
        waitUntil(() -> heard[0] != null);
        assertEquals(ExpertDetailBean.class, heard[0].getClass());
        // getExpertOwnData takes no page argument, yet the request carries currentPage=1.
        assertEquals("1", server.last("app/userrole/getmyUser").fields.get("currentPage"));
    }

    @Test
    public void expertMainpageAsksForTheFirstPages() throws Exception {
        // This uses a code 0 reply, so the test runs through onFail. The fields sent are still
        // checked on the recorded request.
        server.reply("app/userrole/getotherUser", "{\"code\":0,\"msg\":\"专家不存在\"}");
        new ClientPresenter(new ClientModelImpl()).getExpertMainpageData("tok", "7", new ExpertMainpageView() {
            public void getExpertMainpageDataSuc(ExpertMainpageDataBean bean) { heard[0] = bean; }
            public void getExpertMainpageArticlesSuc(ExpertMainpageArticlesBean bean) {}
            public void getExpertMainpageTopicsSuc(ExpertMainpageTopicsBean bean) {}
            public void onFail(String msg) { heard[0] = msg; }
        });
        waitUntil(() -> heard[0] != null);
        assertEquals("专家不存在", heard[0]);
        StubServer.Request request = server.last("app/userrole/getotherUser");
        // A single request carries the expert id and both page counters, each set to 1.
        assertEquals("7", request.fields.get("otherUid"));
        assertEquals("1", request.fields.get("currentPage"));
        assertEquals("1", request.fields.get("topicCurrentPage"));
    }

    @Test
    public void businessBillListUsesTheTypedBills() throws Exception {
        server.reply("app/Merchantapi/finance_m_detail", ok("{\"maxPage\":2,\"orders\":[]}"));
        // The first three strings arrive as type, day_s and day_e, as asserted below. The fourth
        // string is not checked.
        new MerchantPresenter(new MerchantModelImpl()).getBusinessBillList("tok", "2", "100", "200", "1", new BusinessListView() {
            public void getBusinessBillListSuc(BusinessBean bean) { heard[0] = bean; }
            public void getBusinessBillListFail(String message) { heard[0] = message; }
        });
        waitUntil(() -> heard[0] != null);
        assertEquals(2, ((BusinessBean) heard[0]).getMaxPage());
        Map<String, String> fields = server.last("app/Merchantapi/finance_m_detail").fields;
        assertEquals("2", fields.get("type"));
        assertEquals("100", fields.get("day_s"));
        assertEquals("200", fields.get("day_e"));
    }
}
