/*
 * Distinguished from sibling BaseError subtypes by class alone, so callers can branch on the type;
 * constructors forward unchanged and getErrorType returns "ParamsExceptionError".
 */
package com.solbevia.sdk.network.error;

public class ParamsExceptionError extends BaseError
{
	public ParamsExceptionError()
	{
		super();
	}
	
	public ParamsExceptionError(String detailMessage)
	{
		super(detailMessage);
	}
	
	public ParamsExceptionError(Throwable rootCause)
	{
		super(rootCause);
	}
	
	public ParamsExceptionError(String detailMessage, Throwable rootCause)
	{
		super(detailMessage, rootCause);
	}

	@Override
	public String getErrorType()
	{
		return this.getClass().getSimpleName();
	}
}
