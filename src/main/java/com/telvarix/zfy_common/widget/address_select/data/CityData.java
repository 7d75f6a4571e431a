/*
 * Gson-mapped city entry whose JSON "name" key fills cityName, with the city's area names held as
 * plain strings.
 */
package com.telvarix.zfy_common.widget.address_select.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 市级
 */
public class CityData {

    @SerializedName("name")
    public String cityName;
    public List<String> areaList;

    public CityData() {
    }

    public CityData(String cityName) {
        this.cityName = cityName;
    }
}
