/*
 * An exception type told apart from the other BaseError subtypes only by its class: each
 * constructor forwards unchanged to BaseError, and getErrorType returns "AuthFailureError".
 */
package com.solbevia.sdk.network.error;

public class AuthFailureError extends BaseError
{
	public AuthFailureError()
	{
		super();
	}
	
	public AuthFailureError(String detailMessage)
	{
		super(detailMessage);
	}
	
	public AuthFailureError(Throwable rootCause)
	{
		super(rootCause);
	}
	
	public AuthFailureError(String detailMessage, Throwable rootCause)
	{
		super(detailMessage, rootCause);
	}

	@Override
	public String getErrorType()
	{
		return getClass().getSimpleName();
	}
}
