package W3;

/** Stand-in for Firebase's @UiThread executor qualifier. */
public @interface b_2 {
}
