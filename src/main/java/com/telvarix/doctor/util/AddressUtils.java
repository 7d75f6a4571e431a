package com.telvarix.doctor.util;

import com.telvarix.doctor.constants.Constact;
import com.telvarix.doctor.data.httpdata.ReceiveAddressData;

public class AddressUtils {

    /**
     * Reads a patient address stored as "detail$name$phone" (the form the address screen returns)
     * into address, consignee name and consignee phone. Missing parts stay null, and a null
     * address gives an empty bean.
     */
    public static ReceiveAddressData parseAddressInfo(String address) {
        ReceiveAddressData data = new ReceiveAddressData();
        if (address == null) {
            return data;
        }
        String[] parts = address.split(java.util.regex.Pattern.quote(Constact.RECEIVER_AREA_SEPARATOR), -1);
        data.setSuffererAddress(parts[0]);
        if (parts.length > 1) {
            data.setConsigneeName(parts[1]);
        }
        if (parts.length > 2) {
            data.setConsigneePhone(parts[2]);
        }
        return data;
    }
}
