/*
 * Converts between date strings, epoch milliseconds and display text for the UI. Parsing goes
 * through getTimeStamp, which uses SimpleDateFormat with the device's default locale and time
 * zone. getDifferenceValueTime and getFormatTime both start from that timestamp and compare it
 * with the current clock, then pick a relative label from string resources read through
 * AppContext.
 */
package com.galrolio.brushaward.utils;

import android.text.TextUtils;

import com.galrolio.brushaward.AppContext;
import com.galrolio.brushaward.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtils {
	public static String utc2StringTime(String utc) {
		// SimpleDateFormat's Z pattern does not take a literal trailing Z, so it is rewritten as a
		// zone name the parser accepts; the result is printed in the default time zone without
		// milliseconds.
		utc = utc.replace("Z", " UTC");
		SimpleDateFormat utcFormat = new SimpleDateFormat(
				"yyyy-MM-dd'T'HH:mm:ss.SSS Z");
		Date gpsUTCDate = null;
		try {
			gpsUTCDate = utcFormat.parse(utc);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		SimpleDateFormat localFormater = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		String localTime = localFormater.format(gpsUTCDate);
		return localTime;

	}

	/**
	 * 时间转换成时间戳
	 */
	public static long getTimeStamp(String s, String format) {
		// Stays 0 when parsing fails, so callers then measure from the epoch.
		long timestamp = 0l;
		SimpleDateFormat sf = new SimpleDateFormat(format);
		try {
			timestamp = sf.parse(s).getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return timestamp;
	}

	private static final long minute = 60 * 1000;
	private static final long hour = 60 * minute;
	private static final long day = 24 * hour;
	private static final long month = 31 * day;
	private static final long year = 12 * month;

	public static String getDifferenceValueTime(String time, String formate) {
		if(TextUtils.isEmpty(time)){
			return "";
		}
		String valuetime = time;
		long timeStamp = 0l;
		timeStamp = getTimeStamp(time, formate);
		Date d = new Date();
		long diff = d.getTime() - timeStamp;

		long r = 0;
		// The test is strictly greater-than, so a diff of exactly one day falls to the hour branch
		// and reads 24 hours; a diff of 3.5 hours (12,600,000 ms) gives r = 3.
		if (diff > day) {
			r = (diff / day);
			if (r == 1) {
				valuetime = AppContext.getInstance().getString(
						R.string.yesterday_string);
			} else if (r == 2) {
				valuetime = AppContext
						.getInstance()
						.getString(R.string.the_day_before_yesterday_string);
			} else {
				if(time.length()>5){
					// Drops the first five and last three characters; for a yyyy-MM-dd HH:mm:ss
					// value that leaves MM-dd HH:mm.
					valuetime = time.substring(5, time.length()-3);
				}			}
		} else if (diff > hour) {
			r = (diff / hour);
			valuetime = r + AppContext.getInstance().getString(R.string.hours_ago_string);
		} else if (diff > minute) {
			r = (diff / minute);
			valuetime = r + AppContext.getInstance().getString(R.string.minute_string);
		} else {
			// Covers one minute or less and any future time (negative diff), which show the
			// trimmed text instead of a count.
			if(time.length()>5){
				valuetime = time.substring(5, time.length()-3);
			}		}
		return valuetime;
	}

	public static String getStrTimeMS(long cc_time) {
		String re_StrTime = null;
		SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
		re_StrTime = sdf.format(new Date(cc_time));
		return re_StrTime;
	}

	public static String getFormatTime(String date, String formate) {
		if (TextUtils.isEmpty(date)) {
			return "";
		}
		long timeStamp = 0l;
		timeStamp = getTimeStamp(date, formate);

		Calendar pre = Calendar.getInstance();
		Date predate = new Date(System.currentTimeMillis());
		pre.setTime(predate);

		Calendar cal = Calendar.getInstance();
		Date dates = new Date(timeStamp);
		cal.setTime(dates);

		String enddate = null;

		if (pre.get(Calendar.YEAR) == (cal.get(Calendar.YEAR))) {
			// Day-of-year is compared only within the same calendar year, so the last day of one
			// year seen on the first day of the next gets the trimmed form, not yesterday.
			int diffDay = cal.get(Calendar.DAY_OF_YEAR)
					- pre.get(Calendar.DAY_OF_YEAR);
			if (diffDay == 0) {
				// Characters 11 to 15 of a yyyy-MM-dd HH:mm:ss string are the hour and minute.
				enddate = AppContext.getContext().getString(R.string.today_string)
						+ " " + date.substring(11, 16);
			} else if (diffDay == -1) {
				enddate = AppContext.getContext().getString(R.string.yesterday_string) + " "
						+ date.substring(11, 16);
			} else {
				enddate = date.substring(5, 16);
			}
		} else {
			enddate = date.substring(5, 16);
		}

		return enddate;
	}
}
