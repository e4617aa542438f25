/*
 * Encrypts and decrypts byte arrays with SEED through Bouncy Castle's padded buffered cipher
 * (PKCS#7 padding, no chaining). Each call builds a new cipher from the stored key.
 */
package com.renlavel.member.bean.ctm.secure;

import java.util.Arrays;

import org.bouncycastle.crypto.BufferedBlockCipher;
import org.bouncycastle.crypto.engines.SEEDEngine;
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;

/**
 * SEED (128bit 키, ECB, PKCS#7 패딩) 암복호화
 */
public class Seedx {

	/**
	 * The array is kept as given, without copying. KeyParameter receives it on every call.
	 */
	byte[] BYTE_KEY = null;

	/**
	 * 생성자
	 * @param key 16 byte 키
	 */
	public Seedx(byte[] key) {
		BYTE_KEY = key;
	}

	/**
	 * 데이터를 암호화한다
	 */
	public byte[] encrypt(byte[] data) throws Exception {
		return process(true, data);
	}

	/**
	 * 암호 데이터를 복호화한다
	 */
	public byte[] decrypt(byte[] data) throws Exception {
		return process(false, data);
	}

	byte[] process(boolean bEnc, byte[] data) throws Exception {
		BufferedBlockCipher cipher = new PaddedBufferedBlockCipher(new SEEDEngine());
		cipher.init(bEnc, new KeyParameter(BYTE_KEY));
		byte[] bOut = new byte[cipher.getOutputSize(data.length)];
		int nLen = cipher.processBytes(data, 0, data.length, bOut, 0);
		// The buffer from getOutputSize can be longer than the result, so copyOf trims it to nLen.
		// When decrypting, padding is removed only in doFinal. For example, 16 cipher bytes
		// holding a 5-byte plaintext fill just 5 bytes of the 16-byte buffer.
		nLen += cipher.doFinal(bOut, nLen);
		return Arrays.copyOf(bOut, nLen);
	}
}
