/*
 * Calls three model classes directly and checks what each one hands to a Result listener and what
 * reaches the StubServer. Each test follows the same steps: register a reply for a path, call a
 * model method with a fresh Result, await it, then check the converted value or failure message
 * and the form fields the server recorded. The cases cover a single bean, a typed list, a reply
 * the model does not convert, a code 0 failure, a code -1 failure that also starts OfflineDialog,
 * and a path with no reply.
 */
package com.renritix.dajian.model;

import com.renritix.dajian.ServerTest;
import com.renritix.dajian.entity.ServerWalletBean;
import com.renritix.dajian.entity.TagType;
import com.renritix.dajian.model.client.ClientModelImpl;
import com.renritix.dajian.model.server.ServerModelImpl;
import com.renritix.dajian.model.staff.StaffModelImpl;
import com.renritix.dajian.stubserver.StubServer;
import com.renritix.dajian.view.activity.OfflineDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The reply envelope as the first commit's models meet it through NetClient and the server stand-in. */
public class ModelTest extends ServerTest {

    @Test
    public void beanIsConvertedFromData() throws Exception {
        // The reply has to be registered before the call, or the request finds nothing. ok() wraps
        // the object as data in a code 1 envelope.
        server.reply("/app/channelapi/channelWallet", ok("{\"total_money\":\"88.50\",\"available_money\":\"60.00\"}"));
        Result result = new Result();
        new ServerModelImpl().getServerWallet("tok1", result);
        ServerWalletBean wallet = (ServerWalletBean) result.await().data;
        assertEquals("88.50", wallet.getTotal_money());
        assertEquals("60.00", wallet.getAvailable_money());
        // The double slash of the written URL reaches the server as written.
        StubServer.Request request = server.last("/app/channelapi/channelWallet");
        // The model sends its arguments as a POST form, and the token travels in the utoken field.
        assertEquals("POST", request.method);
        assertEquals("tok1", request.fields.get("utoken"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void typeTokenListIsConverted() throws Exception {
        // Here data is a JSON array. The cast and get(0).getType_name() below only pass if the
        // model converted each element to TagType; untyped elements would throw
        // ClassCastException.
        server.reply("app/User/get_tags", ok("[{\"type_name\":\"运动\",\"list\":[{\"id\":3,\"name\":\"跑步\",\"my_tag\":1}]}]"));
        Result result = new Result();
        new ClientModelImpl().getAllSkillTags("tok2", result);
        List<TagType> types = (List<TagType>) result.await().data;
        assertEquals("运动", types.get(0).getType_name());
        assertEquals("跑步", types.get(0).getList().get(0).getName());
        assertEquals("tok2", server.last("app/User/get_tags").fields.get("utoken"));
    }

    @Test
    public void replyWithoutConversionGivesNull() throws Exception {
        server.reply("app/Shopapi/staff_qrcode_to", ok("{\"ignored\":1}"));
        Result result = new Result();
        new StaffModelImpl().staffBindQrcodes("tok3", "QR-77", result);
        // A null failure with done set means onSuccess ran, not onFail, so the model passes null
        // as data on success.
        assertTrue(result.await().failure == null);
        assertNull(result.data);
        assertEquals("QR-77", server.last("app/Shopapi/staff_qrcode_to").fields.get("shopQrcode"));
    }

    @Test
    public void failureShowsTheServersMessage() throws Exception {
        // A code 0 reply has no data field. Its msg reaches onFail unchanged, and no activity is
        // started, unlike the code -1 case below.
        server.reply("app/Shopapi/free_qrcode_to", "{\"code\":0,\"msg\":\"二维码未绑定\"}");
        Result result = new Result();
        new StaffModelImpl().staffUbindQrcodes("tok4", result);
        assertEquals("二维码未绑定", result.await().failure);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void invalidUtokenStartsOfflineDialog() throws Exception {
        // Code -1 also goes to onFail with its msg, but it additionally starts OfflineDialog.
        server.reply("app/Shopapi/free_qrcode_to", "{\"code\":-1,\"msg\":\"登录已失效\"}");
        Result result = new Result();
        new StaffModelImpl().staffUbindQrcodes("old", result);
        assertEquals("登录已失效", result.await().failure);
        assertEquals(OfflineDialog.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pathWithoutReplyFails() throws Exception {
        // No reply is registered for member_flow, so the StubServer's own error text reaches
        // onFail. That text is "no reply for " followed by the path.
        Result result = new Result();
        new StaffModelImpl().getStaffFlow("tok5", "0", "0", "today", result);
        assertEquals("no reply for app/Shopapi/member_flow", result.await().failure);
    }
}
