package com.jaldanor.ctf;

import android.util.Base64;
import android.util.Log;

public class Base64Test {
	private static final String TAG = "Base64Test";
	private static final byte[] BYTES = {};
	private static char[] FLAG = {};

	/**
	 * Create a decoded String
	 * @param s
	 * @return String
	 * @throws Exception
	 */
	private String decodeString(String s) throws Exception {
		byte[] valueDecoded = Base64.decode(s, Base64.DEFAULT);
		return new String(valueDecoded);
	}

	/**
	 * Create an encoded Base64 String
	 * @param s
	 * @param flags
	 * @return String
	 * @throws Exception
	 */
	private String encodeToString(String s, int flags) throws Exception {
		byte[] valueEncode = s.getBytes();
		String value = Base64.encodeToString(valueEncode, flags);
		return value;
	}

	/**
	 * Create the flag from the Flag String and SecretKey
	 * @param secretKey
	 * @return String
	 */
	public String final_string(String secretKey) {
		String FLAG = "";
		String midFlage = "";
		if (secretKey == secretkey){
			midFlage = "FLAG";
			midFlage = midFlage+"-";
			FLAG = midFlage+"";
			return FLAG;
		}else{
			return null;
		}
	}

	final protected static char[] hexArray = "0123456789ABCDEF"
			.toCharArray();

	public static String bytesToHex(byte[] bytes) {
		char[] hexChars = new char[bytes.length * 2];
		for (int j = 0; j < bytes.length; j++) {
			int v = bytes[j] & 0xFF;
			hexChars[j * 2] = hexArray[v >>> 4];
			hexChars[j * 2 + 1] = hexArray[v & 0x0F];
		}
		return new String(hexChars);
	}

	String secretkey = "";

	public void run() {
		try {

			byte[] newByte = new byte[FLAG.length];
			for (int i = 0; i < FLAG.length; i++) {
				newByte[i] = (byte) FLAG[i];
			}
			byte[] valueEncoded = Base64.encode(newByte, Base64.DEFAULT);
			String str = Base64Test.bytesToHex(valueEncoded);
			Log.e("TAG", str);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
