package com.obsafen.funnyjokes;

/**
 * App-wide strings: the database file every screen opens, the store page, and the share title.
 */
public final class AppConstants {

	public static String databaseName = "tcta.mp3";
	public static String storeUrl = "https://play.google.com/store/apps/details?id=com.obsafen.funnyjokes";
	public static String appName = "Funny Jokes";



}
