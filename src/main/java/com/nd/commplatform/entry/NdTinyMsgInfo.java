package com.nd.commplatform.entry;

/**
 * 聊天记录中的一条消息：消息ID、发送者uin、内容与发送时间。
 */
public class NdTinyMsgInfo {

	private String msgId;
	private String uin;
	private NdMsgContent msgContent;
	private String sendTime;

	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}

	/**
	 * @return 发送者uin
	 */
	public String getSenderId() {
		return uin;
	}

	public void setUin(String uin) {
		this.uin = uin;
	}

	public NdMsgContent getContent() {
		return msgContent;
	}

	public void setMsgContent(NdMsgContent msgContent) {
		this.msgContent = msgContent;
	}

	/**
	 * @return 发送时间
	 */
	public String getTime() {
		return sendTime;
	}

	public void setSendTime(String sendTime) {
		this.sendTime = sendTime;
	}
}
