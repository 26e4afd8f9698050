/*
 * Stand-in for the payment service (the first commit wires no payment SDK; PayDialog and
 * RechargePopupWindow ask it for a payment). It never takes money: every request is answered
 * UNPAID. Only a test's own setAnswer call can change the answer.
 */
package com.galtatix.payment;

public final class PayService {
    public static final String UNPAID = "unpaid";
    public static final String PAID = "paid";

    private static String answer = UNPAID;

    private PayService() {
    }

    /** for tests only */
    public static void setAnswer(String a) {
        answer = a;
    }

    /** asks to pay amount (yuan); answers UNPAID or PAID */
    public static String pay(String amount) {
        return answer;
    }
}
