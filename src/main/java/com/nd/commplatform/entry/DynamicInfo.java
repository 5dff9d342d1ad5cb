package com.nd.commplatform.entry;

/**
 * 好友动态：消息ID、uin、类型、内容与发送时间。
 */
public class DynamicInfo {

	private String msgId;
	private String uin;
	private int type;
	private NdMsgContent msgContent;
	private String sendTime;

	public String getUin() {
		return uin;
	}

	public NdMsgContent getMsgContent() {
		return msgContent;
	}

	public String getSendTime() {
		return sendTime;
	}

	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}

	public void setUin(String uin) {
		this.uin = uin;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setMsgContent(NdMsgContent msgContent) {
		this.msgContent = msgContent;
	}

	public void setSendTime(String sendTime) {
		this.sendTime = sendTime;
	}
}
