/*
 * Plain holder that pairs a letter with a start and an end position.
 */
package com.nd.commplatform.request;

final class SectionRange {
	public int end;

	public char letter;
	public int start;
}
