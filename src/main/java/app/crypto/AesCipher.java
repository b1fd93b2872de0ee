/*
 * Encrypts and decrypts strings with a symmetric cipher built from a caller-supplied key,
 * producing and consuming Base64 text. Both methods normalize the key in the same way, by
 * truncating or padding it. Failures are printed and reported as a null return, not thrown.
 */
package app.crypto;

import android.text.TextUtils;

import codec.Base64Codec;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import util.StringDecoder;

public class AesCipher {
    public static String encrypt(String content, String aesKey) {
        try {
            // An empty or null key prints a message and returns null before any cipher work.
            if (TextUtils.isEmpty(aesKey)) {
                System.out.print(StringDecoder.decode(new byte[0], ""));
                return null;
            }
            // 判断Key是否为16位
            int length = aesKey.length();
            // A key longer than 16 characters keeps its first 16, so a 20-character key loses its
            // last 4; a shorter key gets the decoded padding string appended once per missing
            // character, so a 10-character key gets 6 appends.
            if (length != 16) {
                if (length > 16) {
                    aesKey = aesKey.substring(0, 16);
                } else if (length < 16) {
                    String newKey = aesKey;
                    int need = 16 - length;
                    for (int i = 0; i < need; i++) {
                        newKey = newKey + StringDecoder.decode(new byte[0], "");
                    }
                    aesKey = newKey;
                }
            }
            byte[] raw = aesKey.getBytes(StringDecoder.decode(new byte[0], ""));
            SecretKeySpec skeySpec = new SecretKeySpec(raw, StringDecoder.decode(new byte[0], ""));
            Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[0], ""), StringDecoder.decode(new byte[0], ""));

            cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
            byte[] encrypted = cipher.doFinal(content.getBytes(StringDecoder.decode(new byte[0], "")));

            return Base64Codec.encode(encrypted);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * There is no empty-key check here: a null key makes aesKey.length() throw inside the try, and
     * the outer catch returns null.
     */
    public static String decrypt(String cipherText, String aesKey) {
        try {
            // 判断Key是否为16位
            int length = aesKey.length();
            if (length != 16) {
                if (length > 16) {
                    aesKey = aesKey.substring(0, 16);
                } else if (length < 16) {
                    String newKey = aesKey;
                    int need = 16 - length;
                    for (int i = 0; i < need; i++) {
                        newKey = newKey + StringDecoder.decode(new byte[0], "");
                    }
                    aesKey = newKey;
                }
            }
            byte[] raw = aesKey.getBytes(StringDecoder.decode(new byte[0], ""));
            SecretKeySpec skeySpec = new SecretKeySpec(raw, StringDecoder.decode(new byte[0], ""));
            Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[0], ""), StringDecoder.decode(new byte[0], ""));
            cipher.init(Cipher.DECRYPT_MODE, skeySpec);
            byte[] encrypted = Base64Codec.decode(cipherText);//先用base64解密
            // A failing doFinal is printed with toString and gives null, the same result as any
            // earlier failure.
            try {
                byte[] original = cipher.doFinal(encrypted);
                return new String(original, StringDecoder.decode(new byte[0], ""));
            } catch (Exception e) {
                System.out.println(e.toString());
                return null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }
}
