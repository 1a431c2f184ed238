/*
 * Runs a consent-related call on the dispatcher's service. Type 0 sets a conditional user property
 * from the bundle; any other type sets consent. Both calls pass the inherited timestamp.
 */
package app.analytics;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;

public final class ConsentTask extends DispatchTask {
    public final int type;
    public final Bundle extras;
    public final EventDispatcher host;

    public ConsentTask(
            EventDispatcher host, 
            Bundle extras, 
            int type) {
        // The host goes to the superclass as well as into a field here, because execute reads the
        // service from it.
        super(host, true);
        this.type = type;
        this.extras = extras;
        this.host = host;
    }

    @Override
    public final void execute() {
        switch (this.type) {
            case 0 -> {
                // The service is read when the task runs, not when it is built, so it may be
                // attached to the host after construction; if it is still null, checkNotNull
                // throws NullPointerException.
                var service = this.host.service;
                Preconditions.checkNotNull(service);
                service.setConditionalUserProperty(this.extras, this.timestamp);
            }
            default -> {
                var service = this.host.service;
                Preconditions.checkNotNull(service);
                service.setConsent(this.extras, this.timestamp);
            }
        }
    }
}
