// 대체 클래스: JDK 8 의 sun.misc.BASE64Encoder 를 대신한다 (JDK 9 이후 없음). SeedUtil 이 쓰는 멤버만 둔다.
package sun.misc;

import java.util.Base64;

public class BASE64Encoder {

	/**
	 * 데이터를 Base64 (MIME, 줄바꿈 포함) 문자열로 바꾼다.
	 */
	public String encode(byte[] bData) {
		return Base64.getMimeEncoder().encodeToString(bData);
	}
}
