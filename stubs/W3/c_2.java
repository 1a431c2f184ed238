package W3;

/** Stand-in for Firebase's @Lightweight executor qualifier. */
public @interface c_2 {
}
