package com.nd.commplatform.request;

/**
 * Turns a price written with a locale's decimal comma ("12,50") into one Double.parseDouble reads
 * ("12.50"); null or blank gives "0".
 */
public class PriceFormatter {
	public static String format(String price) {
		if (price == null || price.trim().length() == 0) {
			return "0";
		}
		return price.trim().replace(',', '.');
	}
}
