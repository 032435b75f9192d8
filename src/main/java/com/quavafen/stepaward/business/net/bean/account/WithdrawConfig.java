package com.quavafen.stepaward.business.net.bean.account;

import java.util.List;

/**
 * The withdraw options, and the red packet ticket where the account has one.
 */
public class WithdrawConfig {
    /**
     * Gson leaves a field missing from the JSON as null, so withdrawList, ticket and redPackUrl
     * can each be null.
     */
    private List<WithdrawListBean> withdrawList;
    private TicketBean ticket;
    private String redPackUrl;

    public List<WithdrawListBean> getWithdrawList() {
        return withdrawList;
    }

    public TicketBean getTicket() {
        return ticket;
    }

    public String getRedPackUrl() {
        return redPackUrl;
    }

    public static class WithdrawListBean {
        /**
         * Stays 0 when the server omits it.
         */
        private int money;
        private int coin;
        /** A new-user option, open after two sign-ins. */
        private boolean show;

        public boolean isShow() {
            return show;
        }

        public int getMoney() {
            return money;
        }

        public int getCoin() {
            return coin;
        }
    }

    public static class TicketBean {
        /**
         * Stays 0 when the server omits it, which callers cannot tell apart from a sent 0.
         */
        private int couponStatus;

        public int getCouponStatus() {
            return couponStatus;
        }
    }
}
