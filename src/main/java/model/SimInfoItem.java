package model;

/**
 * One SIM carrier tile. The item shown in the grid holds the name and icon; its details item
 * carries only the carrier's code array.
 */
public final class SimInfoItem {
    public String carrierName;
    public int iconRes;
    public SimInfoItem details;
    public String[] codes;
}
