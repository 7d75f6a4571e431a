/*
 * Gson-mapped province entry whose JSON "name" key fills provinceName, with its cities held as
 * CityData entries in cityList.
 */
package com.telvarix.zfy_common.widget.address_select.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 省级
 */
public class ProvinceData {
    @SerializedName("name")
    public String provinceName;
    public List<CityData> cityList;

    public ProvinceData() {
    }

    public ProvinceData(String provinceName) {
        this.provinceName = provinceName;
    }
}
