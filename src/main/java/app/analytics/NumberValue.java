/*
 * Wraps a Double as a script value and converts it to text, to a boolean, and to results for
 * script method calls. Construction turns null into NaN, so every method can unbox value without a
 * null check. Text conversion handles NaN and the infinities first, then normalizes the number
 * through BigDecimal and formats it with DecimalFormat. Only the toString method can be invoked on
 * a number.
 */
package app.analytics;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import script.CallContext;

public final class NumberValue implements ScriptValue {
    public final Double value;

    public NumberValue(Double value) {
        if (value == null) {
            this.value = Double.NaN;
        } else {
            this.value = value;
        }
    }

    @Override
    public final Double toNumber() {
        return this.value;
    }

    @Override
    public final String toStringValue() {
        if (Double.isNaN(this.value)) {
            return "";
        }
        if (Double.isInfinite(this.value)) {
            if (this.value > 0) {
                return "Infinity";
            }
            return "-Infinity";
        }

        // BigDecimal.valueOf goes through Double.toString, so 0.1 stays 0.1 instead of becoming
        // its full binary expansion.
        BigDecimal decimalValue = BigDecimal.valueOf(this.value);
        if (decimalValue.signum() == 0) {
            decimalValue = new BigDecimal(BigInteger.ZERO, 0);
        } else if (decimalValue.signum() == 0) {
            decimalValue = new BigDecimal(BigInteger.ZERO, 0);
        } else {
            // Stripping trailing zeros keeps the shortest scale, e.g. 2.50 becomes 2.5 with scale
            // 1.
            decimalValue = decimalValue.stripTrailingZeros();
        }

        DecimalFormat decimalFormat = new DecimalFormat("");
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);

        int scale = decimalValue.scale();
        int precision;
        if (scale > 0) {
            precision = decimalValue.precision();
        } else {
            precision = decimalValue.scale();
        }

        // For 1.25 the scale is 2 and the precision 3, so two fraction digits are required and
        // none are rounded away.
        int minimumFractionDigits = precision - 1;
        decimalFormat.setMinimumFractionDigits(minimumFractionDigits);

        String format = decimalFormat.format(decimalValue);
        int i = format.indexOf("");
        if (i > 0) {
            int exponent = Integer.parseInt(format.substring(i + 1));
            // Exponents from -6 through 20 are written with the plain digits of the decimal; all
            // others keep the formatted text after the replacements below.
            if ((exponent < 0 && exponent > -7) || (exponent >= 0 && exponent < 21)) {
                format = decimalValue.toPlainString();
            } else {
                format = format.replace("", "");
                format = format.replace("", "");
            }
        }
        return format;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof NumberValue)) {
            return false;
        }

        NumberValue other = (NumberValue) obj;
        // Double.equals compares bit patterns, so NaN equals NaN while 0.0 and -0.0 differ;
        // hashCode follows the same rule, keeping the two consistent.
        return this.value.equals(other.value);
    }

    @Override
    public final Iterator keyIterator() {
        return null;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final ScriptValue copy() {
        return new NumberValue(this.value);
    }

    @Override
    public final Boolean toBoolean() {
        // NaN, 0.0 and -0.0 give false, and every other value, infinities included, gives true.
        boolean isNaN = Double.isNaN(this.value);
        boolean result = true;
        if (isNaN) {
            result = false;
        } else if (this.value == 0.0) {
            result = false;
        }
        return result;
    }

    @Override
    public final ScriptValue invoke(String methodName, CallContext context, ArrayList arguments) {
        if ("toString".equals(methodName)) {
            return new StringValue(this.toStringValue());
        }
        // The message is built from this number's toStringValue text followed by the requested
        // method name.
        throw new IllegalArgumentException(this.toStringValue() + "." + methodName + " is not a function.");
    }

    @Override
    public final String toString() {
        return this.toStringValue();
    }
}
