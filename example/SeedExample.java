/*
 * Encrypts each argument after the first two with a key chosen by file and key name, then prints
 * the plain, cipher and decrypted text.
 */
import com.renlavel.member.bean.ctm.secure.SeedUtil;

/**
 * 사용 예: java SeedExample.java 키파일 키이름 평문...
 */
public class SeedExample {

	public static void main(String[] args) {
		SeedUtil seed = new SeedUtil(args[0], args[1]);
		for (int i = 2; i < args.length; i++) {
			String strEnc = seed.getSeedEncData(args[i]);
			System.out.println(args[i] + " -> " + strEnc + " -> " + seed.getSeedDecData(strEnc));
		}
		System.out.println(SeedUtil.getYYYYMMDD());
	}
}
