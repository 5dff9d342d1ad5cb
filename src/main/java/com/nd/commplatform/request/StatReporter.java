/*
 * Records page and click events with the network type at that moment, then uploads the stored
 * events. report fills a ScreenSizeData record: width holds the resource id, height the event
 * code, density the page action code, and scale the network code. It stores the record through
 * AppDataManager and calls send on the shared instance. send builds one JSON object with the
 * device id and up to 1000 stored events, gzips it and encrypts it with DesEncryptor. It then
 * hands the bytes to NetworkManager with a dispatcher holding the two listeners added in the
 * constructor.
 */
package com.nd.commplatform.request;

import android.content.Context;

import com.nd.commplatform.NdCommplatform;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;

public final class StatReporter {
	
	private static StatReporter instance;
	
	private String imei;
	private DesEncryptor encryptor = new DesEncryptor();
	/**
	 * Holds the two listeners from the constructor and is passed to each NetworkManager.send call.
	 */
	private RequestDispatcher callbackList = new RequestDispatcher();
	ResponseData sendTask;
	AppDataManager store;
    // 返回给调用者的发送结果
	int sendResult = 0;

	public enum EventType {
		/**
		 * The code travels through the record's height and is sent as StatType.
		 */
		BROWSW(2), CLICK(10);

		int code;

		EventType(int code) {
			this.code = code;
		}
	}

	public enum PageAction {
		/**
		 * The code travels through the record's density and is sent as Position.
		 */
		START_PAGE(1), PAUSE_PAGE(2), EXIT_PAGE(3);

		int code;

		PageAction(int code) {
			this.code = code;
		}
	}

	private StatReporter() {

		callbackList.addListener(new ResponseParseCallback(this));
		callbackList.addListener(new StateCallback(this));
	}
	
	public static StatReporter getInstance() {
		if (null == instance) {
			instance = new StatReporter();
		}
		
		return instance;
	}
	
	/**
	 * 上报数据到存储中
	 * @param context
	 * @param resid uniqueid
	 * @param resType eventtype
	 * @param statType pageaction
	 */
	public static void report(Context context, int resid, EventType resType,
			PageAction statType) {

		ScreenSizeData data = new ScreenSizeData();
		data.setWidth(resid);
		data.setHeight(resType.code);// 事件类型
		data.setDensity(statType.code);// 页面操作
		data.setLastModified(System.currentTimeMillis());

		// 获取运营商类型
		OperatorType operatorType = NetworkUtil.getOperatorType(context);
		// 获取网络模式
		NetworkType networkType = NetworkUtil.getNetworkType3(context);
		// 获取网络类型代号
		String netmode = "0";
		// The tens digit marks the network kind and the units digit the operator. For example,
		// GPRS with an unlisted operator gives 50, and a listed one 51..53. WIFI gives 10 and NONE
		// gives 1; any value without a case keeps "0".
		switch (networkType) {
		case WIFI:
			netmode = "10";
			break;
		case GSM:
		case GPRS:
			switch (operatorType) {
				case CHINA_MOBILE:
					netmode = "53";
					break;
				case CHINA_TELECOM:
					netmode = "52";
					break;
				case CHINA_UNICOM:
					netmode = "51";
					break;
				default:
					netmode = "50";
					break;
			}
			break;
		case CDMA:
		case HSDPA:
			switch (operatorType) {
				case CHINA_MOBILE:
					netmode = "63";
					break;
				case CHINA_TELECOM:
					netmode = "62";
					break;
				case CHINA_UNICOM:
					netmode = "61";
					break;
				default:
					netmode = "60";
					break;
			}
			break;
		case UNKNOW:
			switch (operatorType) {
				case CHINA_MOBILE:
					netmode = "33";
					break;
				case CHINA_TELECOM:
					netmode = "32";
					break;
				case CHINA_UNICOM:
					netmode = "31";
					break;
				default:
					netmode = "30";
					break;
			}
			break;
		case NONE:
			netmode = "1";
			break;
		}

		// Integer.valueOf parses the text, so "53" is stored as the number 53.
		data.setScale(Integer.valueOf(netmode));
		// 保存数据
		AppDataManager.getInstance(context).addAnalytics(data);
		// The stored events, this one included, are uploaded at once.
		getInstance().send(context);
	}

	public final void send(Context context) {
		if (null == store) {
			store = AppDataManager.getInstance(context);
		}
		GZIPOutputStream gzout = null;
		try {
			// 获取imei号
			if (imei == null || imei.trim().length() <= 0) {
				imei = NetworkUtil.getDeviceId2(context);
			}
			// 发送总数据个数
			int count = 0;
			JSONObject in = new JSONObject();
			in.put("IMEI", imei);
			in.put("Platform", 4);
			in.put("Source", 1200);
			// 当前时间
			in.put("SendTime", System.currentTimeMillis());
			// 数据模板
			JSONArray resources = new JSONArray();
			// 获取数据队列流量包对象
			List<ScreenSizeData> list = AppDataManager.getInstance(context)
					.getAnalytics();
            NdCommplatform.getInstance();
			int appId = NdCommplatform.getAppId();
			for (ScreenSizeData item : list) {
				count++;
				JSONObject jb = new JSONObject();
				// resid int resid
				jb.put("Resid", item.getWidth());
				// Every event is sent with ResType 23; its EventType code goes in StatType
				// instead.
				jb.put("ResType", 23);
				// StatType int 数据类型
				jb.put("StatType", item.getHeight());
				// Time
				jb.put("Time", item.getLastModified());
				// AppId
				jb.put("AppId", appId);
				// Position
				jb.put("Position", item.getDensity());
				// Netmode//网络类型标识
				jb.put("Netmode", item.getScale());
				resources.put(jb);

				// The count is checked after adding, so an upload holds at most 1000 events, the
				// 1000th included.
				if (count >= 1000) {
					break;
				}
			}
			in.put("Resources", resources);

			// getBytes uses the platform default charset.
			byte[] btext = in.toString().getBytes();
			ByteArrayOutputStream result = new ByteArrayOutputStream();
			gzout = new GZIPOutputStream(result);
			gzout.write(btext);
			gzout.flush();
			// close finishes the gzip stream, so its trailer is in result before toByteArray. The
			// close in finally then does nothing.
			gzout.close();
			byte[] b = result.toByteArray();

			b = encryptor.encrypt(b);
			
			sendTask = new ResponseData();
			NetworkManager.getInstance();
			sendResult = NetworkManager.send(ServiceUrls.analyticsUrl, b, sendTask, callbackList,
					context);

		} catch (Exception e) {
			// 发送失败时不做处理,只关闭流

		} finally {
			try {
				if (gzout != null) {
					gzout.close();
				}
			} catch (IOException e) {
			}
		}

	}
	
	/**
	 * Clears the pending task of the given instance and always returns null.
	 */
	static ResponseData clearSendTask(StatReporter instance) {
		instance.sendTask = null;
		return null;
	}
}
