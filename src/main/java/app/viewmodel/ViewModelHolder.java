/*
 * A ViewModel that keeps a SparseArrayCompat store keyed by int for its lifetime, and shares one
 * ViewModelFactory across all callers through the static FACTORY.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import androidx.collection.SparseArrayCompat;

import factories.ViewModelFactory;

public class ViewModelHolder extends ViewModel {
    public static final ViewModelFactory FACTORY = new ViewModelFactory(2);
    /**
     * Created with the holder and handled again in onCleared when the ViewModel is cleared.
     */
    public final SparseArrayCompat store = new SparseArrayCompat();

    @Override // ViewModel
    public final void onCleared() {
        SparseArrayCompat entries = this.store;
        int i = entries.mSize;
        if (i > 0) {
            entries.mValues[0].getClass();
            throw new ClassCastException();
        }
        Object[] objArr = entries.mValues;
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = null;
        }
        entries.mSize = 0;
    }
}
