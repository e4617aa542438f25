package com.renlavel.member.bean.ctm.secure;

import java.io.FileInputStream;
import java.util.Calendar;
import java.util.Properties;

import sun.misc.BASE64Decoder;
import sun.misc.BASE64Encoder;

/**
 * Each constructor reads a Base64 key from a properties file; any exception while loading is
 * thrown on as an IllegalStateException.
 */
public class SeedUtil {

	/**
	 * 키파일의 위치를 설정한다.
	 */
	String KEY_PATH = "/usr1/home/appuser/appuser.conf";

	String STR_KEY = "";
	byte[] BYTE_KEY = null;
	
	/**
	 * default 생성자
	 * 파라메터 정보 없이 생성 되면 ENCKEY 항목으로 키를 설정한다.
	 */
	public SeedUtil() {
		try {
			BASE64Decoder decoder = new BASE64Decoder();
			Properties ps = new Properties();
			try (FileInputStream fInput = new FileInputStream(KEY_PATH)) {
				ps.load(fInput);
			}

			STR_KEY = ps.getProperty("ENCKEY");
			BYTE_KEY = decoder.decodeBuffer(STR_KEY);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * 생성자
	 * @param strSID 으로 키를 설정한다.
	 */
	public SeedUtil(String strSID) {
		try {
			BASE64Decoder decoder = new BASE64Decoder();
			Properties ps = new Properties();
			try (FileInputStream fInput = new FileInputStream(KEY_PATH)) {
				ps.load(fInput);
			}

			STR_KEY = ps.getProperty(strSID);
			BYTE_KEY = decoder.decodeBuffer(STR_KEY);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * 생성자
	 * @param strFilePath 설정파일 위치
	 * @param strSID 으로 키를 설정한다.
	 */
	public SeedUtil(String strFilePath, String strSID) {
		try {
			BASE64Decoder decoder = new BASE64Decoder();
			// KEY_PATH is replaced before loading, so the field holds the file this instance
			// actually read.
			KEY_PATH = strFilePath;
			Properties ps = new Properties();
			try (FileInputStream fInput = new FileInputStream(KEY_PATH)) {
				ps.load(fInput);
			}
			STR_KEY = ps.getProperty(strSID);
			BYTE_KEY = decoder.decodeBuffer(STR_KEY);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * 데이터를 암호화한다
	 * @param strPlain 암호화할 데이터
	 * @return  strRtn 암호된 데이터
	 */
	public String getSeedEncData(String strPlain) {
		BASE64Encoder encoder = new BASE64Encoder();
		String strRtn = "";
		try {
			byte[] bEncBuffer = null;
			// getBytes() and new String(...) in getSeedDecData both use the platform default
			// charset, so both sides must share it for non-ASCII text to round-trip.
			byte[] bDecBuff = strPlain.getBytes();
			Seedx seed = new Seedx(BYTE_KEY);

			bEncBuffer = seed.encrypt(bDecBuff);
			strRtn = encoder.encode(bEncBuffer);
		} catch (Exception e) {
		}
		// Returns "" when any step throws, including when strPlain is null.
		return strRtn;
	}

	/**
	 * 암호 데이터를 평문으로 변환한다
	 * @param encStr 복호화할 데이터
	 * @return  strRtn 평문 데이터
	 */
	public String getSeedDecData(String encStr) {
		String strRtn = "";

		BASE64Decoder decoder = new BASE64Decoder();
		try {
			byte[] bEncBuff = decoder.decodeBuffer(encStr);
			Seedx seed = new Seedx(BYTE_KEY);
			byte[] bDecBuff = seed.decrypt(bEncBuff);

			strRtn = new String(bDecBuff);
		} catch (Exception e) {
		}
		// Returns "" when any step throws, including when encStr is null.
		return strRtn;
	}

	/**
	 * 오늘 날자 구함
	 * @return String 오늘 날자 (yyyyMMdd)
	 */
	public static String getYYYYMMDD() {
		Calendar cal = Calendar.getInstance();
		int year = cal.get(Calendar.YEAR);
		int month = cal.get(Calendar.MONTH)+1; // MONTH는 0부터 시작하므로 1을 더해줘야함
		int day = cal.get(Calendar.DAY_OF_MONTH);
 
		StringBuffer today = new StringBuffer();
		today.append(year);
 
		// Zero-pads month and day, so month 3 becomes "03" and a four-digit year gives 8
		// characters.
		if (month < 10) today.append("0");
		today.append(month);
 
		if (day < 10) today.append("0");
		today.append(day);
 
		return today.toString();
	}
}
