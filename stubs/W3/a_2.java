package W3;

/** Stand-in for Firebase's @Blocking executor qualifier. */
public @interface a_2 {
}
