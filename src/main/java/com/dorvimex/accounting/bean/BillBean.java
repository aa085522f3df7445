/*
 * Serializable bill record: a time, income and pay totals as longs, and a list of BillSubBean line
 * items. Each item carries an amount, an income flag, classify, book and account ids, a time and a
 * remark. Both classes hold data only, and nothing here sums the items into income or pay, so
 * whoever fills the bean must keep those totals in step. equals and hashCode in each class cover
 * every field. BillBean compares its list element by element through BillSubBean.equals, so item
 * order matters.
 */
package com.dorvimex.accounting.bean;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class BillBean implements Serializable {

    private int id;

    private long time;

    //收入
    private long income;

    //支出
    private long pay;

    //明细
    private List<BillSubBean> subBeanList;

    /**
     * The getClass comparison means an instance of a subclass never equals a BillBean.
     * Objects.equals treats two null lists as equal.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        BillBean billBean = (BillBean) obj;
        return id == billBean.id && time == billBean.time && income == billBean.income && pay == billBean.pay && Objects.equals(subBeanList, billBean.subBeanList);
    }

    public int getId() {
        return id;
    }

    public long getIncome() {
        return income;
    }

    public long getPay() {
        return pay;
    }

    public List<BillSubBean> getSubBeanList() {
        return subBeanList;
    }

    public long getTime() {
        return time;
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, list included. Changing the list after
        // the bean is stored in a HashSet or used as a HashMap key changes its hash.
        return Objects.hash(id, time, income, pay, subBeanList);
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIncome(long income) {
        this.income = income;
    }

    public void setPay(long pay) {
        this.pay = pay;
    }

    public void setSubBeanList(List<BillSubBean> subBeanList) {
        this.subBeanList = subBeanList;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * Static nested class, so instances hold no reference to an enclosing BillBean and serialize
     * on their own.
     */
    public static class BillSubBean implements Serializable {
        private int uid;
        private int id;
        private boolean income;
        private int classifyId;
        private long amount;
        private String remark;
        private int bookId;
        private int accountId;
        private long billTime;

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) return true;
            if (obj == null || getClass() != obj.getClass()) return false;
            BillSubBean that = (BillSubBean) obj;
            // remark goes through Objects.equals, so two null remarks match; every other field is
            // a primitive compared with ==.
            return uid == that.uid && id == that.id && income == that.income && classifyId == that.classifyId && amount == that.amount && bookId == that.bookId && accountId == that.accountId && billTime == that.billTime && Objects.equals(remark, that.remark);
        }

        public int getAccountId() {
            return accountId;
        }

        public long getAmount() {
            return amount;
        }

        public long getBillTime() {
            return billTime;
        }

        public int getBookId() {
            return bookId;
        }

        public int getClassifyId() {
            return classifyId;
        }

        public int getId() {
            return id;
        }

        public String getRemark() {
            return remark;
        }

        public int getUid() {
            return uid;
        }

        @Override
        public int hashCode() {
            // Built from the same nine fields as equals, so equal items always produce equal
            // hashes.
            return Objects.hash(uid, id, income, classifyId, amount, remark, bookId, accountId, billTime);
        }

        public boolean isIncome() {
            return income;
        }

        public void setAccountId(int accountId) {
            this.accountId = accountId;
        }

        public void setAmount(long amount) {
            this.amount = amount;
        }

        public void setBillTime(long billTime) {
            this.billTime = billTime;
        }

        public void setBookId(int bookId) {
            this.bookId = bookId;
        }

        public void setClassifyId(int classifyId) {
            this.classifyId = classifyId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIncome(boolean income) {
            this.income = income;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }
    }
}
