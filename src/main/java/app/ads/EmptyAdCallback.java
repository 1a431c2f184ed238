package app.ads;

public final class EmptyAdCallback extends a2.q_2 {
    public final int variant;

    public EmptyAdCallback(int variant) {
        super();
        this.variant = variant;
    }

    private final void doNothing() {
    }

    private final void ignore() {
    }

    private final void skip() {
    }

    /**
     * Does nothing for any variant. The variant is read but has no effect.
     */
    @Override // a2.q_2
    public final void a() {
        int variant = this.variant;
    }
}
