/*
 * Plain holder of six values, filled one by one through setters. The implicit no-argument
 * constructor leaves the ints at 0 and the strings null until they are set.
 */
package com.bratetra.basecomponet.common.eventbean;

public class TabClickEvent {
	private int is_destination;
	private String province_id;
	private int level;
	private String title_name;
	private String destination_city_id;
	/**
	 * Unlike the other fields, type has package access, so classes in this package can read and
	 * write it without the accessors.
	 */
	int type;

	public int getIs_destination() {
		return is_destination;
	}

	public void setIs_destination(int is_destination) {
		this.is_destination = is_destination;
	}

	public String getProvince_id() {
		return province_id;
	}

	public void setProvince_id(String province_id) {
		this.province_id = province_id;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public String getTitle_name() {
		return title_name;
	}

	public void setTitle_name(String title_name) {
		this.title_name = title_name;
	}

	public String getDestination_city_id() {
		return destination_city_id;
	}

	public void setDestination_city_id(String destination_city_id) {
		this.destination_city_id = destination_city_id;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}
}
