package pricing;

/** Store price of one coin product as the coin screen shows it: formatted price, amount in micros and currency code. */
public final class ProductPriceInfo {
    /** Formatted price, for example "$5.00"; empty until the store answers. */
    public String price = "";
    /** Price in micros (1,000,000 = one unit of the currency). */
    public long amount;
    /** ISO currency code, for example "USD". */
    public String label = "";
}
