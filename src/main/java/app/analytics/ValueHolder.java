package app.analytics;

public interface ValueHolder {
}
