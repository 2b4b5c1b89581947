/*
 * Turns date strings and epoch milliseconds into display text. The constructor loads six localized
 * suffixes into time, which formatTime picks from by elapsed interval. The static
 * convertDateToMonthDay and the date/millis helpers parse with SimpleDateFormat in the default
 * time zone. getAge builds on millisToDate.
 */
package com.bratetra.basecomponet.common.utils;

import android.content.Context;

import com.bratetra.basecomponet.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class FormatTimeUtil {

	private Context context;
	private String[] time = null;

	public FormatTimeUtil(Context context) {
		this.context = context;

		// Index order matters to formatTime: 0 year, 1 month, 2 day, 3 hour, 4 minute, 5 just now.
		time = new String[] { this.context.getString(R.string.before_year),
				this.context.getString(R.string.before_month),
				this.context.getString(R.string.before_day),
				this.context.getString(R.string.before_hour),
				this.context.getString(R.string.before_minite),
				this.context.getString(R.string.just_now) };

	}

	/**
	 * yyyy-MM-dd->MMdd
	 */
	public static String convertDateToMonthDay(String date) {
		// On a parse failure the input string is returned unchanged.
		String ret = date;
		SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
		SimpleDateFormat sdf2 = new SimpleDateFormat("MMdd");
		try {
			ret = sdf2.format(sdf1.parse(date));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return ret;
	}

	/**
	 * 时间转换为相对时间描述
	 */
	public String formatTime(String createTime) {

		if (createTime == null || createTime.length() < 1) {
			return "";
		}

		try {

			SimpleDateFormat date_sdf = new SimpleDateFormat(
					"yyyy-MM-dd-HH-mm-ss");
			// Formatting the current time and parsing it back at 283 drops the milliseconds, so
			// both sides of the difference have whole seconds.
			String date_sdf_format = date_sdf.format(new java.util.Date())
					.trim();

			// A value shaped yyyy-MM-dd HH:mm:ss becomes yyyy-MM-dd-HH-mm-ss, so one pattern and
			// one split by dash cover both inputs.
			createTime = createTime.replace(" ", "-");
			createTime = createTime.replace(":", "-");
			createTime = createTime.trim();
			String[] date_array = null;
			String[] date_array_format = null;

			date_array = createTime.split("-");
			date_array_format = date_sdf_format.split("-");

			java.util.Date d1 = null;

			if (date_array.length == 3) {
				SimpleDateFormat date_sdf0 = new SimpleDateFormat("yyyy-MM-dd");

				d1 = date_sdf0.parse(createTime);
			} else {
				d1 = date_sdf.parse(createTime);
			}

			java.util.Date d2 = date_sdf.parse(date_sdf_format);

			long diff = d2.getTime() - d1.getTime();// 这样得到的差值是毫秒级别
			int minutes = (int) (diff / 1000 / 60);

			// A future time gives a negative difference and also lands here. 45 minutes gives "45"
			// + time[4].
			if (minutes <= 10) {
				return time[5];
			} else if (minutes <= 60) {
				return minutes + time[4];
			}

			int hours = minutes / 60;
			if (hours < 24) {
				// 61 to 119 minutes give hours = 1, and "(s)" is removed for the singular; 150
				// minutes give 2 and "(s)" becomes "s".
				if (hours <= 1) {
					return hours + time[3].replace("(s)", "");
				} else {
					return hours + time[3].replace("(s)", "s");
				}
			}

			int days = hours / 24;
			// 50 hours give days = 2, shown with the plural suffix. From 8 days on, the date
			// itself is returned.
			if (days <= 7) {
				if (days <= 1) {
					return days + time[2].replace("(s)", "");
				} else {
					return days + time[2].replace("(s)", "s");
				}
			}

			// In the current year only month-day is returned; otherwise the full date, taken from
			// the input parts.
			if (Integer.parseInt(date_array_format[0]) == Integer
					.parseInt(date_array[0])) {
				return date_array[1] + "-" + date_array[2];
			} else {
				return date_array[0] + "-" + date_array[1] + "-"
						+ date_array[2];
			}
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * 毫秒转换成日期
	 */
	public String millisToDate(long millis) {
		DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(millis);
		System.out.println(millis + " = " + sdf.format(cal.getTime()));
		return sdf.format(cal.getTime());
	}

	/**
	 * 日期转换成毫秒
	 */
	public long dateToMillis(String Data) {
		// Returns 0 when the string does not match yyyy-MM-dd.
		long ts = 0;
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		try {
			ts = sdf.parse(Data).getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return ts;
	}

	/**
	 * 毫秒值Long型的出生日期，计算当前年龄
	 *
	 * @param birth
	 *            出生日期，用当前时间和生日对比
	 * @return 计算的年龄很友好，不会出现零头
	 */
	public String getAge(long birth) throws Exception {
		// The round trip through yyyy-MM-dd and then yyyy/MM/dd drops the time of day, so the
		// birthday is midnight of that date.
		String strDate = millisToDate(birth);
		strDate = strDate.replace('-', '/');
		Date birthDay = new Date(strDate);
		Calendar cal = Calendar.getInstance();
		if (cal.getTime().before(birthDay)) {
			throw new IllegalArgumentException(
					"The birthDay is before Now.It's unbelievable!");
		}
		int yearNow = cal.get(Calendar.YEAR); // 当前年份
		int monthNow = cal.get(Calendar.MONTH); // 当前月份
		int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH); // 当前日期
		cal.setTime(birthDay);
		int yearBirth = cal.get(Calendar.YEAR);
		int monthBirth = cal.get(Calendar.MONTH);
		int dayOfMonthBirth = cal.get(Calendar.DAY_OF_MONTH);
		int age = yearNow - yearBirth; // 计算整岁数
		// Months are zero-based on both sides, so the comparison holds. With a birthday on month
		// 5, day 20 and today month 5, day 10, the birthday hasn't come yet and age drops by one.
		if (monthNow <= monthBirth) {
			if (monthNow == monthBirth) {
				if (dayOfMonthNow < dayOfMonthBirth)
					age--;// 当前日期在生日之前，年龄减一
			} else {
				age--;// 当前月份在生日之前，年龄减一
			}
		}
		return age + "";
	}

}
