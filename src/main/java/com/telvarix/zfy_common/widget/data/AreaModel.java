package com.telvarix.zfy_common.widget.data;

import com.telvarix.zfy_common.widget.address_select.data.SelectAddressData;

import java.util.List;

/**
 * A province, city or district of assets/areas.json ({"name": ..., "children": [...]}).
 * The address picker also treats it as a SelectAddressData: the selection flag is its status.
 */
public class AreaModel extends SelectAddressData {
    private List<AreaModel> children;

    public AreaModel() {
        super(null);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return status;
    }

    public void setSelect(boolean select) {
        this.status = select;
    }

    public List<AreaModel> getChildren() {
        return children;
    }

    public void setChildren(List<AreaModel> children) {
        this.children = children;
    }
}
