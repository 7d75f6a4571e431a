/*
 * Models one drug line of a prescription, with quantity, dosage, frequency, days, several prices,
 * stock and sale flags, prescription links and a list of replaceable drugs. It is Serializable, so
 * whole beans, including nested replacement lists, can be written out. It also implements
 * MultiItemEntity: getItemType returns the type field, so a multi-layout list adapter chooses a
 * row layout from it. Three String overloads (retail price, buying price, dosage) parse text into
 * the double fields. setReplace swaps in another drug's identity and clears drugsType.
 * getDrugsErrType and getDrugsVerType fold the codes 0 to 7 into groups 0 to 3.
 */
package com.telvarix.doctor.data;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class DrugsBean implements Serializable, MultiItemEntity {
    private double count;// 药品个数
    private String unit;// 单位
    private String unitName;// 单位
    private String drugName;// 药品名称
    /**
     * A separate field from drugId; this class sets neither from the other.
     */
    private String drugNo;
    private double dosage;// 用量
    private String dosageUnit;// 用量单位
    private double frequency;// 次数
    private double days;// 天数
    private String directions;// 用法
    /**
     * Starts as an empty string rather than null, so getSearchName returns a non-null value until
     * setSearchName(null) is called.
     */
    private String searchName = "";
    private String drugId;// 药品ID
    /**
     * Stored as given; nothing in this class multiplies retailPrice by count or retailSale to
     * produce it.
     */
    private double signUp;// 零售总价
    private double retailPrice;
    /**
     * Held only as text; this class never evaluates the formula.
     */
    private String calculate;// 计算公式
    private int retailSale;// 零售数量
    private String retailUnit;// 单位
    private String prescriptionName;// 处方名称
    private String prescriptionId;// 处方ID
    private String decoction;// 饮品或代煎
    private double buyingPrice;
    private double terminalPrice;// 代煎费
    private String handleId;// 整单或变更的ID
    private String alias;// 每个药品的名字
    private int handleTypeNameId;// 处方对应的ID
    /**
     * Kept as a raw string; no parsing happens in this class.
     */
    private String gfflJson;// json 传入
    private double supplyPrice;
    private double dayNumberCount;
    private double dayNumberDosage;
    private double dayNumberTimes;
    private String pack;
    private String preparation;
    private String dosageName;
    private String drugProduceAddress;
    private String drugTypeName;
    /**
     * Read by getDrugsErrType and reset to 0 by setReplace, so a replaced drug reports error group
     * 0.
     */
    private int drugsType;
    private String clinicId;
    private boolean isEnough;
    private boolean isSale;

    /**
     * Nested beans of the same type, serialized along with this one, so the list implementation
     * and every element must be serializable.
     */
    private List<DrugsBean> replaceableDrugList;
    private double useCount;
    private String useUnit;
    /**
     * New beans start at 1 rather than the int default of 0, so a bean whose stock state is never
     * set does not read as lacking stock.
     */
    private int ifLackRepertory = 1;//是否缺货 1 否 0 是

    private String name;

    private boolean isShare;
    private boolean showKeyBroad;
    private String timesVolumeMl;

    private boolean isSign;

    /**
     * Returned by getItemType and switched on by getDrugsVerType; changing it changes both the row
     * layout and the version group.
     */
    private int type = 0;//在编辑处方的时候上方输入框的布局

    public String getTimesVolumeMl() {
        return timesVolumeMl;
    }

    public void setTimesVolumeMl(String timesVolumeMl) {
        this.timesVolumeMl = timesVolumeMl;
    }

    /**
     * The only constructor; every field starts at its declared default: searchName empty,
     * ifLackRepertory 1, type 0, and all others 0, false or null.
     */
    public DrugsBean() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGfflJson() {
        return gfflJson;
    }

    public void setGfflJson(String gfflJson) {
        this.gfflJson = gfflJson;
    }

    public int getIfLackRepertory() {
        return ifLackRepertory;
    }

    public void setIfLackRepertory(int ifLackRepertory) {
        this.ifLackRepertory = ifLackRepertory;
    }

    public String getClinicId() {
        return clinicId;
    }

    public void setClinicId(String clinicId) {
        this.clinicId = clinicId;
    }


    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }


    public String getRetailUnit() {
        return retailUnit;
    }

    public void setRetailUnit(String retailUnit) {
        this.retailUnit = retailUnit;
    }

    public int getRetailSale() {
        return retailSale;
    }

    public void setRetailSale(int retailSale) {
        this.retailSale = retailSale;
    }

    public boolean isShare() {
        return isShare;
    }

    public void setShare(boolean share) {
        isShare = share;
    }


    public String getDosageUnit() {
        return dosageUnit;
    }

    public void setDosageUnit(String dosageUnit) {
        this.dosageUnit = dosageUnit;
    }

    public String getDirections() {
        return directions;
    }

    public void setDirections(String directions) {
        this.directions = directions;
    }


    public int getHandleTypeNameId() {
        return handleTypeNameId;
    }

    public void setHandleTypeNameId(int handleTypeNameId) {
        this.handleTypeNameId = handleTypeNameId;
    }


    public String getDosageName() {
        return dosageName;
    }

    public void setDosageName(String dosageName) {
        this.dosageName = dosageName;
    }

    public double getRetailPrice() {
        return retailPrice;
    }

    public void setRetailPrice(double retailPrice) {
        this.retailPrice = retailPrice;
    }

    /**
     * Null or empty text leaves the previous price untouched; otherwise Double.parseDouble turns
     * "12.5" into 12.5, and non-numeric text such as "abc" throws NumberFormatException out of the
     * setter.
     */
    public void setRetailPrice(String retailPrice) {
        if (retailPrice == null || TextUtils.isEmpty(retailPrice)) {
            return;
        }
        this.retailPrice = Double.parseDouble(retailPrice);
    }

    public boolean isSale() {
        return isSale;
    }

    public void setSale(boolean sale) {
        isSale = sale;
    }

    public double getDays() {
        return days;
    }

    public void setDays(double days) {
        this.days = days;
    }

    public double getDayNumberCount() {
        return dayNumberCount;
    }

    public void setDayNumberCount(double dayNumberCount) {
        this.dayNumberCount = dayNumberCount;
    }

    public double getDayNumberDosage() {
        return dayNumberDosage;
    }

    public void setDayNumberDosage(double dayNumberDosage) {
        this.dayNumberDosage = dayNumberDosage;
    }

    public double getDayNumberTimes() {
        return dayNumberTimes;
    }

    public void setDayNumberTimes(double dayNumberTimes) {
        this.dayNumberTimes = dayNumberTimes;
    }


    public String getUseUnit() {
        return useUnit;
    }

    public void setUseUnit(String useUnit) {
        this.useUnit = useUnit;
    }

    public String getDrugTypeName() {
        return drugTypeName;
    }

    public void setDrugTypeName(String drugTypeName) {
        this.drugTypeName = drugTypeName;
    }


    private String usage;

    public String getUsage() {
        return usage;
    }

    public void setUsage(String usage) {
        this.usage = usage;
    }


    public double getFrequency() {
        return frequency;
    }

    public void setFrequency(double frequency) {
        this.frequency = frequency;
    }


    public double getUseCount() {
        return useCount;
    }

    public void setUseCount(double useCount) {
        this.useCount = useCount;
    }

    public String getDrugProduceAddress() {
        return drugProduceAddress;
    }

    public void setDrugProduceAddress(String drugProduceAddress) {
        this.drugProduceAddress = drugProduceAddress;
    }

    public String getPreparation() {
        return preparation;
    }

    public void setPreparation(String preparation) {
        this.preparation = preparation;
    }

    public String getPack() {
        return pack;
    }

    public void setPack(String pack) {
        this.pack = pack;
    }

    public int getDrugsType() {
        return drugsType;
    }

    public void setDrugsType(int drugsType) {
        this.drugsType = drugsType;
    }

    /**
     * Copies only drugName, drugId and unitName from bean and sets drugsType to 0. Prices, dosage,
     * units and every other field keep their old values. Passing null throws NullPointerException
     * on the first getter call.
     */
    public void setReplace(DrugsBean bean) {
        this.drugsType = 0;
        this.drugName = bean.getDrugName();
        this.drugId = bean.getDrugId();
        this.unitName = bean.getUnitName();
    }

    public boolean isSign() {
        return isSign;
    }

    public void setSign(boolean sign) {
        isSign = sign;
    }

    public List<DrugsBean> getReplaceableDrugList() {
        return replaceableDrugList;
    }

    public void setReplaceableDrugList(List<DrugsBean> replaceableDrugList) {
        this.replaceableDrugList = replaceableDrugList;
    }

    public double getSignUp() {
        return signUp;
    }

    public void setSignUp(double signUp) {
        this.signUp = signUp;
    }

    public boolean isEnough() {
        return isEnough;
    }

    public void setEnough(boolean enough) {
        isEnough = enough;
    }

    public String getDecoction() {
        return decoction;
    }

    public void setDecoction(String decoction) {
        this.decoction = decoction;
    }

    public boolean isShowKeyBroad() {
        return showKeyBroad;
    }

    public void setShowKeyBroad(boolean showKeyBroad) {
        this.showKeyBroad = showKeyBroad;
    }

    public String getSearchName() {
        return searchName;
    }

    public void setSearchName(String searchName) {
        this.searchName = searchName;
    }

    public String getPrescriptionName() {
        return prescriptionName;
    }

    public void setPrescriptionName(String prescriptionName) {
        this.prescriptionName = prescriptionName;
    }

    public String getHandleId() {
        return handleId;
    }

    public void setHandleId(String handleId) {
        this.handleId = handleId;
    }

    public String getPrescriptionId() {
        return prescriptionId;
    }

    public void setPrescriptionId(String prescriptionId) {
        this.prescriptionId = prescriptionId;
    }

    public double getCount() {
        return count;
    }

    public void setCount(double count) {
        this.count = count;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getUnitName() {
        return unitName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getCalculate() {
        return calculate;
    }

    public void setCalculate(String calculate) {
        this.calculate = calculate;
    }

    public double getBuyingPrice() {
        return buyingPrice;
    }

    public void setBuyingPrice(double buyingPrice) {
        this.buyingPrice = buyingPrice;
    }

    /**
     * Same rule as setRetailPrice(String): null or empty is ignored, numeric text is parsed, and
     * any other text throws NumberFormatException.
     */
    public void setBuyingPrice(String buyingPrice) {
        if (buyingPrice == null || TextUtils.isEmpty(buyingPrice)) {
            return;
        }
        this.buyingPrice = Double.parseDouble(buyingPrice);
    }

    public double getSupplyPrice() {
        return supplyPrice;
    }

    public void setSupplyPrice(double supplyPrice) {
        this.supplyPrice = supplyPrice;
    }

    public String getDrugName() {
        return drugName;
    }

    public void setDrugName(String drugName) {
        this.drugName = drugName;
    }

    public String getDrugNo() {
        return drugNo;
    }

    public void setDrugNo(String drugNo) {
        this.drugNo = drugNo;
    }

    public double getDosage() {
        return dosage;
    }

    public void setDosage(double dosage) {
        this.dosage = dosage;
    }

    /**
     * Parses like the price overloads: null or empty keeps the current dosage, so setting "" after
     * "3" leaves 3.0.
     */
    public void setDosage(String dosage) {
        if (dosage == null || TextUtils.isEmpty(dosage))
            return;
        this.dosage = Double.parseDouble(dosage);
    }

    public String getDrugId() {
        return drugId;
    }

    public void setDrugId(String drugId) {
        this.drugId = drugId;
    }

    public double getTerminalPrice() {
        return terminalPrice;
    }

    public void setTerminalPrice(double terminalPrice) {
        this.terminalPrice = terminalPrice;
    }


    /**
     * Returns type, not drugsType, so the adapter's layout depends only on setType.
     */
    @Override
    public int getItemType() {
        return type;
    }

    /**
     * Groups drugsType: 0 stays 0; 1, 3 and 6 give 1; 2, 4 and 5 give 2; 7 gives 3. Any other
     * value is returned unchanged, so 9 gives 9 and -1 gives -1.
     */
    public int getDrugsErrType() {
        switch (drugsType) {
            case 0:
                return 0;
            case 1:
            case 3:
            case 6:
                return 1;
            case 2:
            case 4:
            case 5:
                return 2;
            case 7:
                return 3;
            default:
                return drugsType;
        }
    }

    /**
     * Applies the same 0 to 7 grouping as getDrugsErrType, but to the type field; for example,
     * type 6 gives 1 and type 4 gives 2.
     */
    public int getDrugsVerType() {
        switch (type) {
            case 0:
                return 0;
            case 1:
            case 3:
            case 6:
                return 1;
            case 2:
            case 4:
            case 5:
                return 2;
            case 7:
                return 3;
            default:
                return drugsType;
        }
    }
}
