package com.nd.commplatform.widget;

import android.content.Context;

import com.nd.commplatform.request.RawRes;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Provinces and their cities, read once from the raw file "areas" (lines "code,name,parentCode";
 * a province has no parent code). The lists handed out are new copies the caller may extend.
 */
public class AreaCsv {
	private static AreaCsv instance;

	/** code -> name, in the file's order */
	private final Map<String, String> names = new LinkedHashMap<String, String>();
	/** code -> parent code ("" for a province) */
	private final Map<String, String> parents = new LinkedHashMap<String, String>();

	private AreaCsv(Context context) {
		BufferedReader reader = null;
		try {
			reader = new BufferedReader(new InputStreamReader(
					context.getResources().openRawResource(RawRes.areas), "UTF-8"));
			String line;
			while ((line = reader.readLine()) != null) {
				String[] fields = line.split(",", -1);
				if (fields.length >= 3 && fields[0].trim().length() > 0) {
					names.put(fields[0].trim(), fields[1].trim());
					parents.put(fields[0].trim(), fields[2].trim());
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException e) {
				}
			}
		}
	}

	public static synchronized AreaCsv getInstance(Context context) {
		if (instance == null) {
			instance = new AreaCsv(context.getApplicationContext() != null
					? context.getApplicationContext() : context);
		}
		return instance;
	}

	/** Names of the provinces. */
	public final List getAreas() {
		List areas = new ArrayList();
		for (Map.Entry<String, String> entry : parents.entrySet()) {
			if (entry.getValue().length() == 0) {
				areas.add(names.get(entry.getKey()));
			}
		}
		return areas;
	}

	/** Names of the cities of the province with this name. */
	public final List getSubAreas(String parentName) {
		List subAreas = new ArrayList();
		String parentCode = getCode(parentName);
		if (parentCode != null) {
			for (Map.Entry<String, String> entry : parents.entrySet()) {
				if (entry.getValue().equals(parentCode)) {
					subAreas.add(names.get(entry.getKey()));
				}
			}
		}
		return subAreas;
	}

	/**
	 * Code of the area with this name; a province is found before a city of the same name.
	 */
	public final String getCode(String name) {
		if (name == null) {
			return null;
		}
		String found = null;
		for (Map.Entry<String, String> entry : names.entrySet()) {
			if (entry.getValue().equals(name)) {
				if (parents.get(entry.getKey()).length() == 0) {
					return entry.getKey();
				}
				if (found == null) {
					found = entry.getKey();
				}
			}
		}
		return found;
	}

	/**
	 * Name of the area with this code; the code itself when it is no known code (a name, say).
	 */
	public final String getName(String code) {
		String name = code == null ? null : names.get(code);
		return name != null ? name : code;
	}

	/**
	 * Name of the province of an area code: the province itself for a province code, "" when
	 * the code is unknown or null.
	 */
	public final String getParentArea(String code) {
		if (code == null || !parents.containsKey(code)) {
			return "";
		}
		String parent = parents.get(code);
		return names.get(parent.length() == 0 ? code : parent);
	}
}
