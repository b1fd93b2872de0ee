/*
 * decode gives the same result whatever bytes and key it receives, so separate calls can never
 * produce distinct strings.
 */
package util;

/**
 * Reads the strings that the SDK's sources keep hidden. The decoder is not part of these
 * sources: it decodes nothing and every hidden string reads as empty text.
 */
public final class StringDecoder {
    public static String decode(byte[] data, String key) {
        return "";
    }
}
