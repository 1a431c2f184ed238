package app.analytics;

/** A declared measurement flag: its name and default value (the role of PhenotypeFlag, with no backend). */
public final class Flag {
    public final String name;
    public final Object defaultValue;

    public Flag(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
