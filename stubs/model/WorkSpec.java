package model;

/** Stand-in for WorkManager's WorkSpec: a stored unit of work and whether its constraints hold. */
public class WorkSpec {
    public String id;
    public boolean constraintsMet = true;
}
