/*
 * A BaseError subtype that differs from the others only by its class; constructors forward to
 * BaseError and getErrorType returns "NetworkError".
 */
package com.solbevia.sdk.network.error;

public class NetworkError extends BaseError
{
	public NetworkError()
	{
		super();
	}
	
	public NetworkError(String detailMessage)
	{
		super(detailMessage);
	}
	
	public NetworkError(Throwable rootCause)
	{
		super(rootCause);
	}
	
	public NetworkError(String detailMessage, Throwable rootCause)
	{
		super(detailMessage, rootCause);
	}

	@Override
	public String getErrorType()
	{
		return this.getClass().getSimpleName();
	}
}
