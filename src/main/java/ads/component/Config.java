package ads.component;

/** The configuration input of an ad graph. */
public class Config {
    public ConfigInfo configInfo;
}
