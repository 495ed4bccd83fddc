/*
 * Holds the per-sample encryption parameters of a media buffer in public fields and mirrors them
 * into one reusable MediaCodec.CryptoInfo. The constructor creates that CryptoInfo only at API
 * level JELLY_BEAN or later, and a pattern helper only at N or later. configure() overwrites every
 * field and, at JELLY_BEAN or later, copies the values into the CryptoInfo, so getCryptoInfo()
 * reflects the last configure call. Below JELLY_BEAN, getCryptoInfo() returns null.
 */
package com.belrenor.cipher;

import android.media.MediaCodec;
import android.os.Build;

import com.belrenor.util.AndroidUtil;

public final class CryptoInfoHolder {
    public byte[] iv;
    public byte[] key;
    public int mode;
    public int[] numBytesOfClearData;
    public int[] numBytesOfEncryptedData;
    public int encryptedBlocks;
    public int clearBlocks;
    public int numSubSamples;
    /**
     * Created once and reused, so callers that keep the returned reference see the values of each
     * later configure call.
     */
    private final MediaCodec.CryptoInfo cryptoInfo;
    private final PatternHolder patternHolder;

    public CryptoInfoHolder() {
        cryptoInfo = AndroidUtil.sdkInt >= Build.VERSION_CODES.JELLY_BEAN ? createCryptoInfo() : null;
        patternHolder = AndroidUtil.sdkInt >= Build.VERSION_CODES.N ? new PatternHolder(cryptoInfo) : null;
    }

    private MediaCodec.CryptoInfo createCryptoInfo() {
        return new MediaCodec.CryptoInfo();
    }

    private void updateCryptoInfo() {
        cryptoInfo.numSubSamples = numSubSamples;
        cryptoInfo.numBytesOfClearData = numBytesOfClearData;
        cryptoInfo.numBytesOfEncryptedData = numBytesOfEncryptedData;
        cryptoInfo.key = key;
        cryptoInfo.iv = iv;
        cryptoInfo.mode = mode;
        // The encrypted and clear block counts are pushed only at N or later, because
        // patternHolder is null below that level.
        if (AndroidUtil.sdkInt >= Build.VERSION_CODES.N) {
            patternHolder.applyPattern(encryptedBlocks, clearBlocks);
        }
    }

    public void configure(int numSubSamples, int[] numBytesOfClearData, int[] numBytesOfEncryptedData, byte[] key, byte[] iv, int mode, int encryptedBlocks, int clearBlocks) {
        this.numSubSamples = numSubSamples;
        // Arrays are stored by reference, so changing them after this call also changes what the
        // CryptoInfo points at.
        this.numBytesOfClearData = numBytesOfClearData;
        this.numBytesOfEncryptedData = numBytesOfEncryptedData;
        this.key = key;
        this.iv = iv;
        this.mode = mode;
        this.encryptedBlocks = encryptedBlocks;
        this.clearBlocks = clearBlocks;
        if (AndroidUtil.sdkInt >= Build.VERSION_CODES.JELLY_BEAN) {
            updateCryptoInfo();
        }
    }

    public MediaCodec.CryptoInfo getCryptoInfo() {
        return cryptoInfo;
    }

    /**
     * MediaCodec.CryptoInfo.Pattern is referenced only inside this class, and the constructor
     * creates it only at API level N or later. The one Pattern instance is reset and reapplied on
     * each call.
     */
    private static final class PatternHolder {
        private final MediaCodec.CryptoInfo cryptoInfo;
        private final MediaCodec.CryptoInfo.Pattern pattern;

        private PatternHolder(MediaCodec.CryptoInfo cryptoInfo) {
            this.cryptoInfo = cryptoInfo;
            this.pattern = new MediaCodec.CryptoInfo.Pattern(0, 0);
        }

        private void applyPattern(int encryptedBlocks, int clearBlocks) {
            pattern.set(encryptedBlocks, clearBlocks);
            cryptoInfo.setPattern(pattern);
        }
    }
}
