/*
 * Read-only model of an account-query response: a long code, message, sid and a Body of account
 * values such as currency and balance. No setters exist, so fields get values only through
 * reflective binding and otherwise stay 0 or null.
 */
package com.solbevia.sdk.network.response;

public class QueryPhoneAccountResponse extends BaseResponse
{
	private long code;
	private String message;
	private Body body;
	private String sid;

	public long getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}

	public Body getBody() {
		return body;
	}

	public String getSid() {
		return sid;
	}

	@Override
	public String toString() {
		return "QueryPhoneAccountResponse{" +
				"code=" + code +
				", message='" + message + '\'' +
				", body=" + body +
				", sid='" + sid + '\'' +
				'}';
	}

	/**
	 * Non-static inner class, so each Body is tied to an outer instance; it lacks toString, so the
	 * outer toString shows its default class-and-hash text.
	 */
	public class Body
	{
		private int id;
		private long cid;
		private String currency;
		private double balance;
		private String timeZone;
		private long updateDate;
		private long createDate;

		public int getId() {
			return id;
		}

		public long getCid() {
			return cid;
		}

		public String getCurrency() {
			return currency;
		}

		public double getBalance() {
			return balance;
		}

		public String getTimeZone() {
			return timeZone;
		}

		public long getUpdateDate() {
			return updateDate;
		}

		public long getCreateDate() {
			return createDate;
		}
	}
}
