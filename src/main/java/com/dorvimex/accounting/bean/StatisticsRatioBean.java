package com.dorvimex.accounting.bean;

/**
 * Total of one category; income categories fill only income, pay categories only pay.
 */
public class StatisticsRatioBean {

    private int classifyId;

    //收入
    private long income;

    //支出
    private long pay;

    public int getClassifyId() {
        return classifyId;
    }

    public long getIncome() {
        return income;
    }

    public long getPay() {
        return pay;
    }

    public void setClassifyId(int classifyId) {
        this.classifyId = classifyId;
    }

    public void setIncome(long income) {
        this.income = income;
    }

    public void setPay(long pay) {
        this.pay = pay;
    }
}
