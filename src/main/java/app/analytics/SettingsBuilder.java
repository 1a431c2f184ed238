package app.analytics;

public final class SettingsBuilder extends MessageBuilder {

    public SettingsBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final void setFlagOne(boolean z) {
        this.ensureMutable();
        AppConfig.setFlagOne((AppConfig) this.instance, z);
    }

    public final void setFlagTwo(boolean z) {
        this.ensureMutable();
        AppConfig.setFlagTwo((AppConfig) this.instance, z);
    }

    public final void setFlagThree(boolean z) {
        this.ensureMutable();
        AppConfig.setFlagThree((AppConfig) this.instance, z);
    }

    public final void setFlagFour(boolean z) {
        this.ensureMutable();
        AppConfig.setFlagFour((AppConfig) this.instance, z);
    }

    public final void setFlagFive(boolean z) {
        this.ensureMutable();
        AppConfig.setFlagFive((AppConfig) this.instance, z);
    }

    public final void setFlagSix(boolean z) {
        this.ensureMutable();
        AppConfig.setFlagSix((AppConfig) this.instance, z);
    }

    public final void setFlagSeven(boolean z) {
        this.ensureMutable();
        AppConfig.setFlagSeven((AppConfig) this.instance, z);
    }
}
