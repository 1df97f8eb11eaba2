/*
 * A BaseError subtype with no behaviour of its own: constructors pass straight to BaseError and
 * getErrorType returns "ParseError".
 */
package com.solbevia.sdk.network.error;

public class ParseError extends BaseError
{
	public ParseError()
	{
		super();
	}
	
	public ParseError(String detailMessage)
	{
		super(detailMessage);
	}
	
	public ParseError(Throwable rootCause)
	{
		super(rootCause);
	}
	
	public ParseError(String detailMessage, Throwable rootCause)
	{
		super(detailMessage, rootCause);
	}

	@Override
	public String getErrorType()
	{
		return this.getClass().getSimpleName();
	}
}
