/*
 * Pairs a log key, wrapped in a Header, with a content string, both fixed by the one constructor.
 * toString returns the content alone, so anything that turns the body into a string sends just the
 * content.
 */
package com.ucweb.union.mediation.stats;

/**
 * One log upload: a header naming the log, and its content.
 */
public class LogBody {

	public static class Header {
		/**
		 * Names the kind of log; an empty key is not sent.
		 */
		public final String logKey;

		/**
		 * Package-private, so code outside this package gets a header only through LogBody's
		 * constructor.
		 */
		Header(String logKey) {
			this.logKey = logKey;
		}
	}

	private final Header header;
	private final String content;

	public LogBody(String logKey, String content) {
		this.header = new Header(logKey);
		this.content = content;
	}

	public Header getHeader() {
		return header;
	}

	/**
	 * The content, as uploaded.
	 */
	@Override
	public String toString() {
		return content;
	}
}
