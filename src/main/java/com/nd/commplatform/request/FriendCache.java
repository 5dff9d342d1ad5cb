/*
 * Keeps each user's friend list as a JSON file on external storage, one file per user name under
 * ndcommplatform/friend. save turns FriendEntry objects into a "friend" array with short keys and
 * overwrites the user's file. load reads that file back through parseFriends and deletes it if
 * reading or parsing fails. clearExpiredCache walks the directory and removes files that are empty
 * or older than 15 days. Each public method does nothing, or returns null, when external storage
 * is not mounted.
 */
package com.nd.commplatform.request;

import android.os.Environment;

import com.nd.commplatform.entry.NdSex;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FriendCache implements CacheStore {

	// returns true when the file is missing or has been deleted
	private static boolean deleteStaleFile(String parentDirPath, String fileName) {
		// Directories, files that are neither stale nor empty, and any exception all give false.
		// The delete result is not checked, so true only means a delete was attempted or nothing
		// was there.
		boolean bIsDirectExists = true;
		String filePath = new StringBuilder(parentDirPath).append(fileName)
				.toString();
		try {
			File fgStale = new File(filePath);
			if (!fgStale.exists()) {
				return bIsDirectExists;
			}
			// make sure it's not directory
			if (fgStale.isDirectory()) {
				return false;
			}

			boolean isOutOfDate = false;
			long fileTime = fgStale.lastModified();
			long curTime = System.currentTimeMillis();
			// files dated in the future are never treated as expired
			if (curTime > fileTime) {
				// Days are whole days from integer division, so a file 15.9 days old counts as 15
				// and survives; deletion starts at 16 full days.
				long during = (curTime - fileTime) / (1000 * 60 * 60 * 24);
				// delete files older than 15 days
				isOutOfDate = during > 15;
			}

			if (isOutOfDate) {
				fgStale.delete();
				return bIsDirectExists;
			} else if (fgStale.length() <= 0) {
				fgStale.delete();
				return bIsDirectExists;
			}
		} catch (Exception e) {
		}

		return false;
	}

	static public void clearExpiredCache() {
		if (!isStorageMounted()) {
			return;
		}
		String friendFileDir = getCacheDirectory();
		File dir = new File(friendFileDir);
		// list returns null when the directory is missing or unreadable, which ends the sweep.
		String[] filesArr = dir.list();
		if (null == filesArr) {
			return;
		}
		for (String file : filesArr) {
			deleteStaleFile(friendFileDir, file);
		}
	}

	/**
	 * Returns null, not an empty list, when the "friend" array is empty, because the list is
	 * created on the first entry. getString throws on any missing key, so one incomplete entry
	 * fails the whole parse.
	 */
	static private List parseFriends(String friendsStr) throws JSONException {
		JSONObject jsonFriendRoot = new JSONObject(friendsStr);
		JSONArray friendsList = (JSONArray) jsonFriendRoot.get("friend");
		int len = friendsList.length();
		List friendListResult = null;

		for (int iFriend = 0; iFriend < len; iFriend++) {
			JSONObject jsonFriend = friendsList.getJSONObject(iFriend);
			FriendEntry friend = new FriendEntry();
			String timeStr = jsonFriend.getString("tm");
			if (timeStr == null) {
				timeStr = "";
			}
			friend.setTime(timeStr);
			String userName = jsonFriend.getString("un");
			friend.setUserName(userName);
			ContactNote contactNote = new ContactNote();
			String birthday = jsonFriend.getString("bd");
			contactNote.setBornDay(birthday);
			String birthmonth = jsonFriend.getString("bm");
			contactNote.setBornMonth(birthmonth);
			String birthyear = jsonFriend.getString("by");
			contactNote.setBornYear(birthyear);
			String city = jsonFriend.getString("cs");
			contactNote.setCity(city);
			String country = jsonFriend.getString("ct");
			contactNote.setCountry(country);
			String email = jsonFriend.getString("em");
			contactNote.setEmail(email);
			String nickName = jsonFriend.getString("nn");
			contactNote.setNickName(nickName);
			String phone = jsonFriend.getString("pt");
			contactNote.setPhone(phone);
			String province = jsonFriend.getString("pv");
			contactNote.setProvince(province);
			String sex = jsonFriend.getString("sx");
			// Any value other than "0" or "1", including the "2" that save writes, maps to
			// NdSex.NULL.
			if ("0".equals(sex)) {
				contactNote.setSex(NdSex.Female);
			} else if ("1".equals(sex)) {
				contactNote.setSex(NdSex.Male);
			} else {
				contactNote.setSex(NdSex.NULL);
			}
			String trueName = jsonFriend.getString("tn");
			contactNote.setTrueName(trueName);
			// "un" fills both the entry's user name and the contact's; save writes it from the
			// contact alone.
			userName = jsonFriend.getString("un");
			contactNote.setUserName(userName);
			friend.setContact(contactNote);

			if (friendListResult == null) {
				friendListResult = new ArrayList();
			}
			friendListResult.add(friend);
		}

		return friendListResult;
	}

	static private boolean isStorageMounted() {
		String statStorage = Environment.getExternalStorageState();
		return statStorage.equals(Environment.MEDIA_MOUNTED);
	}

	static private String getCacheDirectory() {
		StringBuilder sb = new StringBuilder();
		String root = Environment.getExternalStorageDirectory().getPath();
		if (root == null || root.equals("")) {
			root = "/sdcard"; // the external storage shall not be null
		}

		// The trailing separator lets getCacheFile append the user name directly, for example
		// root/ndcommplatform/friend/user1.
		sb.append(root).append(File.separator).append("ndcommplatform")
				.append(File.separator).append("friend").append(File.separator);
		return sb.toString();
	}

	static private String getCacheFile(String userName) {
		String dir = getCacheDirectory();
		StringBuilder sb = new StringBuilder(dir);
		sb.append(userName);
		return sb.toString();
	}

	@Override
	public final List load(String userName) {
		// Null covers three cases: storage not mounted, no file for this user, or a read or parse
		// failure.
		List listResult = null;
		if (isStorageMounted() == false)
			return listResult;

		// check the directory
		String dir = getCacheDirectory();
		File friendFolder = new File(dir);
		if (!friendFolder.exists()) {
			friendFolder.mkdirs();
		}

		String friendFile = getCacheFile(userName);
		File file = new File(friendFile);
		if (!file.exists())
			return listResult;

		// Reads in 1024-char chunks until read returns -1.
		char[] buf = new char[1024];
		int count = 0;
		StringBuilder sb = new StringBuilder();

		try {
			FileReader reader = new FileReader(friendFile);

			while ((count = reader.read(buf)) != -1) {
				sb.append(buf, 0, count);
			}

			reader.close();

			String friendStr = sb.toString();
			listResult = parseFriends(friendStr);
		} catch (Exception e) {
			// Removing the unreadable file means the next load returns null instead of failing
			// again.
			file.delete();// delete the broken or trivial file
			e.printStackTrace();
		}

		return listResult;
	}

	@Override
	public final void save(String login, List allFriends) {
		if (isStorageMounted() == false)
			return;

		JSONObject jsonRoot = new JSONObject();
		JSONArray jsonArr = new JSONArray();
		FriendEntry friend;
		int len = allFriends.size();
		for (int iFriend = 0; iFriend < len; iFriend++) {
			try {
				// A JSONException skips only the current entry, and entries without a contact note
				// are left out.
				friend = (FriendEntry) allFriends.get(iFriend);
				ContactNote note = friend.getContact();
				if (note != null) {
					JSONObject jsonFriend = new JSONObject();
					jsonFriend.put("tm", friend.getTime());
					jsonFriend.put("bd", note.getBornDay());
					jsonFriend.put("bm", note.getBornMonth());
					jsonFriend.put("by", note.getBornYear());
					jsonFriend.put("cs", note.getCity());
					jsonFriend.put("ct", note.getCountry());
					jsonFriend.put("em", note.getEmail());
					jsonFriend.put("nn", note.getNickName());
					jsonFriend.put("pt", note.getPhone());
					jsonFriend.put("pv", note.getProvince());

					// Female is written as "0", Male as "1", and anything else as "2".
					String sexValue = "2";
					if (note.getSex() == NdSex.Female) {
						sexValue = "0";
					} else if (note.getSex() == NdSex.Male) {
						sexValue = "1";
					}
					jsonFriend.put("sx", sexValue);
					jsonFriend.put("tn", note.getTrueName());
					jsonFriend.put("un", note.getUserName());
					jsonArr.put(jsonFriend);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		try {
			jsonRoot.put("friend", jsonArr);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// check to write because the user may delete the data folder
		File f = new File(getCacheDirectory());
		f.mkdirs();

		// delete the old friend data
		String filePath = getCacheFile(login);
		// The old file is removed first. If the writer then cannot be opened, this user has no
		// cache file until the next save.
		File fgStale = new File(filePath);
		fgStale.delete();

		try {
			FileWriter writer = new FileWriter(filePath);
			writer.write(jsonRoot.toString());
			writer.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}
}
