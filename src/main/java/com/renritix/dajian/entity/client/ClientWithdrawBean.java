/*
 * The balance is text and bank is null until filled. A caller must check bank before reading the
 * card name or number.
 */
package com.renritix.dajian.entity.client;

/**
 * 提现信息（getClientWithdrawInfo / clientWithdraw 返回）
 */
public class ClientWithdrawBean {
    private String ableMoney;
    private String successMsg;
    private BankBean bank;

    public String getAbleMoney() {
        return ableMoney;
    }

    public String getSuccessMsg() {
        return successMsg;
    }

    public BankBean getBank() {
        return bank;
    }

    /**
     * Bank card record; bank_no is a string, so leading zeros in a card number are kept, as they
     * would not be in a numeric type.
     */
    public static class BankBean {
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
