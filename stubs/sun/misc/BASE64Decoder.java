// 대체 클래스: JDK 8 의 sun.misc.BASE64Decoder 를 대신한다 (JDK 9 이후 없음). SeedUtil 이 쓰는 멤버만 둔다.
package sun.misc;

import java.io.IOException;
import java.util.Base64;

public class BASE64Decoder {

	/**
	 * Base64 (MIME, 줄바꿈 허용) 문자열을 데이터로 바꾼다.
	 */
	public byte[] decodeBuffer(String strData) throws IOException {
		return Base64.getMimeDecoder().decode(strData);
	}
}
