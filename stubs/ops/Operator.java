package ops;

/** Stand-in for androidx.appcompat's TwilightManager.TwilightState, which the app makes and nothing reads. */
public class Operator {
}
