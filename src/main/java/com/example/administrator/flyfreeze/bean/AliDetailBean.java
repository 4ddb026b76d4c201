package com.example.administrator.flyfreeze.bean;

import java.util.List;

/**
 * One page of wallet records, the "data" object of record_api: pagerSize is the number of pages,
 * list the records of this page.
 */
public class AliDetailBean {

    private int pagerSize;
    private List<ListBean> list;

    public int getPagerSize() {
        return pagerSize;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One record. type is charge, consumer, apply_cash, cash_success, cash_fail, refund,
     * refund_fail or refund_success; sqlExpression is the signed amount shown as it is.
     */
    public static class ListBean {

        private String type;
        private String createtime;
        private String sqlExpression;

        public String getType() {
            return type;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getSqlExpression() {
            return sqlExpression;
        }
    }
}
