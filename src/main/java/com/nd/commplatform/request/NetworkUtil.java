/*
 * Reads the carrier and the connection type from Android system services. getOperatorType matches
 * the subscriber id prefix against the codes listed below. getNetworkType3 checks the active
 * connection and, for anything other than Wi-Fi, maps the telephony network type onto NetworkType.
 * getDeviceId2 returns the telephony device id.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

/**
 * 该类提供获取网络、运营商信息等的便捷接口
 */
public final class NetworkUtil
{
	/**
	 * 获取运营商信息，包括中国移动、联通、电信和未知 四个取值
	 */
	public static OperatorType getOperatorType(Context context)
	{
		// A null or empty subscriber id gives UNKNOW, and so does any prefix not listed below.
		String operator = getTelephonyManager(context).getSubscriberId();
		
		// 46000 = “中国移动”，46002 = “中国移动” ，46007 = “中国移动”  
		// 46001 = “中国联通” 
		// 46003 = “中国电信”，46005 = 中国电信  
		OperatorType type = OperatorType.UNKNOW;
		if(TextUtils.isEmpty(operator))
		{
			type = OperatorType.UNKNOW; 
		}
		else if(operator.startsWith("46000") || operator.startsWith("46002")||operator.startsWith("46007"))
		{
			type = OperatorType.CHINA_MOBILE;
		}
		else if(operator.startsWith("46001"))
		{
			type = OperatorType.CHINA_UNICOM;
		}
		else if(operator.startsWith("46003") || operator.startsWith("46005"))
		{
			type = OperatorType.CHINA_TELECOM;
		}
		
		return type;
	}
	
	
	/**
	 * 获取网络连接类型，包括wifi、无网络及移动网络的制式
	 */
	public static NetworkType getNetworkType3(Context context)
	{
		ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// No active network gives NONE; any connection that is not Wi-Fi is classified through
		// TelephonyManager, even when it is not mobile data.
		NetworkInfo netWorkInfo = cm.getActiveNetworkInfo();
		NetworkType networkType = NetworkType.NONE;
		if(netWorkInfo==null)
			networkType=NetworkType.NONE;
		else if (netWorkInfo != null && netWorkInfo.getType() == ConnectivityManager.TYPE_WIFI) 
		{
			networkType=NetworkType.WIFI;
		} 
		else{
			TelephonyManager mTelephonyManager=(TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			int networkTypeId=mTelephonyManager.getNetworkType();
			// Radio types are grouped: EDGE reports GPRS, UMTS and the EVDO types report CDMA, and
			// 1xRTT reports GSM. Any type not listed becomes UNKNOW.
			switch(networkTypeId)
			{
			   case TelephonyManager.NETWORK_TYPE_GPRS:
			   case TelephonyManager.NETWORK_TYPE_EDGE:
				   networkType=NetworkType.GPRS;
				  break;
			   case  TelephonyManager.NETWORK_TYPE_UMTS:
			   case  TelephonyManager.NETWORK_TYPE_CDMA:
			   case  TelephonyManager.NETWORK_TYPE_EVDO_0:
			   case  TelephonyManager.NETWORK_TYPE_EVDO_A:
			   case  TelephonyManager.NETWORK_TYPE_EVDO_B:
				   networkType=NetworkType.CDMA;
				   break;
			   case  TelephonyManager.NETWORK_TYPE_1xRTT:
				   networkType=NetworkType.GSM;
				   break;   
			   case TelephonyManager.NETWORK_TYPE_HSPA:
			   case TelephonyManager.NETWORK_TYPE_HSDPA:
			   case TelephonyManager.NETWORK_TYPE_HSUPA:
				   networkType=NetworkType.HSDPA;
				   break;
			   case TelephonyManager.NETWORK_TYPE_UNKNOWN:
			   case TelephonyManager.NETWORK_TYPE_IDEN:
				   networkType=NetworkType.UNKNOW;
				   break;
				default:
					networkType=NetworkType.UNKNOW;
			}
		
		}
		return networkType;
	}
	
	/**
	 * 获取设备ID，用来表示唯一设备
	 */
	public static String getDeviceId2(Context context)
	{
		// The value comes straight from TelephonyManager and may be null.
		return getTelephonyManager(context).getDeviceId();
	}
	
	private static TelephonyManager getTelephonyManager(Context context)
	{
		return (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
	}
}
