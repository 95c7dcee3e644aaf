/*
 * Reads every phone row from the contacts provider, ordered by primary sort key, and groups the
 * rows by contact id into ContactBean objects. Spaces and dashes are removed from each number. A
 * contact with several numbers becomes one bean with a list of phones, and beans keep the order in
 * which their first row appeared. A null cursor or a missing contacts permission gives an empty
 * list.
 */
package com.renritix.dajian.utils.imageUtil;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.renritix.dajian.entity.client.ContactBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 读取手机通讯录
 */
public class PhonebookUtil {

    /**
     * 所有联系人（姓名、号码、首字母 A-Z 或 #），没有权限或没有联系人时返回空列表
     */
    public static List<ContactBean> getPhones(Context context) {
        // Keyed by contact id, so each further number row for the same contact is appended to the
        // existing bean. Insertion order keeps the query's sort order.
        Map<Long, ContactBean> contacts = new LinkedHashMap<>();
        ContentResolver resolver = context.getContentResolver();
        String[] projection = {
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.SORT_KEY_PRIMARY
        };
        Cursor cursor = null;
        try {
            cursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null,
                    ContactsContract.CommonDataKinds.Phone.SORT_KEY_PRIMARY);
            if (cursor == null) {
                return new ArrayList<>();
            }
            while (cursor.moveToNext()) {
                // The column indexes follow the projection array: 0 is the contact id, 1 the name,
                // 2 the number and 3 the sort key.
                long contactId = cursor.getLong(0);
                String name = cursor.getString(1);
                String number = cursor.getString(2);
                String sortKey = cursor.getString(3);
                if (number == null) {
                    continue;
                }
                // 去掉号码里的空格和横线
                number = number.replace(" ", "").replace("-", "");
                // Name and first letter come from the first row seen for a contact. Numbers are
                // not deduplicated.
                ContactBean contactBean = contacts.get(contactId);
                if (contactBean == null) {
                    contactBean = new ContactBean();
                    contactBean.setName(name);
                    contactBean.setFirstLetter(firstLetter(sortKey));
                    contactBean.setPhones(new ArrayList<String>());
                    contacts.put(contactId, contactBean);
                }
                contactBean.getPhones().add(number);
            }
        } catch (SecurityException e) {
            // 没有读取通讯录权限
            return new ArrayList<>();
        } finally {
            // The finally block closes the cursor on every exit, including the early return for
            // the permission error.
            if (cursor != null) {
                cursor.close();
            }
        }
        return new ArrayList<>(contacts.values());
    }

    /**
     * 排序键（中文名多为拼音）转首字母，不是 A-Z 的归到 #
     */
    private static String firstLetter(String sortKey) {
        // Examples: the sort key "zhang" gives "Z", "123" gives "#", and null or "" give "#".
        if (sortKey != null && sortKey.length() > 0) {
            String letter = sortKey.substring(0, 1).toUpperCase();
            if (letter.charAt(0) >= 'A' && letter.charAt(0) <= 'Z') {
                return letter;
            }
        }
        return "#";
    }
}
