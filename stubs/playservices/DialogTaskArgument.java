package playservices;

/** Stand-in for a Play services type: the first argument of the dialog task, which does not keep it. */
public class DialogTaskArgument {
}
