/*
 * Keeps the signed-in doctor's profile, session flags, push timestamps, location and dispatch
 * values as named entries in SimpleCache, reached through static accessors on the companion
 * object. Each setter puts one value under its key constant, and each getter casts the stored
 * value back, usually substituting an empty string, false or 0 when the entry is absent. Several
 * getters read their own key first and then fall back to a field of the cached DotorVO, so a value
 * written by setDoctorVo shows through them until a dedicated setter overrides it. Passing null to
 * setDoctorVo, setDoctorInfo or setUpdateInfo calls SimpleCache.clear() rather than removing one
 * key, while deleteAll removes only a fixed list of keys.
 */
package com.telvarix.doctor.data

import android.text.TextUtils
import com.telvarix.doctor.cache.SimpleCache
import com.telvarix.doctor.util.picutils.PicUrlUtils

class UserManager {

    /**
     * No state lives in fields of this object; everything is read from and written to SimpleCache,
     * and every method can be called on the class without an instance.
     */
    companion object {


        /**
         * Key strings declared as var can be reassigned, which would send their getter and setter
         * to a different entry and leave the value under the old string unreachable through this
         * class.
         */
        var KEY_CONSULTATION_FEES = "key_consultation_fees"

        fun setConsultationFees(consultationFees: String?){
            // The !! makes a null argument throw NullPointerException before anything is stored;
            // the same holds for every setter below that applies !! to its parameter.
            SimpleCache.put(KEY_CONSULTATION_FEES,consultationFees!!)
        }

        /**
         * The fee is read from KEY_CONSULTATION_FEES, falling back to the cached DotorVO. Returns
         * an empty string when neither is available.
         */
        fun getConsultationFees():String?{
            (SimpleCache.get(KEY_CONSULTATION_FEES) as String?)?.let { return it }
            // Only a missing VO gives the empty string; a present DotorVO returns its
            // consultationFees as is, so the declared String? result can still be null.
            if (getDoctorVo() == null){
                return ""
            }
            return getDoctorVo()?.consultationFees
        }

        var KEY_DOCTOR_VO = "key_doctor_vo"

        fun setDoctorVo(doctorVo: DotorVO?) {
            if (doctorVo != null) {
                SimpleCache.put(KEY_DOCTOR_VO, doctorVo)
            } else {
                // Null does not just drop KEY_DOCTOR_VO: SimpleCache.clear() is called, so
                // whatever clear() removes goes with it.
                SimpleCache.clear()
            }
        }

        fun getDoctorVo(): DotorVO? {
            // The cast throws ClassCastException if this key holds another type; every getter here
            // relies on the same cast pattern.
            return SimpleCache.get(KEY_DOCTOR_VO) as DotorVO?
        }


        var KEY_DOCTOR_STATUS = "doctor_status"

        fun setDoctorStatus(status: Int) {
            // STATUS is changed on the object read back and then written again through
            // setDoctorVo, so with no VO cached the call does nothing.
            getDoctorVo()?.let {
                it.STATUS=status
                setDoctorVo(it)
            }
        }

        fun getDoctorStatus(): Int? {
            // Gives the cached VO's STATUS, or 0 when no VO is cached.
            return getDoctorVo()?.let {
                return getDoctorVo()?.STATUS;
            }?:  return 0;
        }


        var KEY_DOCTOR_ID = "doctor_id"

        fun setDoctorId(doctorId: String?) {
            SimpleCache.put(KEY_DOCTOR_ID, doctorId!!)
        }

        /**
         * Reads doctorId from KEY_DOCTOR_ID, falling back to the cached DotorVO. Returns an empty
         * string when neither holds a value.
         */
        val doctorId: String get() {
            // A value stored with setDoctorId wins even if a later setDoctorVo carries a different
            // doctorId, because the VO is consulted only when KEY_DOCTOR_ID is absent.
            return SimpleCache.get(KEY_DOCTOR_ID) as String? ?: getDoctorVo()?.let {
                it.doctorId?:""
            }?:""
        }


        var KEY_IS_GUIDE = "key_is_guide"

        /**
         * 设置是否闪过引导
         */
        fun setGuide(doctorId: Boolean?) {
            SimpleCache.put(KEY_IS_GUIDE, doctorId!!)
        }

        fun isGuide(): Boolean? {
            // Declared Boolean? but never yields null: an unset flag reads as false.
            return (SimpleCache.get(KEY_IS_GUIDE) as Boolean?) ?: false
        }


        var KEY_DOCTOR_NAME = "doctor_name"

        fun setDoctorName(doctorName: String?) {
            SimpleCache.put(KEY_DOCTOR_NAME, doctorName!!)
        }

        fun getDoctorName(): String {
            // Unlike doctorId, there is no DotorVO fallback; the name comes only from
            // KEY_DOCTOR_NAME.
            val doctorName = SimpleCache.get(KEY_DOCTOR_NAME) as String?
            return doctorName ?: ""
        }


        //返回的头像有可能不是完整的url，需要处理一下
        var KEY_DOCTOR_HEAD = "doctor_head"


        fun setDoctorHead(doctorHead: String?) {
            SimpleCache.put(KEY_DOCTOR_HEAD, doctorHead!!)
        }

        fun getDoctorHead(): String {
            // Only the fallback path goes through PicUrlUtils.getPicUrl; a value stored with
            // setDoctorHead is returned unchanged, and with neither the entry nor a VO, getPicUrl
            // receives an empty string.
            return SimpleCache.get(KEY_DOCTOR_HEAD) as String? ?: PicUrlUtils.getPicUrl(getDoctorVo()?.headSculpture ?: "")
        }
        //更新信息的缓存
        var KEY_DOCTOR_INFO = "doctor_info"

        fun setDoctorInfo(doctorVo: UpdateBean?) {
            if (doctorVo != null) {
                SimpleCache.put(KEY_DOCTOR_INFO, doctorVo)
            }else{
                // As in setDoctorVo, null calls SimpleCache.clear() rather than deleting only this
                // key.
                SimpleCache.clear()
            }
        }

        fun getDoctorInfo(): UpdateBean? {
            return SimpleCache.get(KEY_DOCTOR_INFO) as UpdateBean?
        }
        //获取更新信息
        var KEY_UPDATE_INFO = "update_info"

        fun setUpdateInfo(updateApk: UpdateApkBean?) {
            if (updateApk != null) {
                SimpleCache.put(KEY_UPDATE_INFO, updateApk)
            }else{
                // Same null handling as setDoctorInfo: the whole cache is cleared through
                // SimpleCache.clear().
                SimpleCache.clear()
            }
        }

        fun getUpdateInfo(): UpdateApkBean? {
            return SimpleCache.get(KEY_UPDATE_INFO) as UpdateApkBean?
        }

        var KEY_USER_ID = "user_id"

        fun setUserId(doctorId: String?) {
            SimpleCache.put(KEY_USER_ID, doctorId!!)
        }

        /**
         * Reads userId from KEY_USER_ID, falling back to the cached DotorVO. Returns an empty
         * string when it is absent.
         */
        fun getUserId(): String {
            // Same precedence as doctorId: a stored KEY_USER_ID entry shadows the VO's userId.
            return SimpleCache.get(KEY_USER_ID) as String? ?: getDoctorVo()?.let {
                it.userId?:""
            }?:""
        }


        var KEY_DOCTOR_NO = "doctor_no"

        fun setDoctorNo(doctorId: String?) {
            SimpleCache.put(KEY_DOCTOR_NO, doctorId!!)
        }

        /**
         * Reads doctorNo from KEY_DOCTOR_NO, falling back to the cached DotorVO. Returns an empty
         * string when it is absent.
         */
        fun getDoctorNo(): String {
            // A stored KEY_DOCTOR_NO entry is returned first; the VO's doctorNo is used only when
            // that entry is absent.
            return SimpleCache.get(KEY_DOCTOR_NO) as String? ?: getDoctorVo()?.let {
                it.doctorNo?:""
            }?:""
        }


        var KEY_CLINIC_ID = "clinic_id"

        fun setClinicId(doctorId: String?) {
            SimpleCache.put(KEY_CLINIC_ID, doctorId!!)
        }

        /**
         * Reads clinicId from KEY_CLINIC_ID, falling back to the cached DotorVO. Returns an empty
         * string when it is absent.
         */
        fun getClinicId(): String {
            // A stored KEY_CLINIC_ID entry shadows the VO's clinicId in the same way.
            return SimpleCache.get(KEY_CLINIC_ID) as String? ?: getDoctorVo()?.let {
                it.clinicId?:""
            }?:""
        }




        var KEY_QUICK_SETTING = "key_quick_setting"

        fun setQuickSetting(setting: Int?) {
            SimpleCache.put(KEY_QUICK_SETTING, setting!!)
        }

        fun getQuickSetting(): Int {
            // An unset setting reads as 0.
            return (SimpleCache.get(KEY_QUICK_SETTING) as Int?) ?: 0

        }

        //工作状态的时间戳
        val KEY_PUSH_WORK_TIMESTEAP = "key_push_work_timesteap"

        var pushWorkTimeSteap: String set(timeSteam) {
            // TextUtils.isEmpty is true for null and empty input, so such input is skipped before
            // the !! is reached and the previous timestamp stays.
            if (!TextUtils.isEmpty(timeSteam)) {
                SimpleCache.put(KEY_PUSH_WORK_TIMESTEAP, timeSteam!!)
            }
        }

        get() {
            // Reads as an empty string until a non-empty timestamp has been stored.
            return (SimpleCache.get(KEY_PUSH_WORK_TIMESTEAP) as String?) ?: ""
        }

        //气象信息的时间戳
        val KEY_PUSH_STEAM_TIMESTEAP = "key_push_steam_timesteap"

        /**
         * Follows the pushWorkTimeSteap rules: empty input is ignored, and an unset value reads as
         * an empty string.
         */
        var pushSteamTimeSteap: String set(timeSteam) {
            if (!TextUtils.isEmpty(timeSteam)) {
                SimpleCache.put(KEY_PUSH_STEAM_TIMESTEAP, timeSteam!!)
            }
        }

        get() {
            return (SimpleCache.get(KEY_PUSH_STEAM_TIMESTEAP) as String?) ?: ""
        }

        //添加更新地址消息的时间戳
        val KEY_PUSH_UPDATE_TIMESTEAP = "key_push_update_timesteap"

        var pushUpdateTimeSteap: String set(timeSteam) {
            if (!TextUtils.isEmpty(timeSteam)) {
                SimpleCache.put(KEY_PUSH_UPDATE_TIMESTEAP, timeSteam!!)
            }
        }

        get() {
            return (SimpleCache.get(KEY_PUSH_UPDATE_TIMESTEAP) as String?) ?: ""
        }

        //调度的消息的时间戳
        val KEY_PUSH_ADDRESS_TIMESTEAP = "key_push_address_timesteap"

        var pushAddressTimeSteap: String set(timeSteam) {
            if (!TextUtils.isEmpty(timeSteam)) {
                SimpleCache.put(KEY_PUSH_ADDRESS_TIMESTEAP, timeSteam!!)
            }
        }

        get() {
            return (SimpleCache.get(KEY_PUSH_ADDRESS_TIMESTEAP) as String?) ?: ""
        }

        //调度的消息的时间戳
        val KEY_PUSH_AlARM_TIMESTEAP = "key_push_alarm_timesteap"

        var pushAlarmTimeSteap: String set(timeSteam) {
            if (!TextUtils.isEmpty(timeSteam)) {
                SimpleCache.put(KEY_PUSH_AlARM_TIMESTEAP, timeSteam!!)
            }
        }

        get() {
            return (SimpleCache.get(KEY_PUSH_AlARM_TIMESTEAP) as String?) ?: ""
        }


        val UNITPERSONCOUNT: String = "unit_person_count"

        //单位下在线人员
        fun setUnitPersonCount(unit_person_count: String?) {
            // Empty input is skipped, so the count keeps its last non-empty value.
            if (!TextUtils.isEmpty(unit_person_count)) {
                SimpleCache.put(UNITPERSONCOUNT, unit_person_count!!)
            }
        }

        fun getUnitPersonCount(): String? {
            // Unlike most getters here, an unset count comes back as null rather than an empty
            // string.
            return (SimpleCache.get(UNITPERSONCOUNT) as String?)
        }


        val KEY_TopIc = "phone_mqtt_topic"

        /**
         * 存储MQTT推送的topic
         */
        fun setMqttTopic(regId: String?) {

            // Null or empty topics are ignored, so an earlier topic survives; deleteAll does
            // remove KEY_TopIc.
            if (!TextUtils.isEmpty(regId)) {
                SimpleCache.put(KEY_TopIc, regId!!)
            }

        }

        fun getMqttTopic(): String {
            return ((SimpleCache.get(KEY_TopIc) as String?) ?: "")
        }

        val KEY_Vibrate_Sate = "sjkj_vibrate_state"

        /**
         * 存储手机是否震动
         */

        fun setPhoneVibrate(name: Boolean?) {
            SimpleCache.put(KEY_Vibrate_Sate, name!!)
        }

        fun getPhoneVibrate(): Boolean {
            // Defaults to true, so vibration counts as on until setPhoneVibrate(false) has been
            // stored.
            return (SimpleCache.get(KEY_Vibrate_Sate) as Boolean?) ?: (true)
        }


        val PERSON_IS_LEADER = "sjkj_user_is_leader"

        /**
         * 存储当前用户是否是单位领导
         */
        fun setIsUnitLeader(name: Boolean?) {
            // Unlike most setters here, null is ignored rather than throwing, leaving any earlier
            // flag in place.
            if (name != null)
                SimpleCache.put(PERSON_IS_LEADER, name)
        }

        val isUnitLeader: Boolean get() {
            return (SimpleCache.get(PERSON_IS_LEADER) as Boolean?) ?: (false)
        }

        val PERSON_UNITTYPE = "sjkj_user_person_unit_type"

        /**
         * 存储当前登陆用户的单位类型
         */
        fun setPersonUnitType(name: String?) {
            SimpleCache.put(PERSON_UNITTYPE, name!!)
        }

        fun getPersonUnitType(): String {
            return (SimpleCache.get(PERSON_UNITTYPE) as String?) ?: ("")
        }

        val KEY_Location_Address = "sjkj_loc_address"

        /**
         * 存储当前位置的详细地址
         */

        fun setPhoneAddress(name: String?) {
            SimpleCache.put(KEY_Location_Address, name!!)
        }

        fun getPhoneAddress(): String {
            return (SimpleCache.get(KEY_Location_Address) as String?) ?: ("")
        }

        val KEY_Pro_City_Area = "sjkj_pro_city_area"

        /**
         * 存储当前位置的省市区
         */

        fun setProCityArea(name: String?) {
            SimpleCache.put(KEY_Pro_City_Area, name!!)
        }

        fun getProCityArea(): String {
            return (SimpleCache.get(KEY_Pro_City_Area) as String?) ?: ("")
        }

        val KEY_Area_Code = "sjkj_area_code"

        /**
         * 存储当前区的代码
         */
        fun setAreaCode(name: String?) {
            SimpleCache.put(KEY_Area_Code, name!!)
        }

        fun getAreaCode(): String {
            return (SimpleCache.get(KEY_Area_Code) as String?) ?: ("")
        }

        val KEY_City_Code = "sjkj_city_code"


        /**
         * 存储当前城市代码
         */
        fun setCityName(name: String?) {
            // The value passed here is stored under KEY_City_Code, the same entry getCityName
            // reads.
            SimpleCache.put(KEY_City_Code, name!!)
        }

        fun getCityName(): String {
            return (SimpleCache.get(KEY_City_Code) as String?) ?: ("")
        }


        val KEY_Is_Lead = "user_is_lead"

        /**
         * 存储当前用户是否是中小学领导
         */
        fun setIsLeader(login: Boolean?) {
            SimpleCache.put(KEY_Is_Lead, login!!)
        }

        fun isLeader(): Boolean {
            return (SimpleCache.get(KEY_Is_Lead) as Boolean?) ?: (false)
        }


        val ISLOGIN = "sjkj_user_islogin"

        /**
         * 存储用户登陆状态
         *
         * @param login
         */
        fun setLogin(login: Boolean?) {
            SimpleCache.put(ISLOGIN, login!!)
        }

        /**
         * Defaults to false, and deleteAll removes ISLOGIN, so the user reads as logged out
         * afterwards.
         */
        fun isLogin(): Boolean {
            return (SimpleCache.get(ISLOGIN) as Boolean?) ?: (false)
        }


        val USER_TOKEN = "sjkj_access_token"

        /**
         * 存储请求接口的token
         */
        fun setUserToken(token: String?) {
            SimpleCache.put(USER_TOKEN, token!!)
        }

        fun getUserToken(): String {
            // An absent token reads as an empty string, which is also what deleteAll leaves
            // behind.
            return SimpleCache.get(USER_TOKEN) as String? ?: ""
        }

        val REGID = "sjkj_user_regid"

        /**
         * 存储推送的regid
         */
        fun setRegId(regId: String?) {
            SimpleCache.put(REGID, regId!!)
        }

        fun getRegId(): String {
            return SimpleCache.get(REGID) as String? ?: ""
        }

        /**
         * The caller's key shares SimpleCache's key space with the constants above, so passing one
         * of them reads or overwrites that entry, and a non-String value under the key makes the
         * cast throw.
         */
        fun getMsgFlag(key: String): String {
            return SimpleCache.get(key) as String? ?: ""
        }

        fun putMsgFlag(key: String, value: String) {
            SimpleCache.put(key, value)
        }

        /**
         * Dispatch coordinates are stored as strings under the short keys lon and lat; their
         * getters return null when unset.
         */
        val KEY_dispatch_lon = "lon"

        fun putDispatLon(lon: String) {
            SimpleCache.put(KEY_dispatch_lon, lon)
        }

        fun getDispatchLon(): String? {
            return SimpleCache.get(KEY_dispatch_lon) as String?
        }

        val KEY_dispatch_lat = "lat"

        fun putDispatLat(lat: String) {
            SimpleCache.put(KEY_dispatch_lat, lat)
        }

        fun getDispatchLat(): String? {
            return SimpleCache.get(KEY_dispatch_lat) as String?
        }

        val KEY_dispatchVehicleId = "dispatchvehicle_id"

        fun putDispatchVehicleId(dispatchVehicleId: String) {
            SimpleCache.put(KEY_dispatchVehicleId, dispatchVehicleId)
        }

        fun getDispatchVehicleId(): String? {
            return SimpleCache.get(KEY_dispatchVehicleId) as String?
        }

        val KEY_dispatchId = "dispatchid"

        fun putDispatchId(dispatchId: String) {
            SimpleCache.put(KEY_dispatchId, dispatchId)
        }

        fun getDispatchId(): String? {
            return SimpleCache.get(KEY_dispatchId) as String?
        }


        /**
         * These keys have no setter or getter in this class; they appear only in deleteAll.
         */
        val PUSHTYPE = "sjkj_push_type"

        val PERSON_ID = "sjkj_user_person_id"
        val PERSON_UNITID = "sjkj_user_unit_id"
        val PERSON_PHONE = "sjkj_user_phone"
        val PERSON_POSITION = "sjkj_user_person_position"
        val PERSON_UNITNAME = "sjkj_user_unit_name"
        val PERSON_NAME = "sjkj_user_person_name"

        val WY_ACCOUNT = "sjkj_wy_account"
        val WY_TOKEN = "sjkj_wy_token"

        //经度，纬度
        val PERSON_LAT = "sjkj_user_latitude"
        val PERSON_LON = "sjkj_user_longitude"

        fun deleteAll() {
            // Removes only the listed keys; entries such as KEY_DOCTOR_VO, KEY_USER_ID,
            // KEY_CLINIC_ID, the push timestamps, the vibrate flag and the dispatch values stay in
            // the cache, unlike the SimpleCache.clear() path of setDoctorVo(null).
            SimpleCache.delete(USER_TOKEN)
            SimpleCache.delete(REGID)
            SimpleCache.delete(ISLOGIN)
            SimpleCache.delete(PUSHTYPE)

            SimpleCache.delete(PERSON_ID)
            SimpleCache.delete(PERSON_UNITID)
            SimpleCache.delete(PERSON_PHONE)
            SimpleCache.delete(PERSON_POSITION)
            SimpleCache.delete(PERSON_UNITNAME)
            SimpleCache.delete(PERSON_NAME)

            SimpleCache.delete(WY_ACCOUNT)
            SimpleCache.delete(WY_TOKEN)

            SimpleCache.delete(PERSON_LAT)
            SimpleCache.delete(PERSON_LON)

            SimpleCache.delete(PERSON_UNITTYPE)

            // Clearing KEY_Is_Lead makes isLeader() read false, while PERSON_IS_LEADER, read by
            // isUnitLeader, is not in this list and keeps its value.
            SimpleCache.delete(KEY_Is_Lead)
            SimpleCache.delete(KEY_TopIc)

        }


        var KEY_IS_UNREGISTER = "is_unregister"

        /**
         * 存储操作人员是否注销
         *
         * @param isRegister
         */
        fun setIsUnRegister(isRegister: Boolean?) {
            SimpleCache.put(KEY_IS_UNREGISTER, isRegister!!)
        }

        fun getIsRegister(): Boolean {
            // Reads the flag written by setIsUnRegister: true only after setIsUnRegister(true),
            // false when unset.
            return (SimpleCache.get(KEY_IS_UNREGISTER) as Boolean?) ?: (false)
        }

    }
}
