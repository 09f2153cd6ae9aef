/*
 * Unchecked exception that carries a numeric API error code and logs it when built;
 * CustomSubscriber turns the code into a message.
 */
package com.galrolio.brushaward.retrofit;

import com.galrolio.brushaward.utils.L;

public class CustomException extends RuntimeException {
	private int  code;

	public CustomException(int code) {
		this.code = code;
		L.e("  ApiException  code   "+code);
	}

	public int getCode() {
		return code;
	}

}
