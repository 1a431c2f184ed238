package config;

/** Stands in for an ad SDK configuration value. */
public class ConfigHolder {
}
