package app.ui;

/**
 * One bank and its three helpline numbers. The bank list builds it; the details screen gets it
 * back from JSON, so the field names are the JSON keys.
 */
public final class BankEntry {
    public String name;
    public String firstNumber;
    public String secondNumber;
    public String thirdNumber;

    public BankEntry(String name, String firstNumber, String secondNumber, String thirdNumber) {
        this.name = name;
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
        this.thirdNumber = thirdNumber;
    }
}
