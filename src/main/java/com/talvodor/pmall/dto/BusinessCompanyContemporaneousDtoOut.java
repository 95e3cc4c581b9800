/*
 * One row of target statistics for a regional head, area or tutor. For three measures it holds
 * distributor counts and total amounts for those meeting or missing the target: the current-period
 * order target, the yearly plan and the average unit price. It also holds distributor and beauty
 * salon totals. Counts are ints that start at 0, and amounts are preformatted strings that stay
 * null until set. Every field is public and also has a plain getter and setter that read or write
 * it directly, with no checks. Rows go into the manager result's planRatios list and its
 * contemporaneous field, and the stock histogram result holds one too.
 */
package com.talvodor.pmall.dto;

public class BusinessCompanyContemporaneousDtoOut extends BaseDtoOut {
    /** 大区负责人id */
    public Long areaId;
    /** 医美辅导id */
    public  Long hairdressingTutorId;
    /** 大区负责人名称 */
    public String name;
    /** 大区省份id */
    public Long provinceManagerId;
    /** 片区名称 */
    public String areaName;
    /** 片区数量 */
    public int areaNumber;
    /** 当期达标订货经销商数量 */
    public int gtContemporaneousNumber;
    /** 当期达标总金额 */
    public String gtContemporaneousAmount;
    /** 当期未达标订货经销商数量 */
    public int ltContemporaneousNumber;
    /** 当期未达标总金额 */
    public String ltContemporaneousAmount;
    /** 当期达标年度计划经销商数量 */
    public int gtPlanNumber;
    /** 当期达标年度计划总金额 */
    public String gtPlanAmount;
    /** 当期未达标年度计划经销商数量 */
    public int ltPlanNumber;
    /** 当期未达标年度计划总金额 */
    public String ltPlanAmount;
    /** 当期达标平均单价数量 */
    public int gtAverageNumber;
    /** 当期达标平均单价金额 */
    public String gtAverageAmount;
    /** 当期未达标平均单价数量 */
    public int ltAverageNumber;
    /** 当期未达标平均单价金额 */
    public String ltAverageAmount;
    /** 经销商数量 */
    public int companyNumber;
    /** 美容院数量 */
    public int shopNumber;
    /** 标识 */
    public  int flag;

    /**
     * Province id of the regional manager; the setter stores whatever it is given, null included.
     */
    public Long getProvinceManagerId() {
        return provinceManagerId;
    }

    public void setProvinceManagerId(Long provinceManagerId) {
        this.provinceManagerId = provinceManagerId;
    }

    /**
     * Display name of the area head for this row; the setter accepts null.
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getAreaId() {
        return areaId;
    }

    public void setAreaId(Long areaId) {
        this.areaId = areaId;
    }

    /**
     * The area name and the area count describe the region that this row covers.
     */
    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public int getAreaNumber() {
        return areaNumber;
    }

    public void setAreaNumber(int areaNumber) {
        this.areaNumber = areaNumber;
    }

    /**
     * The gt and lt fields hold the met and missed halves of the same current-period order
     * measure, each as a count plus an amount.
     */
    public int getGtContemporaneousNumber() {
        return gtContemporaneousNumber;
    }

    public void setGtContemporaneousNumber(int gtContemporaneousNumber) {
        this.gtContemporaneousNumber = gtContemporaneousNumber;
    }

    /**
     * The amount is text, so any arithmetic on it must first parse the string and handle null.
     */
    public String getGtContemporaneousAmount() {
        return gtContemporaneousAmount;
    }

    public void setGtContemporaneousAmount(String gtContemporaneousAmount) {
        this.gtContemporaneousAmount = gtContemporaneousAmount;
    }

    public int getLtContemporaneousNumber() {
        return ltContemporaneousNumber;
    }

    public void setLtContemporaneousNumber(int ltContemporaneousNumber) {
        this.ltContemporaneousNumber = ltContemporaneousNumber;
    }

    public String getLtContemporaneousAmount() {
        return ltContemporaneousAmount;
    }

    public void setLtContemporaneousAmount(String ltContemporaneousAmount) {
        this.ltContemporaneousAmount = ltContemporaneousAmount;
    }

    /**
     * The plan fields use the same met/missed split, measured against the yearly plan.
     */
    public int getGtPlanNumber() {
        return gtPlanNumber;
    }

    public void setGtPlanNumber(int gtPlanNumber) {
        this.gtPlanNumber = gtPlanNumber;
    }

    public String getGtPlanAmount() {
        return gtPlanAmount;
    }

    public void setGtPlanAmount(String gtPlanAmount) {
        this.gtPlanAmount = gtPlanAmount;
    }

    public int getLtPlanNumber() {
        return ltPlanNumber;
    }

    public void setLtPlanNumber(int ltPlanNumber) {
        this.ltPlanNumber = ltPlanNumber;
    }

    public String getLtPlanAmount() {
        return ltPlanAmount;
    }

    public void setLtPlanAmount(String ltPlanAmount) {
        this.ltPlanAmount = ltPlanAmount;
    }

    /**
     * The average unit price fields use the same split; their amounts are also text.
     */
    public int getGtAverageNumber() {
        return gtAverageNumber;
    }

    public void setGtAverageNumber(int gtAverageNumber) {
        this.gtAverageNumber = gtAverageNumber;
    }

    public String getGtAverageAmount() {
        return gtAverageAmount;
    }

    public void setGtAverageAmount(String gtAverageAmount) {
        this.gtAverageAmount = gtAverageAmount;
    }

    public int getLtAverageNumber() {
        return ltAverageNumber;
    }

    public void setLtAverageNumber(int ltAverageNumber) {
        this.ltAverageNumber = ltAverageNumber;
    }

    public String getLtAverageAmount() {
        return ltAverageAmount;
    }

    public void setLtAverageAmount(String ltAverageAmount) {
        this.ltAverageAmount = ltAverageAmount;
    }

    /**
     * Totals of distributors and beauty salons for the row, both starting at 0.
     */
    public int getCompanyNumber() {
        return companyNumber;
    }

    public void setCompanyNumber(int companyNumber) {
        this.companyNumber = companyNumber;
    }

    public int getShopNumber() {
        return shopNumber;
    }

    public void setShopNumber(int shopNumber) {
        this.shopNumber = shopNumber;
    }

    /**
     * The flag is an int marker that starts at 0; nothing in this class gives it a meaning.
     */
    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    /**
     * The tutor id accessors come last but behave like all the others, reading and writing the
     * public field directly.
     */
    public Long getHairdressingTutorId() {
        return hairdressingTutorId;
    }

    public void setHairdressingTutorId(Long hairdressingTutorId) {
        this.hairdressingTutorId = hairdressingTutorId;
    }
}
