/*
 * Carries nothing beyond BaseError except its class; every constructor forwards to the parent and
 * getErrorType returns "ServerError".
 */
package com.solbevia.sdk.network.error;

public class ServerError extends BaseError
{
	public ServerError()
	{
		super();
	}
	
	public ServerError(String detailMessage)
	{
		super(detailMessage);
	}
	
	public ServerError(Throwable rootCause)
	{
		super(rootCause);
	}
	
	public ServerError(String detailMessage, Throwable rootCause)
	{
		super(detailMessage, rootCause);
	}

	@Override
	public String getErrorType()
	{
		return this.getClass().getSimpleName();
	}
}
