package measurementsdk;

/** Stand-in for a Play services measurement SDK type: the second argument of the upload coordinator's start task, which does not keep it. */
public class SchedulerStartArgument {
}
