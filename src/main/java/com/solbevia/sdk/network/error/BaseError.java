/*
 * Common checked exception of the error package, keeping its detail message in a field of its own
 * so that printStackTrace also hands it to LogUtils.e.
 */
package com.solbevia.sdk.network.error;

import com.solbevia.sdk.utils.LogUtils;

import java.io.PrintStream;

public class BaseError extends Exception
{
	private String errorMesssage;
	
	public BaseError()
	{
		super();
		this.errorMesssage = "";
	}
	
	public BaseError(String detailMessage)
	{
		super(detailMessage);
		this.errorMesssage = detailMessage;
	}
	
	public BaseError(Throwable rootCause)
	{
		// Leaves errorMesssage unset (null), so printStackTrace passes null to LogUtils.e for
		// errors built only from a cause.
		super(rootCause);
	}
	
	public BaseError(String detailMessage, Throwable rootCause)
	{
		super(detailMessage, rootCause);
		this.errorMesssage = detailMessage;
	}

	/**
	 * Also reached by the no-argument printStackTrace, which Throwable routes to this overload
	 * with System.err.
	 */
	@Override
	public void printStackTrace(PrintStream err)
	{
		super.printStackTrace(err);
		
		LogUtils.e(errorMesssage);
	}
	
	public String getErrorType()
	{
		return this.getClass().getSimpleName();
	}
	
}
