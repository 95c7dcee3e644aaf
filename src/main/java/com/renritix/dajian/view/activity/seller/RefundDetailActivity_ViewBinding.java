/*
 * Connects the thirteen views of RefundDetailActivity's layout to its fields through ButterKnife,
 * and clears them again in unbind. The one-argument constructor searches the activity's window
 * decor view, while the two-argument one searches any given root. unbind may be called at most
 * once; after it, every one of the activity's bound view fields is null.
 */
package com.renritix.dajian.view.activity.seller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.dajian.R;

public class RefundDetailActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity whose fields were set. unbind nulls it so that a second call can be
     * detected.
     */
    private RefundDetailActivity target;

    @UiThread
    public RefundDetailActivity_ViewBinding(RefundDetailActivity target) {
        // Searching the whole window means the lookups succeed only once the activity's content
        // view has been set and contains these ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RefundDetailActivity_ViewBinding(RefundDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view is not of the requested
        // class. The quoted field name appears in that error, so a layout change that drops or
        // retypes one of these views fails here, at bind time, rather than later.
        target.linearLayout_refund = Utils.findRequiredViewAsType(source, R.id.linearLayout_refund, "field 'linearLayout_refund'", LinearLayout.class);
        target.linearLayout_delete = Utils.findRequiredViewAsType(source, R.id.linearLayout_delete, "field 'linearLayout_delete'", LinearLayout.class);
        target.textView_refundId = Utils.findRequiredViewAsType(source, R.id.textView_refundId, "field 'textView_refundId'", TextView.class);
        target.textView_payAmount = Utils.findRequiredViewAsType(source, R.id.textView_payAmount, "field 'textView_payAmount'", TextView.class);
        target.textView_payTime = Utils.findRequiredViewAsType(source, R.id.textView_payTime, "field 'textView_payTime'", TextView.class);
        target.textView_payerName = Utils.findRequiredViewAsType(source, R.id.textView_payerName, "field 'textView_payerName'", TextView.class);
        target.textView_payWay = Utils.findRequiredViewAsType(source, R.id.textView_payWay, "field 'textView_payWay'", TextView.class);
        target.textView_isFLow = Utils.findRequiredViewAsType(source, R.id.textView_isFLow, "field 'textView_isFLow'", TextView.class);
        target.textView_note = Utils.findRequiredViewAsType(source, R.id.textView_note, "field 'textView_note'", TextView.class);
        target.textView_refundAmount = Utils.findRequiredViewAsType(source, R.id.textView_refundAmount, "field 'textView_refundAmount'", TextView.class);
        target.textView_refundTime = Utils.findRequiredViewAsType(source, R.id.textView_refundTime, "field 'textView_refundTime'", TextView.class);
        target.textView_refundUsername = Utils.findRequiredViewAsType(source, R.id.textView_refundUsername, "field 'textView_refundUsername'", TextView.class);
        target.textView_refundState = Utils.findRequiredViewAsType(source, R.id.textView_refundState, "field 'textView_refundState'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RefundDetailActivity target = this.target;
        // A second unbind is treated as a caller error instead of silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the references lets the views be collected while the activity object lives on.
        // Activity code that reaches these fields after unbind sees null.
        target.linearLayout_refund = null;
        target.linearLayout_delete = null;
        target.textView_refundId = null;
        target.textView_payAmount = null;
        target.textView_payTime = null;
        target.textView_payerName = null;
        target.textView_payWay = null;
        target.textView_isFLow = null;
        target.textView_note = null;
        target.textView_refundAmount = null;
        target.textView_refundTime = null;
        target.textView_refundUsername = null;
        target.textView_refundState = null;
    }
}
