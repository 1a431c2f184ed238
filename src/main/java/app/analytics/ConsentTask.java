package app.analytics;

import android.os.Bundle;

import common.Checks;

public final class ConsentTask extends BaseTask {
    public final int type;
    public final Bundle extras;
    public final EventDispatcher host;

    public ConsentTask(
            EventDispatcher host, 
            Bundle extras, 
            int type) {
        super(host, true);
        this.type = type;
        this.extras = extras;
        this.host = host;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0 -> {
                var service = this.host.service;
                Checks.requireNonNull(service);
                service.setConditionalUserProperty(this.extras, this.flag);
            }
            default -> {
                var service = this.host.service;
                Checks.requireNonNull(service);
                service.setConsent(this.extras, this.flag);
            }
        }
    }
}
