package app.viewmodel;

import C0.S_2;

import t.k_2;

import v4.d_2;

public class ViewModelHolder extends S_2 {
    public static final d_2 FACTORY = new d_2(2);
    public final k_2 store = new k_2();

    @Override // C0.S_2
    public final void b() {
        k_2 entries = this.store;
        int i = entries.c;
        // A non-empty store always ends in an exception, so clearing only completes while the
        // store is empty.
        if (i > 0) {
            entries.b[0].getClass();
            throw new ClassCastException();
        }
        Object[] objArr = entries.b;
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = null;
        }
        entries.c = 0;
    }
}
