package ops;

/** Stand-in for androidx.appcompat's TwilightManager.TwilightState: whether it is night, and until when. */
public class Operator {
    public boolean isNight;
    public long nextUpdate;
}
