package androidx.appcompat.widget;

import android.content.Context;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

/** Stand-in for androidx.appcompat's SearchView and its text field. */
public class SearchView extends LinearLayout {
    public SearchView(Context context) {
        super(context);
    }

    /** The query field; mHasPendingShowSoftInputRequest asks for the keyboard once it is shown. */
    public static class SearchAutoComplete extends AutoCompleteTextView {
        public boolean mHasPendingShowSoftInputRequest;

        public SearchAutoComplete(Context context) {
            super(context);
        }
    }
}
