/*
 * Creates and checks a symmetric key in the key store named by provider, described by a
 * KeyGenParameterSpec with encrypt and decrypt purposes and a 256-bit size. The static initializer
 * sets the provider, name and alias strings and builds keySpec. ensureKey validates a spec,
 * generates the key only if its alias is missing from the store, and returns the alias for callers
 * such as KeystoreCipher to place in a master key URI.
 */
package app.crypto;

import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Arrays;

import javax.crypto.KeyGenerator;

import util.StringDecoder;

@RequiresApi(api = Build.VERSION_CODES.M)
public final class KeystoreKeys {
    private static String provider = "";
    private static final int KEY_SIZE = 256;
    static final String keystoreName;
    static String keyAlias = "";

    @NonNull
    public static final KeyGenParameterSpec keySpec;

    static {
        // provider has to be set here before any ensureKey call, since both generateKey and
        // hasAlias look up the store by it.
        provider = StringDecoder.decode(new byte[0], "");
        keystoreName = StringDecoder.decode(new byte[0], "");
        keyAlias = StringDecoder.decode(new byte[0], "");
        keySpec = buildSpec(StringDecoder.decode(new byte[0], ""));
    }

    @NonNull
    private static KeyGenParameterSpec buildSpec(@NonNull String alias) {
        return new KeyGenParameterSpec
                .Builder(alias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(StringDecoder.decode(new byte[0], ""))
                .setEncryptionPaddings(StringDecoder.decode(new byte[0], ""))
                .setKeySize(KEY_SIZE)
                .build();
    }

    @NonNull
    private static KeyGenParameterSpec defaultSpec() {
        return buildSpec(keyAlias);
    }

    @NonNull
    public static String ensureKey(@NonNull KeyGenParameterSpec spec) throws GeneralSecurityException, IOException {
        validateSpec(spec);
        // Calling ensureKey again with the same alias reuses the stored key instead of replacing
        // it.
        if (!hasAlias(spec.getKeystoreAlias())) {
            generateKey(spec);
        }
        return spec.getKeystoreAlias();
    }

    private static void validateSpec(KeyGenParameterSpec spec) {
        // A key size other than 256 is rejected with IllegalArgumentException, as are purposes
        // other than exactly encrypt plus decrypt.
        if (spec.getKeySize() != KEY_SIZE) {
            throw new IllegalArgumentException(
                    StringDecoder.decode(new byte[0], "") + spec.getKeySize()
                            + StringDecoder.decode(new byte[0], ""));
        }
        if (spec.getBlockModes().equals(new String[]{StringDecoder.decode(new byte[0], "")})) {
            throw new IllegalArgumentException(
                    StringDecoder.decode(new byte[0], "") + Arrays.toString(spec.getBlockModes()));
        }
        if (spec.getPurposes() != (KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)) {
            throw new IllegalArgumentException(
                    StringDecoder.decode(new byte[0], "") + spec.getPurposes());
        }
        if (spec.getEncryptionPaddings().equals(new String[]{StringDecoder.decode(new byte[0], "")})
        ) {
            throw new IllegalArgumentException(
                    StringDecoder.decode(new byte[0], "")
                            + Arrays.toString(spec.getEncryptionPaddings()));
        }
    }

    private static void generateKey(@NonNull KeyGenParameterSpec spec) throws GeneralSecurityException {
        final KeyGenerator keyGenerator = KeyGenerator.getInstance(StringDecoder.decode(new byte[0], ""), provider);
        keyGenerator.init(spec);
        keyGenerator.generateKey();
    }

    private static boolean hasAlias(@NonNull String alias) throws GeneralSecurityException, IOException {
        final KeyStore keyStore = KeyStore.getInstance(provider);
        // load(null) initializes the store without an input stream so the alias lookup can run.
        keyStore.load(null);
        return keyStore.containsAlias(alias);
    }
}
