/*
 * Puts one front over eight content-provider-backed stores: analytics, start ads, start
 * activities, pause ads, pause ranks, normal ads, omissive orders and buy info. The constructor
 * builds every store with the same Context. Most methods pass straight through to one store. The
 * single-item getters query candidates, wrap each in a ListSorter.SortItem keyed by its rank, pass
 * them to ListSorter.sort, and return the first result or null. getStartImageUrls merges URLs from
 * two stores, and getInstance hands out one shared instance.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.nd.commplatform.entry.NdBuyInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AppDataManager {
	/**
	 * Shared instance, set lazily by getInstance; nothing else here writes it, so once set it
	 * stays for the life of the class.
	 */
	private static AppDataManager instance = null;

	/**
	 * Context from whichever call built this instance; getPauseRank and getOmissiveOrder pass it
	 * to EnvironmentUtil.isSupported.
	 */
	private Context context;
	private GameAdProvider pauseAdDao;
	private NormalAdProvider adDao;
	private PageRankProvider omissiveOrderDao;
	private AdPageRankProvider pauseRankDao;
	private StartAdDao startAdDao;
	private StartActivityDao startActivityDao;
	private AnalyticsProvider analyticsDao;
	private BuyInfoProvider buyInfoDao;

	/**
	 * Builds all eight stores up front. The constructor is public, so direct callers get an
	 * instance separate from the one getInstance shares.
	 */
	public AppDataManager(Context context) {
		this.context = context;
		pauseAdDao = new GameAdProvider(context);
		adDao = new NormalAdProvider(context);
		omissiveOrderDao = new PageRankProvider(context);
		pauseRankDao = new AdPageRankProvider(context);
		startAdDao = new StartAdDao(context);
		startActivityDao = new StartActivityDao(context);
		analyticsDao = new AnalyticsProvider(context);
		buyInfoDao = new BuyInfoProvider(context);
	}

	/**
	 * Only the first call's Context is used; later calls return the existing instance and ignore
	 * their argument. synchronized stops two first callers from each building an instance.
	 */
	public static synchronized AppDataManager getInstance(Context context) {
		if (instance == null) {
			instance = new AppDataManager(context);
		}
		return instance;
	}

	//-------------------Analytics-------------------------
	public final Uri addAnalytics(ScreenSizeData analytic)
	{
		return analyticsDao.insertEvent(analytic);
	}
	public final List getAnalytics()
	{
		return analyticsDao.queryEvents();
	}
	public final void clearAnalytics()
	{
		// Which rows clearOldEvents removes is decided inside AnalyticsProvider, not here.
		analyticsDao.clearOldEvents();
	}
	
	//-------------------Start-------------------------

	public final List getActiveStartAds(long timeInSecond) {
		// StartAdDao does the filtering. A time of zero or less returns every row; otherwise it
		// returns rows whose begin–end window contains the time, newest begin first.
		return startAdDao.getActiveStartAds(timeInSecond);
	}

	public final void clearStartAds() {
		startAdDao.deleteAll();
	}

	public final void clearStartActivities() {
		startActivityDao.deleteAll();
	}

	/**
	 * 获取生效的启动页活动列表，按降序排序
	 * @param timeInSecond 时间
	 */
	public final List getActiveStartActivities(long timeInSecond) {
		// A time of zero or less skips the window filter in StartActivityDao, so all activities
		// come back.
		return startActivityDao.getActiveActivities(timeInSecond);
	}

	public final void addStartActivity(ActivityInfo activity) {
		startActivityDao.insertActivity(activity);
	}

	public final void addStartAd(ImagePair startAd)
	{
		startAdDao.insertStartAd(startAd);
	}

	/**
	 * 获取所有启动页图片地址
	 */
	public final List getStartImageUrls() {
		// Never returns null. For each start ad, the background URL is added before the primary
		// URL, then each activity's image URL follows, in the DAOs' begin-DESC, end-ASC order.
		// Null or empty strings are skipped, since TextUtils.isEmpty catches both, and duplicates
		// are kept. Example: one ad with background "a" and an empty primary, plus one activity
		// "b", gives [a, b].
		List result = new ArrayList();
		List allStarts = startAdDao.getStartAds();
		List allActivities = startActivityDao.getActivities();
		if (allStarts != null && allStarts.size() > 0) {
			for (Iterator iterator = allStarts.iterator(); iterator.hasNext();) {
				ImagePair startAd = (ImagePair) iterator.next();
				if (!TextUtils.isEmpty(startAd.getBackgroundImageUrl())) {
					result.add(startAd.getBackgroundImageUrl());
				}
				if (!TextUtils.isEmpty(startAd.getPrimaryImageUrl())) {
					result.add(startAd.getPrimaryImageUrl());
				}
			}
		}
		if (allActivities != null && allActivities.size() > 0) {
			for (Iterator iterator = allActivities.iterator(); iterator.hasNext();) {
				ActivityInfo start = (ActivityInfo) iterator.next();
				if (!TextUtils.isEmpty(start.getImageUrl())) {
					result.add(start.getImageUrl());
				}
			}
		}
		return result;
	}
	
	//-------------------Pause-------------------------
	/**
	 * 设置指定广告应用是否已安装
	 */
	public final void setPauseAdState(String packageName, boolean installed) {
		pauseAdDao.setInstalled(packageName, installed);
	}

	/**
	 * 清空暂停广告
	 */
	public final void clearPauseAds() {
		pauseAdDao.deleteAll();
	}

	/**
	 * 清除暂停广告的状态记录
	 */
	public final void clearPauseAdRecords(){
		// Keeps the rows and only calls markAllUninstalled; clearPauseAds is the one that deletes
		// them.
		pauseAdDao.markAllUninstalled();
	}
	
	public final List getAllPauseAds() {
		return pauseAdDao.queryAds(0, null, null);
	}

	public final List getPauseAds() {
		// Runs the same query as getAllPauseAds, with arguments 0, null, null.
		return pauseAdDao.queryAds(0, null, null);
	}

	public final List getPauseAdsWithImages() {
		// Returns an empty list, never null, when nothing matches. The elements ListSorter.sort
		// returns are the wrapped AdInfo objects, which is why the cast below works.
		List source = pauseAdDao.queryAds(2, "0", "1");
		List result = new ArrayList();
		if (source != null && source.size() > 0) {
			List sortItems = new ArrayList();
			for (Iterator iterator = source.iterator(); iterator.hasNext();) {
				AdInfo info = (AdInfo) iterator.next();
				ListSorter.SortItem sortItem = new ListSorter.SortItem(info, info.getRank());
				sortItems.add(sortItem);
			}
			// The single-item getters pass 1 to ListSorter.sort; this method passes 4.
			List sorted = ListSorter.sort(sortItems, 4);
			if (sorted != null && sorted.size() > 0) {
				for (Iterator iterator = sorted.iterator(); iterator.hasNext();) {
					AdInfo sort = (AdInfo) iterator.next();
					result.add(sort);
				}
			}
		}
		return result;
	}
	
	public final AdPageRankInfo getPauseRank() {
		String targetApp = null;
		// When EnvironmentUtil.isSupported is true, the query gets the filter value "1"; otherwise
		// it gets null.
		if (EnvironmentUtil.isSupported(context)) {
			targetApp = "1";
		}
		List result = pauseRankDao.queryPages(targetApp);
		if (result != null && result.size() > 0) {
			List sortItems = new ArrayList();
			for (Iterator iterator = result.iterator(); iterator.hasNext();) {
				AdPageRankInfo next = (AdPageRankInfo) iterator.next();
				ListSorter.SortItem sortItem = new ListSorter.SortItem(next, next.getRank());
				sortItems.add(sortItem);
			}
			List sorted = ListSorter.sort(sortItems, 1);
			if (sorted != null && sorted.size() > 0) {
				// Only the first sorted element is used; the rest are dropped.
				return (AdPageRankInfo) sorted.get(0);
			}
		}
		return null;
	}

	public final AdInfo getPauseAdFirst() {
		// getPauseAdTop has the same flow and differs only in the queryAds arguments (3, null, "1"
		// there, 1, null, null here).
		List result = pauseAdDao.queryAds(1, null, null);
		if (result != null && result.size() > 0) {
			List sortItems = new ArrayList();
			for (Iterator iterator = result.iterator(); iterator.hasNext();) {
				AdInfo info = (AdInfo) iterator.next();
				ListSorter.SortItem sortItem = new ListSorter.SortItem(info, info.getRank());
				sortItems.add(sortItem);
			}
			List sorted = ListSorter.sort(sortItems, 1);
			if (sorted != null && sorted.size() > 0) {
				return (AdInfo) sorted.get(0);
			}
		}
		return null;
	}
	
	public final AdInfo getPauseAdTop() {
		List result = pauseAdDao.queryAds(3, null, "1");
		if (result != null && result.size() > 0) {
			List sortItems = new ArrayList();
			for (Iterator iterator = result.iterator(); iterator.hasNext();) {
				AdInfo info = (AdInfo) iterator.next();
				ListSorter.SortItem sortItem = new ListSorter.SortItem(info, info.getRank());
				sortItems.add(sortItem);
			}
			List sorted = ListSorter.sort(sortItems, 1);
			if (sorted != null && sorted.size() > 0) {
				return (AdInfo) sorted.get(0);
			}
		}
		return null;
	}

	public final void addPauseAd(AdInfo info) {
		pauseAdDao.insertAd(info);
	}

	public final void updatePauseAdState(String packageName, boolean imageDownloaded) {
		pauseAdDao.setImageDownloaded(packageName, imageDownloaded);
	}

	public final void clearPauseRanks() {
		pauseRankDao.deleteAll();
	}

	public final void addPauseRank(AdPageRankInfo info) {
		pauseRankDao.insertPage(info);
	}

	//--------------------ADs------------------------
	/**
	 * 设置指定广告应用是否已安装
	 */
	public final void setAdState(String packageName, boolean installed) {
		adDao.setInstalled(packageName, installed);
	}

	/**
	 * 获取返回键广告
	 */
	public final List getExitAds() {
		// Returns the store's list as it comes, without rank sorting, unlike the single-ad getters
		// below.
		return adDao.queryAds(3, null, null);
	}
	
	/**
	 * 获取所有的广告
	 */
	public final List getAds() {
		return adDao.queryAds(0, null, null);
	}

	public final AdInfo2 getFirstAd() {
		// The four single-ad getters share this flow and differ only in the arguments given to
		// adDao.queryAds.
		List result = adDao.queryAds(1, null, null);
		if (result != null && result.size() > 0) {
			List sortItems = new ArrayList();
			for (Iterator iterator = result.iterator(); iterator.hasNext();) {
				AdInfo2 info = (AdInfo2) iterator.next();
				ListSorter.SortItem sortItem = new ListSorter.SortItem(info, info.getRank());
				sortItems.add(sortItem);
			}
			List sorted = ListSorter.sort(sortItems, 1);
			if (sorted != null && sorted.size() > 0) {
				return (AdInfo2) sorted.get(0);
			}
		}
		return null;
	}

	public final AdInfo2 getSecondAd() {
		List result = adDao.queryAds(2, null, null);
		if (result != null && result.size() > 0) {
			List sortItems = new ArrayList();
			for (Iterator iterator = result.iterator(); iterator.hasNext();) {
				AdInfo2 info = (AdInfo2) iterator.next();
				ListSorter.SortItem sortItem = new ListSorter.SortItem(info, info.getRank());
				sortItems.add(sortItem);
			}
			List sorted = ListSorter.sort(sortItems, 1);
			if (sorted != null && sorted.size() > 0) {
				return (AdInfo2) sorted.get(0);
			}
		}
		return null;
	}

	public final AdInfo2 getThirdAd() {
		// Passes a third argument of "1" where getFirstAd and getSecondAd pass null.
		List result = adDao.queryAds(4, null, "1");
		if (result != null && result.size() > 0) {
			List sortItems = new ArrayList();
			for (Iterator iterator = result.iterator(); iterator.hasNext();) {
				AdInfo2 info = (AdInfo2) iterator.next();
				ListSorter.SortItem sortItem = new ListSorter.SortItem(info, info.getRank());
				sortItems.add(sortItem);
			}
			List sorted = ListSorter.sort(sortItems, 1);
			if (sorted != null && sorted.size() > 0) {
				return (AdInfo2) sorted.get(0);
			}
		}
		return null;
	}

	public final AdInfo2 getActiveAd() {
		// Uses the same arguments (3, "0", "1") that getPauseAdsWithImages gives pauseAdDao, but
		// against the normal-ad store.
		List result = adDao.queryAds(3, "0", "1");
		if (result != null && result.size() > 0) {
			List sortItems = new ArrayList();
			for (Iterator iterator = result.iterator(); iterator.hasNext();) {
				AdInfo2 info = (AdInfo2) iterator.next();
				ListSorter.SortItem sortItem = new ListSorter.SortItem(info, info.getRank());
				sortItems.add(sortItem);
			}
			List sorted = ListSorter.sort(sortItems, 1);
			if (sorted != null && sorted.size() > 0) {
				return (AdInfo2) sorted.get(0);
			}
		}
		return null;
	}

	/**
	 * 添加一个广告
	 * 
	 * @param info
	 *            要添加的广告
	 */
	public final void addAd(AdInfo2 info) {
		adDao.insertAd(info);
	}

	/**
	 * 更新广告的有图片状态
	 */
	public final void updateAdState(String packageName, boolean imageDownloaded) {
		adDao.setImageDownloaded(packageName, imageDownloaded);
	}

	public final void clearAds() {
		// Calls markAllUninstalled and keeps the rows; clearAdRecords below is the one that
		// deletes.
		adDao.markAllUninstalled();
	}

	public final void clearAdRecords()
	{
		adDao.deleteAll();
	}
	//--------------------OmissiveOrder------------------------

	public final OmissiveOrderInfo getOmissiveOrder() {
		String targetApp = null;
		// Same pattern as getPauseRank, but with the filter value "2" and the omissive-order
		// store.
		if (EnvironmentUtil.isSupported(context)) {
			targetApp = "2";
		}
		List result = omissiveOrderDao.queryPages(targetApp);
		if (result != null && result.size() > 0) {
			List sortItems = new ArrayList();
			for (Iterator iterator = result.iterator(); iterator.hasNext();) {
				OmissiveOrderInfo info = (OmissiveOrderInfo) iterator.next();
				ListSorter.SortItem sortItem = new ListSorter.SortItem(info, info.getRank());
				sortItems.add(sortItem);
			}
			List sorted = ListSorter.sort(sortItems, 1);
			if (sorted != null && sorted.size() > 0) {
				return (OmissiveOrderInfo) sorted.get(0);
			}
		}
		return null;
	}

	public final void clearOmissiveOrders(){
		omissiveOrderDao.deleteAll();
	}
	
	public final void addOmissiveOrder(OmissiveOrderInfo info) {
		omissiveOrderDao.insertPage(info);
	}

	//-----------------BuyInfo--------------------------------
	public final void removeBuyInfo(String serial) {
		// Rows are chosen by serial through deleteBySerial; a serial with no match is left to
		// BuyInfoProvider to handle.
		buyInfoDao.deleteBySerial(serial);
	}

	public final void addBuyInfo(NdBuyInfo info) {
		// Writes one purchase record through BuyInfoProvider.
		buyInfoDao.insertBuyInfo(info);
	}
}
