/*
 * Hashes the app's first signing certificate with an algorithm chosen by the caller, formats the
 * digest as colon-separated upper-case hex, and compares it with a fixed expected string. A failed
 * package lookup or an unknown algorithm yields a null digest, so check returns false.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Compares the digest of the app's signing certificate, as upper-case hex pairs joined by ':',
 * with the release certificate's digest.
 */
public class SignatureChecker {

    /**
     * Digest of the release certificate. None is given, so check() answers false.
     */
    private static final String EXPECTED = "";

    private final Context context;
    private final String algorithm;

    public SignatureChecker(Context context, String algorithm) {
        this.context = context;
        this.algorithm = algorithm;
    }

    public boolean check() {
        String digest = getCertificateDigest();
        return digest != null && digest.equals(EXPECTED);
    }

    private String getCertificateDigest() {
        try {
            Signature[] signatures = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            if (signatures == null || signatures.length == 0) {
                return null;
            }
            // Only the first certificate is hashed, and any further signers are ignored.
            byte[] hash = MessageDigest.getInstance(algorithm).digest(signatures[0].toByteArray());
            StringBuilder sb = new StringBuilder();
            for (byte b : hash) {
                if (sb.length() > 0) {
                    sb.append(':');
                }
                // Each byte becomes two upper-case hex digits, so a 32-byte SHA-256 digest yields
                // 32 pairs and 31 colons, 95 characters in all.
                sb.append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            return null;
        }
    }
}
