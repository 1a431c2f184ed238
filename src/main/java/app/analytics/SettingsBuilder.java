/*
 * Builder for AppConfig with one setter per flag. Each setter first calls ensureMutable, then
 * forwards to the matching static AppConfig setter on the builder's instance, so the presence bit
 * and the value are written together. Because the cast reads this.instance after ensureMutable
 * returns, every write lands on whatever instance that call leaves in place. The instance must
 * really be an AppConfig or the cast throws ClassCastException.
 */
package app.analytics;

public final class SettingsBuilder extends MessageBuilder {

    public SettingsBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final void setFlagOne(boolean value) {
        // Must come before the write, because the instance is read only after this call.
        this.ensureMutable();
        AppConfig.setFlagOne((AppConfig) this.instance, value);
    }

    public final void setFlagTwo(boolean value) {
        this.ensureMutable();
        AppConfig.setFlagTwo((AppConfig) this.instance, value);
    }

    public final void setFlagThree(boolean value) {
        this.ensureMutable();
        AppConfig.setFlagThree((AppConfig) this.instance, value);
    }

    public final void setFlagFour(boolean value) {
        this.ensureMutable();
        AppConfig.setFlagFour((AppConfig) this.instance, value);
    }

    public final void setFlagFive(boolean value) {
        this.ensureMutable();
        AppConfig.setFlagFive((AppConfig) this.instance, value);
    }

    public final void setFlagSix(boolean value) {
        this.ensureMutable();
        AppConfig.setFlagSix((AppConfig) this.instance, value);
    }

    public final void setFlagSeven(boolean value) {
        this.ensureMutable();
        AppConfig.setFlagSeven((AppConfig) this.instance, value);
    }
}
