package ir.dorravo;

/**
 * The SDK signature's parts. Authentication reads it from JSON with a plain Moshi, whose built-in
 * reflection reads Java classes (Kotlin ones need kotlin-reflect or generated adapters), so this one
 * is Java.
 */
public final class SDKSignature {
    public final int secretId;
    public final long info1;
    public final long info2;
    public final long info3;
    public final long info4;

    public SDKSignature(int secretId, long info1, long info2, long info3, long info4) {
        this.secretId = secretId;
        this.info1 = info1;
        this.info2 = info2;
        this.info3 = info3;
        this.info4 = info4;
    }
}
