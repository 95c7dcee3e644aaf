/*
 * Wraps the user's bank card list; each nested card has an id, a bank name and a card number.
 */
package com.renritix.dajian.entity.client;

import java.io.Serializable;
import java.util.List;

/**
 * 我的银行卡（getClientBankcards 返回）
 */
public class ClientBankcardsBean {
    private List<BankBean> bank;

    public List<BankBean> getBank() {
        return bank;
    }

    /**
     * Serializable so one card can be passed by Java serialization; the outer list wrapper is not.
     */
    public static class BankBean implements Serializable {
        private int id;
        private String bank_name;
        private String bank_no;

        public int getId() {
            return id;
        }

        public String getBank_name() {
            return bank_name;
        }

        public String getBank_no() {
            return bank_no;
        }
    }
}
