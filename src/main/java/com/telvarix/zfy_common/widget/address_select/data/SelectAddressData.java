/*
 * One node of the address picker tree, used for both levels: Gson fills child nodes from the
 * "cityList" key and leaf area names from the "areaList" key.
 */
package com.telvarix.zfy_common.widget.address_select.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 选择地址页面实体类
 */
public class SelectAddressData {
    public String name;
    @SerializedName("cityList")
    public List<SelectAddressData> childAddresses;
    @SerializedName("areaList")
    public List<String> childNameList;
    public boolean status;

    public SelectAddressData(String name) {
        this.name = name;
    }
}
