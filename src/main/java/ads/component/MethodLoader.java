/*
 * Holds the lookup details for one reflected method, with method starting null and methodLatch at
 * a count of one.
 */
package ads.component;

import java.lang.reflect.Method;
import java.util.concurrent.CountDownLatch;

public final class MethodLoader {
    public volatile Method method = null;
    public final CountDownLatch methodLatch = new CountDownLatch(1);
    public final ReflectionContext owner;
    public final String methodName;
    public final String signature;
    public final Class[] parameterTypes;

    public MethodLoader(ReflectionContext owner, String name, String signature, Class... parameterTypes) {
        this.owner = owner;
        this.methodName = name;
        this.signature = signature;
        this.parameterTypes = parameterTypes;
        // Submission comes last, after every field is set, so the background task gets a fully
        // assigned loader.
        owner.executor.submit(new BackgroundTask(this, 3));
    }

}
