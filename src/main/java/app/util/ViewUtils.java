package app.util;

import android.content.Context;
import android.widget.TextView;

/** View and text helpers shared by the language screens, the event context and the analytics messages. */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** Colours a label with a colour resource, as the language screens mark the chosen row. */
    public static void applyTextColor(Context context, int colorRes, TextView view) {
        view.setTextColor(context.getColor(colorRes));
    }

    /** Same as applyTextColor; the spelling OneTimeLangClickListener uses. */
    public static void setTextColor(Context context, int colorRes, TextView view) {
        applyTextColor(context, colorRes, view);
    }

    /** Starts a message with three pieces, to which the caller appends more. */
    public static StringBuilder buildMessage(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    /** Same as buildMessage; the spelling app/analytics uses. */
    public static StringBuilder concatToBuilder(String first, String second, String third) {
        return buildMessage(first, second, third);
    }

    /** A prefix followed by an index, for bounds messages. */
    public static String concatIndex(int index, String prefix) {
        return prefix + index;
    }
}
