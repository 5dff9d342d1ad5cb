package com.nd.commplatform.request;

import java.util.ArrayList;
import java.util.List;

/**
 * The friends the server keeps for this user (BaseFriendInfo), as one load brought them.
 */
final class ContactList extends ArrayList {

	final long loadTime = System.currentTimeMillis();

	ContactList(List friends) {
		super(friends);
	}
}
