package W3;

/** Stand-in for Firebase's @Background executor qualifier. */
public @interface d_2 {
}
