/*
 * Tells the Rong IM kit how to show DajianMessage content, which the ProviderTag annotation binds
 * to this provider. It builds a bubble showing purpose, state text and content, supplies a
 * prefixed summary line, and opens the order's detail screen on tap.
 */
package com.renritix.dajian.rongyunIM;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renritix.dajian.R;
import com.renritix.dajian.entity.DajianMessage;
import com.renritix.dajian.view.activity.DajianDetailActivity;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

/**
 * 答见消息在会话中的展示模板：主题、状态与消息内容
 */
@ProviderTag(messageContent = DajianMessage.class)
public class CustomizeMessageItemProvider extends IContainerItemProvider.MessageProvider<DajianMessage> {

    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        // attachToRoot is false because the kit adds the returned view itself; the parent only
        // supplies layout params.
        return LayoutInflater.from(context).inflate(R.layout.item_dajian_message, viewGroup, false);
    }

    @Override
    public void bindView(View view, int position, DajianMessage content, UIMessage message) {
        ((TextView) view.findViewById(R.id.textView_purpose)).setText(content.getPurpose());
        ((TextView) view.findViewById(R.id.textView_state)).setText(content.getStateText());
        ((TextView) view.findViewById(R.id.textView_content)).setText(content.getContent());
    }

    @Override
    public Spannable getContentSummary(DajianMessage content) {
        // The prefix marks the message type in summary text. For example, content "hi" becomes
        // "[答见]hi".
        return new SpannableString("[答见]" + content.getContent());
    }

    @Override
    public void onItemClick(View view, int position, DajianMessage content, UIMessage message) {
        // getStep must hold a decimal integer string. Anything else, including null, throws
        // NumberFormatException before the screen opens.
        DajianDetailActivity.start(view.getContext(), content.getOrderid(), Integer.parseInt(content.getStep()));
    }
}
