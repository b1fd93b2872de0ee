/*
 * Provides one shared authenticated encryptor built with Tink: construction registers the AEAD
 * configuration, makes sure a key store master key exists through KeystoreKeys, and loads or
 * creates an AES256_GCM keyset stored in shared preferences named with the package name. encrypt
 * and decrypt convert between UTF-8 text and Base64 ciphertext and bind optional associated data,
 * which must be the same at both ends for decryption to succeed.
 */
package app.crypto;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.RequiresApi;

import com.google.crypto.tink.Aead;
import codec.Base64Codec;
import com.google.crypto.tink.aead.AeadConfig;
import com.google.crypto.tink.aead.AeadFactory;
import com.google.crypto.tink.integration.android.AndroidKeysetManager;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import util.StringDecoder;

@RequiresApi(api = Build.VERSION_CODES.M)
public class KeystoreCipher {
    private static KeystoreCipher instance;
    private static final String constantA = StringDecoder.decode(new byte[0], "");
    private static final String constantB = StringDecoder.decode(new byte[0], "");
    private final Aead aead;
    private final String packageName;

    /**
     * Synchronized so that concurrent first calls build a single instance; the Context of the
     * first successful call is the one kept, and a constructor exception leaves instance null, so
     * the next call tries again.
     */
    public static synchronized KeystoreCipher getInstance(Context context) throws GeneralSecurityException, IOException {
        if (instance == null) {
            instance = new KeystoreCipher(context);
        }
        return instance;
    }

    private KeystoreCipher(Context context) throws GeneralSecurityException, IOException {
        AeadConfig.register();
        this.packageName = context.getPackageName();
        // The master key is ensured before the keyset manager is built, because the keyset is
        // protected by the key the masterKeyUri points to.
        String masterKeyUri = KeystoreKeys.ensureKey(KeystoreKeys.keySpec);
        this.aead = AeadFactory.getPrimitive(new AndroidKeysetManager
                .Builder()
                .withKeyTemplate(KeyTemplates.KeyTemplate.AES256_GCM.template())
                .withSharedPref(context,
                        StringDecoder.decode(new byte[0], "") + context.getPackageName(),
                        StringDecoder.decode(new byte[0], "") + context.getPackageName())
                .withMasterKeyUri(StringDecoder.decode(new byte[0], "") + masterKeyUri)
                .build()
                .getKeysetHandle());
    }

    public String encrypt(String content, String additionalData) throws GeneralSecurityException {
        byte[] contentBytes = content.getBytes(StandardCharsets.UTF_8);
        // Empty and null additional data both become null, so they encrypt identically, and
        // decrypt must then be given empty or null as well.
        byte[] additionalDataBytes = TextUtils.isEmpty(additionalData) ? null : additionalData.getBytes(StandardCharsets.UTF_8);
        byte[] encBytes = this.aead.encrypt(contentBytes, additionalDataBytes);
        return Base64Codec.encode(encBytes);
    }

    public String decrypt(String encryptedContent, String additionalData) throws GeneralSecurityException {
        byte[] encBytes = Base64Codec.decode(encryptedContent, Base64.DEFAULT);
        byte[] additionalDataBytes = TextUtils.isEmpty(additionalData) ? null : additionalData.getBytes(StandardCharsets.UTF_8);
        byte[] contentBytes = this.aead.decrypt(encBytes, additionalDataBytes);
        return StandardCharsets.UTF_8.decode(ByteBuffer.wrap(contentBytes)).toString();
    }
}
