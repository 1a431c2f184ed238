package D3;

/** Stand-in for material's Shapeable: a drawable whose shape model can be replaced. */
public interface v_2 {
    void setShapeAppearanceModel(k_2 model);
}
