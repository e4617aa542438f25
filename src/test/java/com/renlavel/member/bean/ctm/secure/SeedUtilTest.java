/*
 * Tests SeedUtil round trips with keys named in a given file or in a fixed default file. It also
 * checks the cipher against a known SEED block, expects failures to give empty strings or
 * IllegalStateException, and checks the date format.
 */
package com.renlavel.member.bean.ctm.secure;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;

import org.bouncycastle.util.encoders.Hex;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SeedUtilTest {

	static final String KEYS = "ENCKEY=AAECAwQFBgcICQoLDA0ODw==\nB=8PHy8/T19vf4+fr7/P3+/w==\n";

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	String keyFile() throws Exception {
		File f = tmp.newFile();
		// The first key is renamed so the temporary file holds keys A and B. The default-file test
		// uses the unchanged name.
		Files.write(f.toPath(), KEYS.replace("ENCKEY", "A").getBytes());
		return f.getPath();
	}

	@Test
	public void keyFromPathRoundTrips() throws Exception {
		SeedUtil seed = new SeedUtil(keyFile(), "A");
		for (String strPlain : new String[] { "hello, SEED 0123456789", "안녕하세요 암호화" }) {
			String strEnc = seed.getSeedEncData(strPlain);
			assertNotEquals(strPlain, strEnc);
			Base64.getMimeDecoder().decode(strEnc);
			assertEquals(strPlain, seed.getSeedDecData(strEnc));
		}
		assertNotEquals(seed.getSeedEncData("abc"), new SeedUtil(keyFile(), "B").getSeedEncData("abc"));
	}

	@Test
	public void keyFromDefaultFileRoundTrips() throws Exception {
		File f = new File("/usr1/home/appuser/appuser.conf");
		// The default file is written only if it is absent, and the no-argument constructor must
		// fail before that. An existing file is left in place, and only its ENCKEY entry is
		// expected.
		boolean bWrote = !f.exists();
		if (bWrote) {
			assertThrows(IllegalStateException.class, SeedUtil::new);
			f.getParentFile().mkdirs();
			Files.write(f.toPath(), KEYS.getBytes());
		}
		try {
			SeedUtil[] seeds = { new SeedUtil(), new SeedUtil(bWrote ? "B" : "ENCKEY") };
			for (SeedUtil seed : seeds) {
				assertEquals("text", seed.getSeedDecData(seed.getSeedEncData("text")));
			}
			if (bWrote) assertNotEquals(seeds[0].getSeedEncData("text"), seeds[1].getSeedEncData("text"));
			if (bWrote) assertThrows(IllegalStateException.class, () -> new SeedUtil("C"));
		} finally {
			if (bWrote) f.delete();
		}
	}

	@Test
	public void cipherIsSeed() throws Exception {
		byte[] bEnc = new Seedx(new byte[16]).encrypt(Hex.decode("000102030405060708090a0b0c0d0e0f"));
		// Only the first 16 bytes are compared, because a full 16-byte input gets a second block
		// of padding.
		assertEquals("5ebac6e0054e166819aff1cc6d346cdb", Hex.toHexString(bEnc, 0, 16));
	}

	@Test
	public void failuresGiveEmpty() throws Exception {
		SeedUtil seed = new SeedUtil(keyFile(), "A");
		assertThrows(IllegalStateException.class, () -> new SeedUtil(tmp.getRoot() + "/none", "A"));
		assertThrows(IllegalStateException.class, () -> new SeedUtil(keyFile(), "C"));
		assertEquals("", seed.getSeedEncData(null));
		// A null plaintext and bad cipher text are expected to come back as empty strings rather
		// than exceptions.
		assertEquals("", seed.getSeedDecData("AAECAwQFBgc="));
	}

	@Test
	public void todayIsYyyyMmDd() {
		assertEquals(new SimpleDateFormat("yyyyMMdd").format(new Date()), SeedUtil.getYYYYMMDD());
	}
}
