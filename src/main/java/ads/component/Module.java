package ads.component;

/** A request module: carries its configuration. */
public class Module {
    public Object config;
}
