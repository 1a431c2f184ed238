/*
 * Click handler for a details screen's call buttons, where mode picks which of the entry's three
 * numbers is passed to the activity's dialNumber.
 */
package app.ui;

import android.view.View;

import com.cylemex.tracker.numberlocation.finder.bank_detalis.NumberDitailsActivity;

public final class DetailClickListener implements View.OnClickListener {
    public final int mode;
    public final NumberDitailsActivity activity;
    public final BankEntry item;

    public DetailClickListener(NumberDitailsActivity activity, BankEntry item, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                this.activity.dialNumber(this.item.firstNumber);
                break;
            case 1:
                this.activity.dialNumber(this.item.secondNumber);
                break;
            // Any mode other than 0 or 1 dials the third number.
            default:
                this.activity.dialNumber(this.item.thirdNumber);
                break;
        }
    }
}
