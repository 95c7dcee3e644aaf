/*
 * Defines a custom RongCloud chat message about an order's status that carries six string fields
 * and travels as UTF-8 JSON. encode() writes the fields into a JSON object and the byte[]
 * constructor reads them back by the same keys, so the two must change together. Parcel support
 * reuses the same bytes: writeToParcel stores the encode() output and CREATOR rebuilds the message
 * through the byte[] constructor.
 */
package com.renritix.dajian.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.Charset;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * 融云自定义消息：答见订单状态变化（内容、订单号、步骤、主题、状态文字、对方id）
 */
@MessageTag(value = "app:dajianMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class DajianMessage extends MessageContent {
    /**
     * Using one charset in both directions keeps Chinese text intact; decoding with a different
     * charset would garble non-ASCII characters.
     */
    private static final Charset UTF8 = Charset.forName("UTF-8");
    private String content;
    private String orderid;
    private String step;
    private String purpose;
    private String stateText;
    private String targetUid;

    public DajianMessage(String content, String orderid, String step, String purpose, String stateText, String targetUid) {
        this.content = content;
        this.orderid = orderid;
        this.step = step;
        this.purpose = purpose;
        this.stateText = stateText;
        this.targetUid = targetUid;
    }

    /**
     * optString returns an empty string for a missing key, so absent fields become empty strings
     * rather than null. If the bytes are not valid JSON, the error is printed and every field
     * stays null.
     */
    public DajianMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, UTF8));
            content = json.optString("content");
            orderid = json.optString("orderid");
            step = json.optString("step");
            purpose = json.optString("purpose");
            stateText = json.optString("stateText");
            targetUid = json.optString("targetUid");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public byte[] encode() {
        // JSONObject.put with a null value removes the key, so any field that is null here is left
        // out and later decodes as an empty string. For example, if stateText is null before
        // encode(), getStateText() returns an empty string after a round trip.
        JSONObject json = new JSONObject();
        try {
            json.put("content", content);
            json.put("orderid", orderid);
            json.put("step", step);
            json.put("purpose", purpose);
            json.put("stateText", stateText);
            json.put("targetUid", targetUid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString().getBytes(UTF8);
    }

    public String getContent() {
        return content;
    }

    public String getOrderid() {
        return orderid;
    }

    public String getStep() {
        return step;
    }

    public String getPurpose() {
        return purpose;
    }

    public String getStateText() {
        return stateText;
    }


    @Override
    public int describeContents() {
        // Zero, because the parcel holds only a byte array and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes a single byte array. createFromParcel must read exactly one array with
        // createByteArray for the round trip to line up.
        dest.writeByteArray(encode());
    }

    public static final Parcelable.Creator<DajianMessage> CREATOR = new Parcelable.Creator<DajianMessage>() {
        @Override
        public DajianMessage createFromParcel(Parcel source) {
            return new DajianMessage(source.createByteArray());
        }

        @Override
        public DajianMessage[] newArray(int size) {
            return new DajianMessage[size];
        }
    };
}
