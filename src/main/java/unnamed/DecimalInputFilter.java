package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * Admits only numbers with at most integerDigits digits before the point and decimalDigits after
 * it: with (8, 2), "12.5" and "12345678.99" pass, "123456789", "1.234" and a lone "." are refused.
 */
public class DecimalInputFilter implements InputFilter {

    private final Pattern pattern;

    public DecimalInputFilter(int integerDigits, int decimalDigits) {
        pattern = Pattern.compile("(\\d{1," + integerDigits + "}(\\.\\d{0," + decimalDigits + "})?)?");
    }

    public static InputFilter[] getFilters(DecimalInputFilter filter) {
        return new InputFilter[]{filter};
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        return pattern.matcher(result).matches() ? null : "";
    }
}
