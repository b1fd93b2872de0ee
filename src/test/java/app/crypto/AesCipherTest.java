/*
 * A Robolectric test that AesCipher.encrypt returns null, rather than throwing, when it is given
 * an empty key.
 */
package app.crypto;

import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AesCipherTest {
    @Test
    public void encryptWithoutKeyReturnsNull() {
        assertNull(AesCipher.encrypt("score=10", ""));
    }
}
