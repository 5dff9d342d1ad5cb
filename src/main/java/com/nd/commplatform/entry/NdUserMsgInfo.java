package com.nd.commplatform.entry;

/**
 * 与某个用户的会话：对方信息、最近一条消息、发送时间、新消息数与是否已读。
 */
public class NdUserMsgInfo {

	private String msgId;
	private NdBaseUserInfo userInfo;
	private NdMsgContent msgContent;
	private String sendTime;
	private int newCount;
	private boolean state;

	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}

	public NdBaseUserInfo getUserInfo() {
		return userInfo;
	}

	public void setUserInfo(NdBaseUserInfo userInfo) {
		this.userInfo = userInfo;
	}

	public NdMsgContent getMsgContent() {
		return msgContent;
	}

	public void setMsgContent(NdMsgContent msgContent) {
		this.msgContent = msgContent;
	}

	public String getSendTime() {
		return sendTime;
	}

	public int getNewCount() {
		return newCount;
	}

	/**
	 * @return 是否已读
	 */
	public boolean isState() {
		return state;
	}

	public void setSendTime(String sendTime) {
		this.sendTime = sendTime;
	}

	public void setNewCount(int newCount) {
		this.newCount = newCount;
	}

	/**
	 * @param state 是否已读
	 */
	public void setState(boolean state) {
		this.state = state;
	}
}
