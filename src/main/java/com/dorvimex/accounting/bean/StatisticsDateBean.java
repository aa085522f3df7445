/*
 * Serializable holder of one statistics row: an id, a time, separate month and day numbers, and
 * income and pay totals as longs. It has only getters and setters and no equals, so two instances
 * compare by identity.
 */
package com.dorvimex.accounting.bean;

import java.io.Serializable;

public class StatisticsDateBean implements Serializable {

    private int id;

    /**
     * Nothing here derives month or day from time, so a caller must set all three so they agree.
     */
    private long time;

    //月
    private int month;

    //日
    private int day;

    //收入
    private long income;

    //支出
    private long pay;

    public int getDay() {
        return day;
    }

    public int getId(){
        return id;
    }

    public long getIncome() {
        return income;
    }

    public int getMonth() {
        return month;
    }

    public long getPay() {
        return pay;
    }

    public long getTime() {
        return time;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIncome(long income) {
        this.income = income;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setPay(long pay) {
        this.pay = pay;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
