package D3;

/** Stand-in for material's CornerSize. */
public interface c_2 {
}
