/*
 * Holds only constant tables of titles and drawable ids for four kinds of item. The entry at index
 * i of a title array and the entry at index i of its icon array describe the same item.
 */
package unnamed;

import com.dorvimex.accounting.R;

/**
 * The pay, income, book and account lists the pickers show; a stored id is the index into the
 * matching pair of arrays.
 */
public class CategoryResources {
    /**
     * Ten pay entries, index 0 to 9. payIcons has the same ten in the same order, so any index
     * outside 0 to 9 throws ArrayIndexOutOfBoundsException.
     */
    public static final String[] payTitles = {"餐饮", "交通", "购物", "娱乐", "居住", "通讯", "医疗", "教育", "服饰", "其他"};
    public static final int[] payIcons = {R.drawable.ic_pay_food, R.drawable.ic_pay_traffic, R.drawable.ic_pay_shopping,
            R.drawable.ic_pay_fun, R.drawable.ic_pay_housing, R.drawable.ic_pay_phone, R.drawable.ic_pay_medical,
            R.drawable.ic_pay_education, R.drawable.ic_pay_clothes, R.drawable.ic_pay_other};

    /**
     * Six income entries, 0 to 5, matched one to one by incomeIcons.
     */
    public static final String[] incomeTitles = {"工资", "奖金", "兼职", "理财", "红包", "其他"};
    public static final int[] incomeIcons = {R.drawable.ic_income_salary, R.drawable.ic_income_bonus,
            R.drawable.ic_income_parttime, R.drawable.ic_income_finance, R.drawable.ic_income_redpacket,
            R.drawable.ic_income_other};

    /**
     * Three books, 0 to 2, with icons in the same order.
     */
    public static final String[] bookTitles = {"日常账本", "生意账本", "旅行账本"};
    public static final int[] bookIcons = {R.drawable.ic_book_daily, R.drawable.ic_book_business, R.drawable.ic_book_travel};

    // Accounts.
    public static final String[] accountTitles = {"现金", "微信", "支付宝", "银行卡", "信用卡"};
    /**
     * Five accounts, 0 to 4, in the same order as accountTitles.
     */
    public static final int[] accountIcons = {R.drawable.ic_account_cash, R.drawable.ic_account_wechat,
            R.drawable.ic_account_alipay, R.drawable.ic_account_bankcard, R.drawable.ic_account_creditcard};
}
