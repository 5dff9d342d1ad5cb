package com.nd.commplatform.entry;

/**
 * 系统消息：消息ID、发送的应用、内容、发送时间与是否已读。
 */
public class NdSysMsgInfo {

	private String msgId;
	private NdBaseAppInfo appInfo;
	private NdMsgContent content;
	private String sendTime;
	private boolean read;

	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}

	/**
	 * @return 发送消息的应用
	 */
	public NdBaseAppInfo getAccount() {
		return appInfo;
	}

	public void setAppInfo(NdBaseAppInfo appInfo) {
		this.appInfo = appInfo;
	}

	/**
	 * @return 消息内容（含标签）
	 */
	public NdMsgContent getTagContent() {
		return content;
	}

	public void setContent(NdMsgContent content) {
		this.content = content;
	}

	public String getSendTime() {
		return sendTime;
	}

	public void setSendTime(String sendTime) {
		this.sendTime = sendTime;
	}

	/**
	 * @return 是否已读
	 */
	public boolean isFeatureEnabled() {
		return read;
	}

	public void setRead(boolean read) {
		this.read = read;
	}

	/**
	 * @return 标题，即发送者名称
	 */
	public String getTitle() {
		return appInfo == null ? null : appInfo.getName();
	}
}
