/*
 * Maps the single AES256_GCM constant to the AES-256-GCM key template from Tink's
 * AesGcmKeyManager, which template() asks for on every call.
 */
package app.crypto;

import com.google.crypto.tink.aead.AesGcmKeyManager;

public final class KeyTemplates {
    public enum KeyTemplate {
        AES256_GCM;

        public com.google.crypto.tink.KeyTemplate template() {
            return AesGcmKeyManager.aes256GcmTemplate();
        }
    }
}
