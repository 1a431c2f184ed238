/*
 * Names a hash algorithm by a plain string, with five shared constants; toString returns the bare
 * name, and instances compare by identity since equals is not overridden.
 */
package ads.component;

public final class HashAlgorithm {

    public static final HashAlgorithm sha1 = new HashAlgorithm("SHA1");
    public static final HashAlgorithm sha224 = new HashAlgorithm("SHA224");
    public static final HashAlgorithm sha256 = new HashAlgorithm("SHA256");
    public static final HashAlgorithm sha384 = new HashAlgorithm("SHA384");
    public static final HashAlgorithm sha512 = new HashAlgorithm("SHA512");

    public final String name;

    public HashAlgorithm(String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        return name;
    }
}
