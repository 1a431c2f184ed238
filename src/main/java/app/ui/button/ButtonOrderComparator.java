package app.ui.button;

import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.Comparator;

/**
 * Orders buttons by checked state, unchecked first, then by pressed state, unpressed first. Remaining
 * ties are broken by child index in the group, so buttons in different states never compare equal.
 */
public final class ButtonOrderComparator implements Comparator {
    public final MaterialButtonToggleGroup group;

    public ButtonOrderComparator(MaterialButtonToggleGroup materialButtonToggleGroup) {
        this.group = materialButtonToggleGroup;
    }

    @Override // java.util.Comparator
    public final int compare(Object materialButton, Object materialButton2) {
        MaterialButton materialButton3 = (MaterialButton) materialButton;
        MaterialButton materialButton4 = (MaterialButton) materialButton2;
        int compareTo = Boolean.valueOf(materialButton3.isChecked()).compareTo(Boolean.valueOf(materialButton4.isChecked()));
        if (compareTo == 0) {
            int compareTo2 = Boolean.valueOf(materialButton3.isPressed()).compareTo(Boolean.valueOf(materialButton4.isPressed()));
            if (compareTo2 != 0) {
                return compareTo2;
            }
            ViewGroup parent = this.group;
            return Integer.valueOf(parent.indexOfChild(materialButton3)).compareTo(Integer.valueOf(parent.indexOfChild(materialButton4)));
        }
        return compareTo;
    }
}
