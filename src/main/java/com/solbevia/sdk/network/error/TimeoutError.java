/*
 * Only its class sets it apart from other BaseError subtypes; constructors forward to BaseError
 * and getErrorType returns "TimeoutError".
 */
package com.solbevia.sdk.network.error;

public class TimeoutError extends BaseError
{
	public TimeoutError()
	{
		super();
	}
	
	public TimeoutError(String detailMessage)
	{
		super(detailMessage);
	}
	
	public TimeoutError(Throwable rootCause)
	{
		super(rootCause);
	}
	
	public TimeoutError(String detailMessage, Throwable rootCause)
	{
		super(detailMessage, rootCause);
	}

	@Override
	public String getErrorType()
	{
		return this.getClass().getSimpleName();
	}
}
