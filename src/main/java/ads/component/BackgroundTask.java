package ads.component;

/** Background work of this package, merged by kind. */
public final class BackgroundTask implements Runnable {
    public final Object payload;
    public final int kind;

    public BackgroundTask(Object payload, int kind) {
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3: { // look a method up for a MethodLoader, then release its waiters
                MethodLoader loader = (MethodLoader) payload;
                try {
                    loader.method = loader.owner.target.getMethod(loader.methodName, loader.parameterTypes);
                } catch (Exception | LinkageError e) {
                    loader.method = null;
                } finally {
                    loader.methodLatch.countDown();
                }
                break;
            }
            default: // no other kind is used here
                break;
        }
    }
}
