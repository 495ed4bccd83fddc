/*
 * Checks that configure mirrors its eight arguments into the held MediaCodec.CryptoInfo.
 */
package com.belrenor.cipher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.media.MediaCodec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CryptoInfoHolderTest {
    @Test
    public void configureMirrorsIntoThePlatformCryptoInfo() {
        CryptoInfoHolder holder = new CryptoInfoHolder();
        int[] clear = {10, 20};
        int[] encrypted = {16, 32};
        byte[] key = {1, 2, 3};
        byte[] iv = {4, 5, 6};
        holder.configure(2, clear, encrypted, key, iv, MediaCodec.CRYPTO_MODE_AES_CBC, 1, 9);

        MediaCodec.CryptoInfo info = holder.getCryptoInfo();
        assertEquals(2, info.numSubSamples);
        // assertSame demands the very arrays passed in, so the holder shares them with the caller
        // rather than copying them.
        assertSame(clear, info.numBytesOfClearData);
        assertSame(encrypted, info.numBytesOfEncryptedData);
        assertSame(key, info.key);
        assertSame(iv, info.iv);
        assertEquals(MediaCodec.CRYPTO_MODE_AES_CBC, info.mode);
        // The last two configure arguments, 1 and 9, must come back as encrypt blocks then skip
        // blocks, so their order matters.
        assertEquals(1, info.getPattern().getEncryptBlocks());
        assertEquals(9, info.getPattern().getSkipBlocks());
    }
}
