package com.nd.commplatform.request;

/**
 * Reads a friend (ContactNote) for a row: the name the lists show (remark, else nickname), the
 * uin and the portrait checksum.
 */
final class ContactItemBinder extends StrangerInfoAdapter {

	@Override
	public final String getName() {
		return ((ContactNote) item).getDisplayName();
	}

	@Override
	public final String getId() {
		return ((ContactNote) item).getUin();
	}

	@Override
	public final String getTag() {
		return ((ContactNote) item).getCheckSum();
	}
}
