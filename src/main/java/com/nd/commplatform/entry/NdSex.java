package com.nd.commplatform.entry;

/**
 * 性别：NULL 为未设置，Male 为男，Female 为女。
 */
public enum NdSex {
	NULL, Male, Female
}
