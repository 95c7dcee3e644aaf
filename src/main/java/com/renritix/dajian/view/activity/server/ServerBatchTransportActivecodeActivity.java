/*
 * Transfers activation codes to the server id the user types, either one given code (type 1) or a
 * typed quantity (type 2), capped by the maximum passed in the Intent. Once the id is longer than
 * 11 characters, each further edit asks the presenter for that server's name, which
 * getServerDataSuc displays. The confirm button checks the quantity and the id, then asks the
 * presenter to transfer. On success it posts a RefreshActivecodeNUmberEvent of type 1 and closes.
 * The name lookup and the transfer share one onFail callback, which clears the id and name fields.
 */
package com.renritix.dajian.view.activity.server;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.channel.ServerDataBean;
import com.renritix.dajian.event.RefreshActivecodeNUmberEvent;
import com.renritix.dajian.presenter.server.ServerDataView;
import com.renritix.dajian.presenter.server.ServerPresenter;
import com.renritix.dajian.presenter.server.TransportActivecodeView;
import com.renritix.dajian.utils.TextUtil;
import com.renritix.dajian.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ServerBatchTransportActivecodeActivity extends BaseActivity implements View.OnClickListener, ServerDataView, TransportActivecodeView, TextWatcher {
    @BindView(R.id.textView_serverName)
    TextView textView_serverName;
    @BindView(R.id.editText_serverId)
    EditText editText_serverId;
    @BindView(R.id.button_confirm)
    Button button_confirm;
    @BindView(R.id.editText_transpotNumber)
    EditText editText_transpotNumber;
    @BindView(R.id.textView_maxTransport)
    TextView textView_maxTransport;

    @Inject
    ServerPresenter serverPresenter;
    /**
     * Mode read from the Intent: 1 fixes the quantity at one code, and 2 lets the user type it.
     * Any other value, including the default 0, leaves activeCode null and the quantity field as
     * the layout sets it.
     */
    int type;
    String activeCode;
    /**
     * Upper bound for the typed quantity; it defaults to 0 when the extra is absent, so then any
     * positive quantity is rejected.
     */
    int maxTransport;


    /**
     * 转让激活码
     * @param context
     * @param type
     * @param activeCode
     * @param maxTransport
     */
    public static void start(Context context, int type, String activeCode,int maxTransport) {
        Intent intent = new Intent(context, ServerBatchTransportActivecodeActivity.class);
        // These keys must match the getIntExtra and getStringExtra calls in initView.
        intent.putExtra("type",type);
        intent.putExtra("maxTransport",maxTransport);
        intent.putExtra("activeCode", activeCode);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_server_batch_transport_activecodes;
    }

    @Override
    protected void initView() {
        setTitleLayout("转让激活码");
        type = getIntent().getIntExtra("type", 0);
        maxTransport = getIntent().getIntExtra("maxTransport", 0);

        button_confirm.setOnClickListener(this);
        // This activity is its own TextWatcher; of the three callbacks, only afterTextChanged
        // acts.
        editText_serverId.addTextChangedListener(this);
        if (type == 1) {
            activeCode = getIntent().getStringExtra("activeCode");
            editText_transpotNumber.setText("1");
            editText_transpotNumber.setEnabled(false);
        } else if (type == 2) {
            // Batch mode sends an empty code string, so the typed quantity decides how many codes
            // move.
            activeCode = "";
            editText_transpotNumber.setEnabled(true);
        }
        textView_maxTransport.setText(maxTransport+"");
    }

    private void getServerNameById(String serverId) {
        serverPresenter.getServerNameById(MyApplication.getInstance().getToken(),
                serverId,
                this);
    }

    /**
     * 转让激活码
     */
    private void transporActiveCode(String serverId, String activeCode, String number) {
        serverPresenter.transportActiveCode(MyApplication.getInstance().getToken(),
                serverId,
                activeCode,
                number,
                this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_confirm:
                String number = editText_transpotNumber.getText().toString();
                String serverId = editText_serverId.getText().toString();
                if (TextUtil.isEmptyString(number)) {
                    Toasty.error(this, "请输入转让数量").show();
                    return;
                }
                // An id shorter than 12 characters is rejected; the same threshold gates the name
                // lookup in afterTextChanged.
                if (TextUtil.isEmptyString(serverId)||serverId.length()<12) {
                    Toasty.error(this, "请输入正确的服务商id").show();
                    return;
                }

                // Compared as an int: a quantity of 6 with maxTransport 5 shows the limit error
                // and sends nothing.
                if (Integer.parseInt(number) > maxTransport){
                    Toasty.error(this, "转让数量不能超过"+maxTransport).show();
                    return;
                }

                transporActiveCode(serverId,activeCode,number);
                break;
        }

    }

    @Override
    public void getServerDataSuc(ServerDataBean serverDataBean) {
        if (serverDataBean != null) {
            textView_serverName.setText(serverDataBean.getChannelName());
        }
    }

    @Override
    public void transportActiveCodeSuc() {
        Toasty.success(this, "激活码转让成功").show();
        // Tells subscribers of this event, with type 1, that a transfer went through, before the
        // screen closes.
        EventBus.getDefault().post(new RefreshActivecodeNUmberEvent(1));
        finish();
    }

    @Override
    public void onFail(String msg) {
        // Clearing the id fires afterTextChanged with an empty string, which is below the lookup
        // threshold, so no new lookup starts.
        editText_serverId.setText("");
        textView_serverName.setText("");
        Toasty.error(this, msg).show();
    }


    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * 输入服务商id后自动查询服务商名称
     */
    @Override
    public void afterTextChanged(Editable editable) {
        // More than 11 characters means 12 or more, matching the confirm check. Every edit at that
        // length or longer repeats the lookup, including a deletion down to 12.
        if (editable.toString().length() > 11) {
                getServerNameById(editable.toString());
        }
    }
}
