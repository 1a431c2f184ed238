/*
 * Robolectric tests of the toggle group's saved state and its button ordering. The first test
 * writes the state to a Parcel, rewinds it, reads it back through CREATOR, and checks that the
 * checked flag and the nested super-state Bundle survive. The second test checks that
 * ButtonOrderComparator orders unchecked before checked and unpressed before pressed, with ties
 * following position in the group.
 */
package app.ui.button;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ToggleGroupStateTest {
    @Test
    public void savedStateSurvivesAParcelWithItsSuperState() {
        Bundle superState = new Bundle();
        superState.putString("k", "v");
        ToggleGroupState state = new ToggleGroupState(superState);
        state.checked = true;
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        // Reading must start where writing began, so the position is reset to 0 before
        // createFromParcel.
        parcel.setDataPosition(0);
        ToggleGroupState back = ToggleGroupState.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertTrue(back.checked);
        assertEquals("v", ((Bundle) back.superState).getString("k"));
    }

    @Test
    public void buttonsSortUncheckedThenUnpressedThenByPosition() {
        MaterialButtonToggleGroup group = new MaterialButtonToggleGroup(RuntimeEnvironment.getApplication());
        List<MaterialButton> buttons = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            MaterialButton button = new MaterialButton(RuntimeEnvironment.getApplication());
            group.addView(button);
            buttons.add(button);
        }
        buttons.get(0).setChecked(true);
        buttons.get(1).setPressed(true);
        List<MaterialButton> sorted = new ArrayList<>(buttons);
        // Reversing first makes the result depend on the comparator rather than on the input
        // order.
        Collections.reverse(sorted);
        sorted.sort(new ButtonOrderComparator(group));
        // Buttons 2 and 3 are neither checked nor pressed and keep their position order; the
        // pressed button 1 follows, and the checked button 0 comes last.
        assertEquals(Arrays.asList(buttons.get(2), buttons.get(3), buttons.get(1), buttons.get(0)), sorted);
    }
}
